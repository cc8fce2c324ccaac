/*
 * Adapts Android's View.OnClickListener to one shared Listener callback. Each instance stores a
 * listener and a source id, and every click forwards that id with the clicked view, so a single
 * listener can serve many views and tell them apart by id.
 */
package com.drasatra.tpandroid.calling.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public interface Listener {

        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
