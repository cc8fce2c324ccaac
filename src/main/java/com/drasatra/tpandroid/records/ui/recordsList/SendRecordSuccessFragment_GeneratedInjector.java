/*
 * Lets a component inject SendRecordSuccessFragment's fields through this one method.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

public interface SendRecordSuccessFragment_GeneratedInjector {
  void injectSendRecordSuccessFragment(
      SendRecordSuccessFragment sendRecordSuccessFragment);
}
