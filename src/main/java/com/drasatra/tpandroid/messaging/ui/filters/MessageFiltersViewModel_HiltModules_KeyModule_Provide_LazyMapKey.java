/*
 * Gives MessageFiltersViewModel's qualified name as a string key; the typed static field keeps
 * that class referenced under its name.
 */
package com.drasatra.tpandroid.messaging.ui.filters;

public final class MessageFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel";

  static MessageFiltersViewModel keepFieldType;
}
