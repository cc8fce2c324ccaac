/*
 * Builds JournalManager objects for Dagger from two providers, one for the journal repository and
 * one for the attachment repository. create only stores the providers, and nothing is resolved
 * until get runs. get pulls one value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly, so callers that already hold both repositories can
 * skip the providers.
 */
package com.drasatra.tpandroid.journal.manager;

import com.drasatra.tpandroid.journal.repository.JournalAttachmentRepository;
import com.drasatra.tpandroid.journal.repository.JournalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class JournalManager_Factory implements Factory<JournalManager> {
  private final Provider<JournalRepository> journalRepositoryProvider;

  private final Provider<JournalAttachmentRepository> journalAttachmentRepositoryProvider;

  public JournalManager_Factory(Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalAttachmentRepository> journalAttachmentRepositoryProvider) {
    this.journalRepositoryProvider = journalRepositoryProvider;
    this.journalAttachmentRepositoryProvider = journalAttachmentRepositoryProvider;
  }

  /**
   * Asks the journal repository provider first, then the attachment one. Each call builds a new
   * JournalManager; whether the repositories are shared depends on the providers.
   */
  @Override
  public JournalManager get() {
    return newInstance(journalRepositoryProvider.get(), journalAttachmentRepositoryProvider.get());
  }

  public static JournalManager_Factory create(
      Provider<JournalRepository> journalRepositoryProvider,
      Provider<JournalAttachmentRepository> journalAttachmentRepositoryProvider) {
    return new JournalManager_Factory(journalRepositoryProvider, journalAttachmentRepositoryProvider);
  }

  public static JournalManager newInstance(JournalRepository journalRepository,
      JournalAttachmentRepository journalAttachmentRepository) {
    return new JournalManager(journalRepository, journalAttachmentRepository);
  }
}
