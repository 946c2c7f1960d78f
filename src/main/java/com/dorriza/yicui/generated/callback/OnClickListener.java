/*
 * Forwards each platform click to a single Listener along with the fixed integer id given at
 * construction, so one listener can tell many click sources apart.
 */
package com.dorriza.yicui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener.dispatchClick(mSourceId, view);
    }
    public interface Listener {
        void dispatchClick(int sourceId, android.view.View view);
    }
}
