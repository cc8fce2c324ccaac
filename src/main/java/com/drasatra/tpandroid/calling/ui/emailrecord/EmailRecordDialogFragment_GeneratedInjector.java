/*
 * Declares the hook through which a Dagger component injects an EmailRecordDialogFragment.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord;

public interface EmailRecordDialogFragment_GeneratedInjector {
  void injectEmailRecordDialogFragment(EmailRecordDialogFragment emailRecordDialogFragment);
}
