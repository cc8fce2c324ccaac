/*
 * Stores EditEmailViewModel's qualified class name as the string key for its lazily keyed map
 * binding.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail;

public final class EditEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel";
  static EditEmailViewModel keepFieldType;
}
