/*
 * Turns a RadioGroup checked-change event into a call on a shared Listener, tagged with the
 * sourceId fixed at construction, so one Listener can serve several groups and tell them apart by
 * id.
 */
package com.drasatra.tpandroid.messaging.generated.callback;

public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        Listener mListener_method = mListener;
        // With a null listener this line throws NullPointerException on the first change, not at
        // construction.
        mListener_method._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
