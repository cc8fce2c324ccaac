/*
 * Produces JournalRepository objects for Dagger from a JournalApi provider and an API caller
 * provider. create or the constructor stores the providers, and they are read only in get. get
 * passes one value of each to newInstance, a direct constructor call.
 */
package com.drasatra.tpandroid.journal.repository;

import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;
import com.drasatra.tpandroid.journal.remote.api.JournalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class JournalRepository_Factory implements Factory<JournalRepository> {
  private final Provider<JournalApi> journalApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  public JournalRepository_Factory(Provider<JournalApi> journalApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.journalApiProvider = journalApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  /**
   * Reads the JournalApi provider before the API caller. This argument order, API first, is the
   * reverse of the attachment repository factory's.
   */
  @Override
  public JournalRepository get() {
    return newInstance(journalApiProvider.get(), safeApiCallerProvider.get());
  }

  public static JournalRepository_Factory create(Provider<JournalApi> journalApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new JournalRepository_Factory(journalApiProvider, safeApiCallerProvider);
  }

  public static JournalRepository newInstance(JournalApi journalApi, SafeApiCaller safeApiCaller) {
    return new JournalRepository(journalApi, safeApiCaller);
  }
}
