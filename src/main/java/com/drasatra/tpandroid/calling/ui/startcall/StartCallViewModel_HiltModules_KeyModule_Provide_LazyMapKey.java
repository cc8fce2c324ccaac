/*
 * Class name string that keys StartCallViewModel's marker entry in Hilt's lazily keyed view model
 * key map.
 */
package com.drasatra.tpandroid.calling.ui.startcall;

public final class StartCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StartCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel";
}
