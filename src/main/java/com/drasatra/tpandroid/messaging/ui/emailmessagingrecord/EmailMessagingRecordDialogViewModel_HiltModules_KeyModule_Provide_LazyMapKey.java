/*
 * Exposes EmailMessagingRecordDialogViewModel's qualified name as a string map key;
 * keepFieldType's declared type ties the string to the real class so both stay in step.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

public final class EmailMessagingRecordDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel";

  static EmailMessagingRecordDialogViewModel keepFieldType;
}
