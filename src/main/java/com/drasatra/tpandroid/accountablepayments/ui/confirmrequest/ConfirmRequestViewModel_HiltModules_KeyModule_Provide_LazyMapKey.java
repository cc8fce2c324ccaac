/*
 * Mirrors its BindsModule counterpart by pairing ConfirmRequestViewModel with its full class name
 * as a string.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest;

public final class ConfirmRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Holds no value; its declared type links this class to the view model.
     */
    static ConfirmRequestViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel";
}
