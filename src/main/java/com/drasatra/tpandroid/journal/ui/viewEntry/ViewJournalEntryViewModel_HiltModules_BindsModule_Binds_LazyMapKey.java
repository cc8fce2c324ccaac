/*
 * Stores the ViewJournalEntryViewModel class name as a string key, letting a map name that class
 * without loading it.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry;

public final class ViewJournalEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static ViewJournalEntryViewModel keepFieldType;
}
