/*
 * Holds ContactUsViewModel's fully qualified class name as the string key for its lazy map
 * binding.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

public final class ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel";
  static ContactUsViewModel keepFieldType;
}
