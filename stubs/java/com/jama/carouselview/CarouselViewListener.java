// Stand-in for the CarouselView library (see CarouselView): binds a page to its position.
package com.jama.carouselview;

import android.view.View;

public interface CarouselViewListener {
    void onBindView(View view, int position);
}
