/*
 * Class name string that keys PlaybackViewModel's ViewModel binding in Hilt's lazily keyed map.
 */
package com.drasatra.tpandroid.calling.ui.playback;

public final class PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlaybackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel";
}
