// Stand-in for the CarouselView library (see CarouselView): the page offset RecentFragment sets.
package com.jama.carouselview.enums;

/**
 * Only CENTER exists here; the library's enum also has START.
 */
public enum OffsetType {
    CENTER
}
