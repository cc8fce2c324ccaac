/*
 * Records ConfirmSendPaymentViewModel's fully qualified name as a string key, beside a field of
 * that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment;

public final class ConfirmSendPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ConfirmSendPaymentViewModel keepFieldType;

    /**
     * Any change to the class's package or name must be reflected here.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel";
}
