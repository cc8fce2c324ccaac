/*
 * Holds the same type field and name string as the BindsModule key class for
 * PaymentsOnboardingStartViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding;

public final class PaymentsOnboardingStartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never assigned here, so it stays null; its type alone ties this class to the view model.
     */
    static PaymentsOnboardingStartViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel";
}
