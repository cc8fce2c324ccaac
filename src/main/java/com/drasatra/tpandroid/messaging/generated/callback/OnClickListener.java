/*
 * Turns a View click into a Listener call carrying the sourceId fixed at construction, so one
 * Listener can handle clicks from many views and branch on that id.
 */
package com.drasatra.tpandroid.messaging.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        Listener mListener_method = mListener;
        mListener_method._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
