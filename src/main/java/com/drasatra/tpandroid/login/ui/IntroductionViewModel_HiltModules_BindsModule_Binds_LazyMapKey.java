/*
 * Pairs IntroductionViewModel's fully qualified name, as a lazy class key string, with a typed
 * static field.
 */
package com.drasatra.tpandroid.login.ui;

public final class IntroductionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IntroductionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.IntroductionViewModel";
}
