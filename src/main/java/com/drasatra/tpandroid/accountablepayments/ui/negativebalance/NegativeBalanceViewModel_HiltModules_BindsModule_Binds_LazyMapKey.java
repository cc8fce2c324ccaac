/*
 * Ties NegativeBalanceViewModel to a string key holding its fully qualified class name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

public final class NegativeBalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static NegativeBalanceViewModel keepFieldType;

    /**
     * Must equal the class's package and name exactly.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel";
}
