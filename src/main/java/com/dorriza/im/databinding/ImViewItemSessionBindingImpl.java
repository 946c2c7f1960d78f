/*
 * Fills one session row from a Session: the name, the latest message line, the formatted time and
 * the unread badge. setSession, called directly or through setVariable with BR.item, stores the
 * session, marks it dirty and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the lock, then writes the four texts and the badge visibility in one pass. A null
 * session blanks the texts and hides the badge.
 */
package com.dorriza.im.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.im.BR;
import com.dorriza.im.R;

/**
 * Binds a Session to the row: name, latest message, its time and the unread count.
 */
public class ImViewItemSessionBindingImpl extends ImViewItemSessionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rootLayout, cardView and contentView are found by id into slots 1, 2 and 7. The other
        // slots, 0 and 3 to 6, hold hideLayout and the four text views passed to the super
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.contentView, 7);
    }
    // views

    /**
     * Bit 0x1 means session changed and bit 0x2 means rebind everything.
     */
    public long mDirtyFlags = -1;
    public ImViewItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ImViewItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dorriza.ui.widget.HideViewLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.hideLayout.setTag(null);
        this.nameView.setTag(null);
        this.lastMsgView.setTag(null);
        this.timeView.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment sets 0x2 alone and drops any pending 0x1, because 0x2 already
                // causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves the session unchanged.
        if (BR.item == variableId) {
            setSession((com.dorriza.im.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(com.dorriza.im.model.Session Session) {
        this.session = Session;
        synchronized(this) {
            // The bit is ORed in, so a pending full rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A setSession that arrives
            // during the writes below sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionName = null;
        java.lang.String sessionLatestMessage = null;
        java.lang.String sessionTime = null;
        java.lang.String sessionUnread = null;
        int unreadVisibility = android.view.View.GONE;
        com.dorriza.im.model.Session session = this.session;

        // Either bit, 0x1 or 0x2, selects the same work; the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (session != null) {
                    // read session.name
                    sessionName = session.getName();
                    // read session.latestMessage
                    sessionLatestMessage = session.getLatestMessage();
                    // a session that has no message yet shows no time
                    if (session.getLatestTime() > 0) {
                        sessionTime = com.dorriza.im.utils.SessionTimeFormat.INSTANCE.formatTime(this.timeView, new java.util.Date(session.getLatestTime()));
                    }
                    // read session.unreadCount; the badge shows only while it is above 0
                    if (session.getUnreadCount() > 0) {
                        // Example: an unreadCount of 3 sets the text to "3" and shows the badge,
                        // while 0 leaves the text null and the badge GONE.
                        sessionUnread = java.lang.String.valueOf(session.getUnreadCount());
                        unreadVisibility = android.view.View.VISIBLE;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes run on every pass, so a row reused for another session never keeps
            // the previous session's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sessionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMsgView, sessionLatestMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, sessionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadView, sessionUnread);
            this.unreadView.setVisibility(unreadVisibility);
        }
    }
}
