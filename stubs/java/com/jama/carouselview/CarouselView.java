// Stand-in for the CarouselView library, which no registry here serves: a small working replacement
// with the members RecentFragment calls. It shows one page at a time: the layout set by setResource,
// inflated for the current position and handed to the listener's onBindView.
package com.jama.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

public class CarouselView extends FrameLayout {
    private int size, resource, current;
    private CarouselViewListener listener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    /** The pages move only by setCurrentItem here. */
    public void setAutoPlay(boolean autoPlay) {
    }

    /** No page indicator is drawn here. */
    public void setIndicatorAnimationType(IndicatorAnimationType type) {
    }

    /** The one page shown fills the view. */
    public void setCarouselOffset(OffsetType offset) {
    }

    public void setCarouselViewListener(CarouselViewListener listener) {
        this.listener = listener;
    }

    public void show() {
        setCurrentItem(current);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int position) {
        removeAllViews();
        if (position < 0 || position >= size) {
            return;
        }
        current = position;
        View page = LayoutInflater.from(getContext()).inflate(resource, this, false);
        addView(page);
        listener.onBindView(page, position);
    }
}
