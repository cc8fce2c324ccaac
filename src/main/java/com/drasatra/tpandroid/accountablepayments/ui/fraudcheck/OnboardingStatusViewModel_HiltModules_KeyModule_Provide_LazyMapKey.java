/*
 * Repeats the BindsModule key class for OnboardingStatusViewModel, with the same type and the same
 * name string.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck;

public final class OnboardingStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never assigned, so it stays null.
     */
    static OnboardingStatusViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel";
}
