/*
 * Supplies SendRecordSuccessViewModel objects, which need no dependencies: create() always returns
 * one shared factory, and each get() or newInstance call builds a new view model.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendRecordSuccessViewModel_Factory implements Factory<SendRecordSuccessViewModel> {
  @Override
  public SendRecordSuccessViewModel get() {
    return newInstance();
  }

  public static SendRecordSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendRecordSuccessViewModel newInstance() {
    return new SendRecordSuccessViewModel();
  }

  // Holder class delays creating the shared factory until create() first reads it.
  private static final class InstanceHolder {
    private static final SendRecordSuccessViewModel_Factory INSTANCE = new SendRecordSuccessViewModel_Factory();
  }
}
