/*
 * Builds an AttachmentRepository from an AttachmentApi, a SafeApiCaller and an
 * AttachmentDataOutcomeMapper, each taken from a provider. create stores the providers, and get
 * resolves all three and passes them to newInstance. newInstance can also be called with objects
 * already in hand.
 */
package com.drasatra.tpandroid.core.networking.repository;

import com.drasatra.tpandroid.core.networking.api.AttachmentApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentRepository_Factory implements Factory<AttachmentRepository> {
  private final Provider<AttachmentApi> attachmentApiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  /**
   * Supplies the mapper the repository is built with. It is asked again on every get call, so
   * whether repositories share a mapper depends on what this provider returns.
   */
  private final Provider<AttachmentDataOutcomeMapper> mapperProvider;

  private AttachmentRepository_Factory(Provider<AttachmentApi> attachmentApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<AttachmentDataOutcomeMapper> mapperProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AttachmentRepository get() {
    // All three providers are resolved before construction, so if any of them throws, the call
    // fails and no repository is built. Otherwise every call yields a new repository.
    return newInstance(attachmentApiProvider.get(), safeApiCallerProvider.get(), mapperProvider.get());
  }

  public static AttachmentRepository_Factory create(Provider<AttachmentApi> attachmentApiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<AttachmentDataOutcomeMapper> mapperProvider) {
    return new AttachmentRepository_Factory(attachmentApiProvider, safeApiCallerProvider, mapperProvider);
  }

  public static AttachmentRepository newInstance(AttachmentApi attachmentApi,
      SafeApiCaller safeApiCaller, AttachmentDataOutcomeMapper mapper) {
    return new AttachmentRepository(attachmentApi, safeApiCaller, mapper);
  }
}
