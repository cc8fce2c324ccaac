/*
 * Declares the single hook through which a component injects fields into NewJournalEntryFragment.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

public interface NewJournalEntryFragment_GeneratedInjector {
  void injectNewJournalEntryFragment(NewJournalEntryFragment newJournalEntryFragment);
}
