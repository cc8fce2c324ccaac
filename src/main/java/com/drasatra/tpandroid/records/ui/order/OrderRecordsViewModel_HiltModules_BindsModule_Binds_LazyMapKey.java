/*
 * Holds the class-name string that keys the BindsModule map entry, beside a field typed to the
 * view model.
 */
package com.drasatra.tpandroid.records.ui.order;

public final class OrderRecordsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderRecordsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.order.OrderRecordsViewModel";
}
