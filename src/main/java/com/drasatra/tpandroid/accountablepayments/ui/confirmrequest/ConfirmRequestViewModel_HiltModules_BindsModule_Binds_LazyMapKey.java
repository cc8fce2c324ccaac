/*
 * Keeps a string key naming ConfirmRequestViewModel, next to a static field typed to that class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest;

public final class ConfirmRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ConfirmRequestViewModel keepFieldType;

    /**
     * Must stay identical to the view model's package and class name.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel";
}
