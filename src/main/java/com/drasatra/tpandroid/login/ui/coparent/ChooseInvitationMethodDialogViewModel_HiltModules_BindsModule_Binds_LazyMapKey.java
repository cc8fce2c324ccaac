/*
 * Keeps ChooseInvitationMethodDialogViewModel's fully qualified name as the binds lazy key string,
 * which must follow any rename of the class.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public final class ChooseInvitationMethodDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChooseInvitationMethodDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel";
}
