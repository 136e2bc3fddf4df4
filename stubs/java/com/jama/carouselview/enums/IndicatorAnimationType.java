// Stand-in for the CarouselView library (see CarouselView): the indicator animation RecentFragment sets.
package com.jama.carouselview.enums;

/**
 * Only SCALE_DOWN exists here; the library's enum has more animations, such as THIN_WORM.
 */
public enum IndicatorAnimationType {
    SCALE_DOWN
}
