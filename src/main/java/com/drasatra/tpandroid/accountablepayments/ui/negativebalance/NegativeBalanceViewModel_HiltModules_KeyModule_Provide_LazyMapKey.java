/*
 * Duplicates the BindsModule key class for NegativeBalanceViewModel, with the same type and the
 * same name string.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

public final class NegativeBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Stays null because nothing here assigns it.
     */
    static NegativeBalanceViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel";
}
