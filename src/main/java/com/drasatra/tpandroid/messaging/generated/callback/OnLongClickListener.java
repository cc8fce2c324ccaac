/*
 * Forwards a View long-click to a Listener along with the constructor's sourceId, and returns the
 * Listener's boolean unchanged.
 */
package com.drasatra.tpandroid.messaging.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        Listener mListener_method = mListener;
        // Returning true tells Android the long click was consumed, so no ordinary click follows.
        // Returning false lets normal click handling go on.
        boolean mListener_methodOnLongClickmSourceIdCallbackArg_0 = mListener_method._internalCallbackOnLongClick(mSourceId, callbackArg_0);
        return mListener_methodOnLongClickmSourceIdCallbackArg_0;
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }
}
