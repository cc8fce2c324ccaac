/*
 * Names EditEmailViewModel by its qualified class name, the string key for KeyModule's lazy map
 * entry.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail;

public final class EditEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel";
  static EditEmailViewModel keepFieldType;
}
