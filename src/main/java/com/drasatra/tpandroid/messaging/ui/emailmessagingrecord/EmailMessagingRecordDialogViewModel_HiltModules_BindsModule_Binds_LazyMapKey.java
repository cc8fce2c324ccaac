/*
 * Stores EmailMessagingRecordDialogViewModel's fully qualified name as a public string key,
 * alongside a static field whose declared type keeps that class referenced.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

public final class EmailMessagingRecordDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel";

  static EmailMessagingRecordDialogViewModel keepFieldType;
}
