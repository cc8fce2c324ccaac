/*
 * Contract for injecting dependencies into an EmailMessagingRecordDialogFragment instance's
 * fields.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

public interface EmailMessagingRecordDialogFragment_GeneratedInjector {
  void injectEmailMessagingRecordDialogFragment(
      EmailMessagingRecordDialogFragment emailMessagingRecordDialogFragment);
}
