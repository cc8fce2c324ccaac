/*
 * Pairs the fully qualified name of ConversationDetailsViewModel, as a public mutable string, with
 * an unassigned static field of that type.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

// Holds the view model class name used as a lazy map key.
public final class ConversationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConversationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel";
}
