/*
 * Keeps ChooseInvitationMethodDialogViewModel's fully qualified name as the key-module lazy key
 * string, which must follow any rename of the class.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public final class ChooseInvitationMethodDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseInvitationMethodDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel";
}
