/*
 * Holds the same view model type and name string as the BindsModule key class for
 * DocumentVerificationViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification;

public final class DocumentVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never set here; only its type ties the class to the view model.
     */
    static DocumentVerificationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel";
}
