/*
 * Base binding type for a category row, holding the ContentCategory whose name and selection state
 * the implementation displays.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentCategory;

public abstract class ContentViewItemCategoryBinding extends ViewDataBinding {
    public ContentCategory category;

    public ContentViewItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
