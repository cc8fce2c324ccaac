/*
 * Names the class used by KeyModule's LazyClassKey as a string; keepFieldType's declared type
 * keeps that same class referenced.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell;

public final class MessagingUpsellDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.messagingupsell.MessagingUpsellDialogViewModel";

  static MessagingUpsellDialogViewModel keepFieldType;
}
