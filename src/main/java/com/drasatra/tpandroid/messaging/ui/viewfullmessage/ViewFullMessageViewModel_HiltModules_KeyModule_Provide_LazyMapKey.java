/*
 * Provide-module map key: the view model's class name as a string, with a field of that type.
 */
package com.drasatra.tpandroid.messaging.ui.viewfullmessage;

public final class ViewFullMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ViewFullMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel";
}
