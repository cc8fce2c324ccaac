/*
 * Carries the same type field and name string as the BindsModule key class for
 * ShowFundingSourcesViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources;

public final class ShowFundingSourcesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Holds no value; its declared type is what links this class to the view model.
     */
    static ShowFundingSourcesViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel";
}
