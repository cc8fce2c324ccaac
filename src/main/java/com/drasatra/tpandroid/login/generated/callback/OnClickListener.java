/*
 * Turns an Android view click into a call on a shared Listener, passing along the source id fixed
 * at construction so that one listener can tell many clickable views apart.
 */
package com.drasatra.tpandroid.login.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener; mSourceId = sourceId;
    }
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0   );
    }
    // callback contracts
    public interface Listener { public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
