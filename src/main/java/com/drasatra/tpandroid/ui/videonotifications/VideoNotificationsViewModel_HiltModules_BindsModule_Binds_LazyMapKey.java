/*
 * Gives VideoNotificationsViewModel's fully qualified name as a String map key; the null
 * keepFieldType field keeps a reference to that type.
 */
package com.drasatra.tpandroid.ui.videonotifications;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoNotificationsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel";
}
