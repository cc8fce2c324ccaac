/*
 * Names NotificationsViewModel by its qualified class name as the provide map key; keepFieldType
 * references the type.
 */
package com.drasatra.tpandroid.settings.ui.account;

public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel";
}
