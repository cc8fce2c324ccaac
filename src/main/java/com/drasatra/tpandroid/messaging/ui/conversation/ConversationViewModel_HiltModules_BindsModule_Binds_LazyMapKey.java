/*
 * Pairs ConversationViewModel's fully qualified name, as a public mutable string, with an
 * unassigned static field of that type.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

// Holds the view model class name used as a lazy map key.
public final class ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConversationViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel";
}
