/*
 * Duplicates the BindsModule key class, with the same view model type and the same name string.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

public final class AddFundingSourceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never assigned in this class, so it stays null.
     */
    static AddFundingSourceViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceViewModel";
}
