/*
 * Class name string that keys StartCallViewModel's ViewModel binding in Hilt's lazily keyed view
 * model map.
 */
package com.drasatra.tpandroid.calling.ui.startcall;

public final class StartCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StartCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel";
}
