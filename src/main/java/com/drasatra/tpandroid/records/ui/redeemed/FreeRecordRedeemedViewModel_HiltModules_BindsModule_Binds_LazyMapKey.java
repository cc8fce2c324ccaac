/*
 * Holds FreeRecordRedeemedViewModel's fully qualified name as the string map key for its binds
 * entry, plus a field of that type.
 */
package com.drasatra.tpandroid.records.ui.redeemed;

public final class FreeRecordRedeemedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.records.ui.redeemed.FreeRecordRedeemedViewModel";

  static FreeRecordRedeemedViewModel keepFieldType;
}
