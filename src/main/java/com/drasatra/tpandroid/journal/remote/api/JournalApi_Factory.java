/*
 * Supplies JournalApi objects to Dagger from a Retrofit provider and a header provider. The
 * providers are held unresolved until get, which takes one Retrofit and one header provider and
 * hands them to newInstance, a plain constructor call.
 */
package com.drasatra.tpandroid.journal.remote.api;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class JournalApi_Factory implements Factory<JournalApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  public JournalApi_Factory(Provider<Retrofit> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * Retrofit is requested before the header provider, and every call returns a new JournalApi.
   */
  @Override
  public JournalApi get() {
    return newInstance(retrofitProvider.get(), headerProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched yet.
   */
  public static JournalApi_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new JournalApi_Factory(retrofitProvider, headerProvider);
  }

  public static JournalApi newInstance(Retrofit retrofit, TPApiHeaderProvider headerProvider) {
    return new JournalApi(retrofit, headerProvider);
  }
}
