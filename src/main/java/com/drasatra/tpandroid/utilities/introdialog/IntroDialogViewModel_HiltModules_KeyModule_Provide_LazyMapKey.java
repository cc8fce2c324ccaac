/*
 * Holds the fully qualified class name string used as the lazy map key for IntroDialogViewModel.
 */
package com.drasatra.tpandroid.utilities.introdialog;

public final class IntroDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IntroDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.utilities.introdialog.IntroDialogViewModel";
}
