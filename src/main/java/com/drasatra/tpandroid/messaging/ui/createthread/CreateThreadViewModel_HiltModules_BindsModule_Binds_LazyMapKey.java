/*
 * Holds the class name of CreateThreadViewModel as a string key, and a field typed to that class
 * so the class stays referenced.
 */
package com.drasatra.tpandroid.messaging.ui.createthread;

public final class CreateThreadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel";

  static CreateThreadViewModel keepFieldType;
}
