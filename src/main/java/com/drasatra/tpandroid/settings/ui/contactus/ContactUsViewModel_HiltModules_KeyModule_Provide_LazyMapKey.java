/*
 * Gives ContactUsViewModel's qualified class name as the lazy class key for KeyModule's map entry.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

public final class ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel";
  static ContactUsViewModel keepFieldType;
}
