/*
 * Keeps MessageSearchResultsViewModel's fully qualified name as the KeyModule string key, with a
 * field that keeps that type referenced.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults;

public final class MessageSearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsViewModel";

  static MessageSearchResultsViewModel keepFieldType;
}
