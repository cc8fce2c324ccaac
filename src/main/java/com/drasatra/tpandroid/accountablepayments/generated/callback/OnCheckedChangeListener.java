/*
 * Forwards CompoundButton check changes to a shared Listener, tagging each event with the id fixed
 * at construction so that one listener can serve many buttons.
 */
package com.drasatra.tpandroid.accountablepayments.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The id goes first, so the listener can switch on it before it looks at the button or the new
    // state.
    this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, buttonView, isChecked);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_1,
        boolean callbackArg_2);
  }
}
