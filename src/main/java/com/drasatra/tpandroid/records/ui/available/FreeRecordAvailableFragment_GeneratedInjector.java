/*
 * Declares the member-injection hook that fills a FreeRecordAvailableFragment's injected fields.
 */
package com.drasatra.tpandroid.records.ui.available;

public interface FreeRecordAvailableFragment_GeneratedInjector {
  void injectFreeRecordAvailableFragment(FreeRecordAvailableFragment freeRecordAvailableFragment);
}
