/*
 * Declares the single method through which a FeeInfoDialogFragment receives its injected members.
 */
package com.drasatra.tpandroid.accountablepayments.ui.feeinfo;

public interface FeeInfoDialogFragment_GeneratedInjector {
    void injectFeeInfoDialogFragment(FeeInfoDialogFragment feeInfoDialogFragment);
}
