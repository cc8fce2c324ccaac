/*
 * Repeats the BindsModule key class here, with the same view model type and the same name string.
 */
package com.drasatra.tpandroid.accountablepayments.ui;

public final class AccountablePaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never assigned, so it stays null; only its declared type matters.
     */
    static AccountablePaymentsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel";
}
