/*
 * Stores the NewJournalEntryViewModel class name as a string key, letting a map name that class
 * without loading it.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

public final class NewJournalEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static NewJournalEntryViewModel keepFieldType;
}
