/*
 * Holds MessageFiltersViewModel's qualified name as a string key, with a field of that type
 * keeping the class referenced.
 */
package com.drasatra.tpandroid.messaging.ui.filters;

public final class MessageFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel";

  static MessageFiltersViewModel keepFieldType;
}
