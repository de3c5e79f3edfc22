/*
 * Stands in for the page indicator interface of the ViewPagerIndicator library, under the short
 * name the purchase flow screens use: a(ViewPager) binds the pager, a(OnPageChangeListener) passes
 * page changes on, c(int) selects a page.
 */
package com.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface h extends ViewPager.OnPageChangeListener {

    void a(ViewPager pager);

    void a(ViewPager.OnPageChangeListener listener);

    void c(int item);
}
