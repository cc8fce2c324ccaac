/*
 * Adapts a View click into a call on one Listener, passing the clicked view along with the integer
 * source id fixed at construction, so the listener can tell its sources apart.
 */
package com.drasatra.tpandroid.settings.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener
{
    final Listener mListener;
    final int mSourceId;
    
    public OnClickListener(final Listener mListener, final int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }
    
    @Override
    public void onClick(final View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    
    public interface Listener
    {
        void _internalCallbackOnClick(final int p0, final View p1);
    }
}
