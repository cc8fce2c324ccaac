/*
 * Adapts View.OnClickListener to a shared Listener: each instance carries a fixed source ID and
 * forwards every click with it. One Listener can then serve many views and tell them apart by that
 * ID.
 */
package com.drasatra.tpandroid.journal.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
