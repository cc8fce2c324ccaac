/*
 * Holds ResetInstructionsSentViewModel's fully qualified name as the string map key for its
 * KeyModule entry.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail;

public final class ResetInstructionsSentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Provides a key for a {@link dagger.multibindings.LazyClassKey} annotation for use by Hilt.
   */
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel";

  /**
   * Never assigned; its declared type keeps the class named in the string referenced.
   */
  static ResetInstructionsSentViewModel keepFieldType;
}
