/*
 * Abstract binding for a publish-category item that holds only the ContentCategory variable; its
 * views are declared by the subclass.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.ContentCategory;

public abstract class ContentViewItemPublishCategoryBinding extends ViewDataBinding {

    public ContentCategory mCategory;
    public ContentViewItemPublishCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
