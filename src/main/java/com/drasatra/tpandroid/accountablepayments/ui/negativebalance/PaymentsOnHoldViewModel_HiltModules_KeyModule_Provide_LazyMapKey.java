/*
 * Mirrors the BindsModule key class for PaymentsOnHoldViewModel, with the same type and the same
 * name string.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

public final class PaymentsOnHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never set; only its declared type matters.
     */
    static PaymentsOnHoldViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.negativebalance.PaymentsOnHoldViewModel";
}
