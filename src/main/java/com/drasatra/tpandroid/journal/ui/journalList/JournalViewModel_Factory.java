/*
 * Builds JournalViewModel instances from Providers of the journal manager and of the main and IO
 * coroutine dispatchers. get resolves all three Providers on each call and passes them to
 * newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.drasatra.tpandroid.journal.ui.journalList;

import com.drasatra.tpandroid.journal.manager.JournalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class JournalViewModel_Factory implements Factory<JournalViewModel> {
  private final Provider<JournalManager> journalManagerProvider;

  /**
   * Main and IO dispatchers share one type, and here main comes before IO, the reverse of
   * NewJournalEntryViewModel_Factory, so a swap would still compile.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public JournalViewModel_Factory(Provider<JournalManager> journalManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.journalManagerProvider = journalManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public JournalViewModel get() {
    return newInstance(journalManagerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static JournalViewModel_Factory create(
      Provider<JournalManager> journalManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new JournalViewModel_Factory(journalManagerProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  public static JournalViewModel newInstance(JournalManager journalManager,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    return new JournalViewModel(journalManager, mainDispatcher, ioDispatcher);
  }
}
