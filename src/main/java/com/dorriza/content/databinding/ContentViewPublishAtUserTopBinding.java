/*
 * Abstract data-binding base for a top bar with an edit field, used with CtAtUserModel. Of the six
 * views its constructor receives, it keeps only the root layout and the edit text. The user-model
 * variable has no setter at this level.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel;

public abstract class ContentViewPublishAtUserTopBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final EditText editText;
    // variables
    public CtAtUserModel mUserModel;

    public ContentViewPublishAtUserTopBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,  TextView cancelView
         , FrameLayout contentLayout,  ConstraintLayout rootLayout
         , EditText editText,  View lineView
         ,  TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.editText = editText;
    }
}
