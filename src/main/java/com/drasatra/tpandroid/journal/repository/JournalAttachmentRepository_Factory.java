/*
 * Assembles JournalAttachmentRepository objects for Dagger from three providers: the API caller,
 * the attachment API and AppFileUtils. create and the constructor only store the providers. get
 * resolves each provider in that order and passes the results to newInstance, which invokes the
 * repository constructor with the same argument order. Code that already holds all three
 * dependencies can call newInstance directly and bypass the providers.
 */
package com.drasatra.tpandroid.journal.repository;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.journal.remote.api.JournalAttachmentApi;
import com.drasatra.tpandroid.utilities.file.AppFileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class JournalAttachmentRepository_Factory implements Factory<JournalAttachmentRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  /**
   * Supplies the JournalAttachmentApi that the repository receives as its journalApi argument.
   */
  private final Provider<JournalAttachmentApi> journalApiProvider;

  private final Provider<AppFileUtils> appFileUtilsProvider;

  public JournalAttachmentRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<JournalAttachmentApi> journalApiProvider,
      Provider<AppFileUtils> appFileUtilsProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.journalApiProvider = journalApiProvider;
    this.appFileUtilsProvider = appFileUtilsProvider;
  }

  /**
   * Each call makes one get on every provider and returns a new repository.
   */
  @Override
  public JournalAttachmentRepository get() {
    return newInstance(safeApiCallerProvider.get(), journalApiProvider.get(), appFileUtilsProvider.get());
  }

  public static JournalAttachmentRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<JournalAttachmentApi> journalApiProvider,
      Provider<AppFileUtils> appFileUtilsProvider) {
    return new JournalAttachmentRepository_Factory(safeApiCallerProvider, journalApiProvider, appFileUtilsProvider);
  }

  public static JournalAttachmentRepository newInstance(SafeApiCaller safeApiCaller,
      JournalAttachmentApi journalApi, AppFileUtils appFileUtils) {
    return new JournalAttachmentRepository(safeApiCaller, journalApi, appFileUtils);
  }
}
