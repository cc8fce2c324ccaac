/*
 * Same pair as the Binds variant: the ViewModel's class name as a String key, plus a null field
 * naming its type.
 */
package com.drasatra.tpandroid.ui;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeneralTermsOfServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GeneralTermsOfServiceViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.ui.GeneralTermsOfServiceViewModel";
}
