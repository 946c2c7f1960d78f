/*
 * Holds the guide screen's ViewPager as a public field, so callers such as an adapter setup can
 * reach it directly.
 */
package com.dorriza.yicui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
