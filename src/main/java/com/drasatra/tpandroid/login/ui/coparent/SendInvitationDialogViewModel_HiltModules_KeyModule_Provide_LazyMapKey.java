/*
 * Holds SendInvitationDialogViewModel's fully qualified name as the key-module lazy key string;
 * renaming or moving the class requires matching this.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public final class SendInvitationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SendInvitationDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel";
}
