/*
 * Pairs PaymentsOnHoldViewModel's type with a string key naming its fully qualified class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance;

public final class PaymentsOnHoldViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PaymentsOnHoldViewModel keepFieldType;

    /**
     * Any rename or move of the view model must be mirrored here.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.negativebalance.PaymentsOnHoldViewModel";
}
