/*
 * Records PaymentsOnboardingStartViewModel's fully qualified name as a string key, beside a static
 * field of that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding;

public final class PaymentsOnboardingStartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PaymentsOnboardingStartViewModel keepFieldType;

    /**
     * Must stay identical to the view model's package and class name.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel";
}
