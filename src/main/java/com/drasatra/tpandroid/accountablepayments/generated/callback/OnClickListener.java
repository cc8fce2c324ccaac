/*
 * Forwards View clicks to a shared Listener along with the source id fixed at construction, which
 * lets one listener dispatch for many views.
 */
package com.drasatra.tpandroid.accountablepayments.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed on unchanged, after the id.
    this.mListener._internalCallbackOnClick(this.mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_1);
  }
}
