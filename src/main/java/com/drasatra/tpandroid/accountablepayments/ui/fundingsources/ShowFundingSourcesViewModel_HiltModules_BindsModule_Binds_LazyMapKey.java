/*
 * Records ShowFundingSourcesViewModel's fully qualified name as a string key, beside a field of
 * that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources;

public final class ShowFundingSourcesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ShowFundingSourcesViewModel keepFieldType;

    /**
     * Renaming or moving the view model means this text must change too.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel";
}
