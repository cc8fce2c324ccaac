/*
 * Class name string that keys VideoCallViewModel's Boolean marker entry in Hilt's lazily keyed
 * view model key map.
 */
package com.drasatra.tpandroid.calling.ui.videocall;

public final class VideoCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoCallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel";
}
