/*
 * Supplies the NewJournalEntryViewModel class name as a string map key, so that class need not be
 * loaded first.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

public final class NewJournalEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static NewJournalEntryViewModel keepFieldType;
}
