/*
 * Declares the single hook through which a component injects fields into JournalFragment.
 */
package com.drasatra.tpandroid.journal.ui.journalList;

public interface JournalFragment_GeneratedInjector {
  void injectJournalFragment(JournalFragment journalFragment);
}
