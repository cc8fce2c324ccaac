/*
 * Turns a View click into a call on Listener, tagged with the sourceId fixed at construction, so
 * one Listener can tell several click sources apart.
 */
package com.drasatra.tpandroid.vault.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View p0) {
        this.mListener._internalCallbackOnClick(mSourceId, p0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
