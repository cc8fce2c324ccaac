/*
 * Gives GeneralTermsOfServiceViewModel's fully qualified name as a String map key; the null
 * keepFieldType field only keeps the type referenced.
 */
package com.drasatra.tpandroid.ui;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeneralTermsOfServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GeneralTermsOfServiceViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.ui.GeneralTermsOfServiceViewModel";
}
