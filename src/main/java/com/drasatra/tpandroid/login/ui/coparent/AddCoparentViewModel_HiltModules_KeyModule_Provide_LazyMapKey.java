/*
 * Pairs AddCoparentViewModel's fully qualified name, used as the key-module lazy class key, with a
 * typed static field.
 */
package com.drasatra.tpandroid.login.ui.coparent;

public final class AddCoparentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddCoparentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel";
}
