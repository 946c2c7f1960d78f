package com.dorriza.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.NavBar;

/**
 * Binding for the base page layout: the nav bar, the top, content and bottom containers, the
 * fragment container inside the content and the overlay above all.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {
    public final FrameLayout bottomContainer;
    public final FrameLayout contentContainer;
    public final FrameLayout flContainer;
    public final NavBar navBar;
    public final FrameLayout other;
    public final FrameLayout topContainer;

    public LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomContainer, FrameLayout contentContainer, FrameLayout flContainer,
        NavBar navBar, FrameLayout other, FrameLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.contentContainer = contentContainer;
        this.flContainer = flContainer;
        this.navBar = navBar;
        this.other = other;
        this.topContainer = topContainer;
    }

}
