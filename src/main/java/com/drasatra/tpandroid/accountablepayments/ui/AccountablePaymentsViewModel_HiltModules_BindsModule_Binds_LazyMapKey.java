/*
 * Pairs AccountablePaymentsViewModel's type with a string key spelling out its fully qualified
 * class name.
 */
package com.drasatra.tpandroid.accountablepayments.ui;

public final class AccountablePaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AccountablePaymentsViewModel keepFieldType;

    /**
     * Must match the class's real package and name.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel";
}
