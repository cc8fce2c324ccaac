/*
 * Carries the same type field and name string as the BindsModule key class for
 * ConfirmSendPaymentViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment;

public final class ConfirmSendPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Stays null because nothing in this class assigns it.
     */
    static ConfirmSendPaymentViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel";
}
