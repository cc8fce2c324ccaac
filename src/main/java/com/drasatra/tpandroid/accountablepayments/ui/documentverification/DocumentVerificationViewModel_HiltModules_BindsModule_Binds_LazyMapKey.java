/*
 * Pairs DocumentVerificationViewModel's type with a string key holding its fully qualified class
 * name.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification;

public final class DocumentVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DocumentVerificationViewModel keepFieldType;

    /**
     * The text must equal the class's package plus simple name exactly.
     */
    public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel";
}
