/*
 * Ties AddFundingSourceViewModel to a string key holding its fully qualified class name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

public final class AddFundingSourceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AddFundingSourceViewModel keepFieldType;

    /**
     * Renaming or moving the view model requires updating this text to match.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceViewModel";
}
