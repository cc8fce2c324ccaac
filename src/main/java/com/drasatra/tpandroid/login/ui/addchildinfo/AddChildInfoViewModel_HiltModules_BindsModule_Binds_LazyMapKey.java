/*
 * Pairs AddChildInfoViewModel's fully qualified name, used as the binds lazy class key, with a
 * typed static field.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo;

public final class AddChildInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddChildInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel";
}
