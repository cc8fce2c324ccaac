/*
 * Pairs SendMatchRequestViewModel's fully qualified name, used as the binds lazy class key, with a
 * typed static field.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public final class SendMatchRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SendMatchRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel";
}
