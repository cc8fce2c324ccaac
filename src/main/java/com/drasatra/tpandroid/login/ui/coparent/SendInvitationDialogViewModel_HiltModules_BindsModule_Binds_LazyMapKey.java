/*
 * Holds SendInvitationDialogViewModel's fully qualified name as the binds lazy key string;
 * renaming or moving the class requires matching this.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public final class SendInvitationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SendInvitationDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel";
}
