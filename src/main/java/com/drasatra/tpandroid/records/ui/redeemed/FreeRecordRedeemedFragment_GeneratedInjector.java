/*
 * Declares the member-injection entry point that fills a FreeRecordRedeemedFragment's injected
 * fields.
 */
package com.drasatra.tpandroid.records.ui.redeemed;

public interface FreeRecordRedeemedFragment_GeneratedInjector {
  void injectFreeRecordRedeemedFragment(FreeRecordRedeemedFragment freeRecordRedeemedFragment);
}
