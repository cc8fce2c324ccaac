/*
 * Gives MessageListViewModel's qualified name as a string key; the typed static field keeps that
 * class referenced under its name.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist;

public final class MessageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel";

  static MessageListViewModel keepFieldType;
}
