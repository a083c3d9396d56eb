/*
 * Stand-in for Banner 1.x (com.youth.banner), which the registries here do not serve: the calls
 * the app makes, over a ViewPager.
 */
package com.youth.banner;

public class BannerConfig {

    public static final int CENTER = 6;
}
