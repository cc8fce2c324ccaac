/*
 * Pairs ViewFullMessageViewModel's class name, as a string map key, with a static field of that
 * type.
 */
package com.drasatra.tpandroid.messaging.ui.viewfullmessage;

public final class ViewFullMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ViewFullMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel";
}
