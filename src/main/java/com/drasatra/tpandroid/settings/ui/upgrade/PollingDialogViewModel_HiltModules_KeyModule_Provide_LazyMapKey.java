/*
 * Stores PollingDialogViewModel's fully qualified class name as a string, used as the KeyModule
 * lazy class key.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

public final class PollingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PollingDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.upgrade.PollingDialogViewModel";
}
