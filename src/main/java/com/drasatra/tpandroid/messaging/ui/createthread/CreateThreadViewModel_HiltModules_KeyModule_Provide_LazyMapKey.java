/*
 * Gives CreateThreadViewModel's fully qualified name as a string key; the static field of that
 * type keeps the class referenced under that name.
 */
package com.drasatra.tpandroid.messaging.ui.createthread;

public final class CreateThreadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel";

  static CreateThreadViewModel keepFieldType;
}
