/*
 * Class name string that keys PlaybackViewModel's marker entry in Hilt's lazily keyed key map.
 */
package com.drasatra.tpandroid.calling.ui.playback;

public final class PlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlaybackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel";
}
