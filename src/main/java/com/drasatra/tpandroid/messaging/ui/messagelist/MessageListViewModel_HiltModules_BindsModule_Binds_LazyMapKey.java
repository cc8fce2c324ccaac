/*
 * Holds MessageListViewModel's qualified name as a string key, with a field of that type keeping
 * the class referenced.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist;

public final class MessageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel";

  static MessageListViewModel keepFieldType;
}
