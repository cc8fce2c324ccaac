/*
 * Declares the hook through which a Hilt component fills in a SelectDateRangeDialogFragment's
 * injected fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

public interface SelectDateRangeDialogFragment_GeneratedInjector {
  void injectSelectDateRangeDialogFragment(SelectDateRangeDialogFragment selectDateRangeDialogFragment);
}
