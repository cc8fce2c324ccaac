/*
 * Same pair as the Binds variant: VideoNotificationsViewModel's class name as a String key, plus a
 * null field naming its type.
 */
package com.drasatra.tpandroid.ui.videonotifications;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoNotificationsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel";
}
