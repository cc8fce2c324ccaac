/*
 * Supplies RecordsListBundleHelper objects through one shared, stateless factory: create() always
 * returns the same factory, while get() and newInstance build a new helper on every call.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsListBundleHelper_Factory implements Factory<RecordsListBundleHelper> {
  @Override
  public RecordsListBundleHelper get() {
    return newInstance();
  }

  public static RecordsListBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordsListBundleHelper newInstance() {
    return new RecordsListBundleHelper();
  }

  // Holder class delays building the shared factory until create() first reads it.
  private static final class InstanceHolder {
    private static final RecordsListBundleHelper_Factory INSTANCE = new RecordsListBundleHelper_Factory();
  }
}
