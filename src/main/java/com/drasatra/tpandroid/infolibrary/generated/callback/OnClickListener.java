/*
 * Adapts View.OnClickListener to a shared Listener. Each click is forwarded with the fixed source
 * id given at construction, so one Listener can serve many views and tell them apart.
 */
package com.drasatra.tpandroid.infolibrary.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
