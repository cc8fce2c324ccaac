/*
 * Stores the JournalViewModel class name as a string key, letting a map name that class while it
 * stays unloaded.
 */
package com.drasatra.tpandroid.journal.ui.journalList;

public final class JournalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static JournalViewModel keepFieldType;
}
