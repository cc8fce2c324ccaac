/*
 * Holds IntroductionViewModel's fully qualified name as the key-module lazy class key, with a
 * typed field.
 */
package com.drasatra.tpandroid.login.ui;

public final class IntroductionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IntroductionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.IntroductionViewModel";
}
