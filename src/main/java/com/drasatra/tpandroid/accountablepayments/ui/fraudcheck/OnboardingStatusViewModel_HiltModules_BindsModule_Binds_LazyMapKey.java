/*
 * Pairs OnboardingStatusViewModel's type with a string key holding its fully qualified class name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck;

public final class OnboardingStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static OnboardingStatusViewModel keepFieldType;

    /**
     * Must keep matching the class's real package and name.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel";
}
