/*
 * Supplies JournalAttachmentApi objects to Dagger from the same two inputs as the journal API
 * factory: a Retrofit instance and a header provider. Both providers sit unresolved in final
 * fields until get. get reads each provider once and calls newInstance, which is itself a direct
 * constructor call.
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
public final class JournalAttachmentApi_Factory implements Factory<JournalAttachmentApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  public JournalAttachmentApi_Factory(Provider<Retrofit> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * Fetches Retrofit, then the header provider, and builds a fresh JournalAttachmentApi on every
   * call.
   */
  @Override
  public JournalAttachmentApi get() {
    return newInstance(retrofitProvider.get(), headerProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static JournalAttachmentApi_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<TPApiHeaderProvider> headerProvider) {
    return new JournalAttachmentApi_Factory(retrofitProvider, headerProvider);
  }

  public static JournalAttachmentApi newInstance(Retrofit retrofit,
      TPApiHeaderProvider headerProvider) {
    return new JournalAttachmentApi(retrofit, headerProvider);
  }
}
