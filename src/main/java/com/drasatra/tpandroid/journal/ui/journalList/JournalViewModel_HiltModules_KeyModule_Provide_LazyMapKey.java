/*
 * Supplies the JournalViewModel class name as a string map key, so the class need not be loaded.
 */
package com.drasatra.tpandroid.journal.ui.journalList;

public final class JournalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static JournalViewModel keepFieldType;
}
