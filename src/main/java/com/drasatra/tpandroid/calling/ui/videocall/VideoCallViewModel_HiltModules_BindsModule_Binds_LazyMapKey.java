/*
 * Class name string that keys VideoCallViewModel's ViewModel binding in Hilt's lazily keyed view
 * model map.
 */
package com.drasatra.tpandroid.calling.ui.videocall;

public final class VideoCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel";
}
