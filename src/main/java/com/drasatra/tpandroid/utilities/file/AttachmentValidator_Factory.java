/*
 * Builds AttachmentValidator objects, each needing an OpenableUriMetadataResolver. create stores
 * the resolver Provider. get asks that Provider for a resolver on each call, and newInstance
 * builds a validator from a resolver the caller already holds.
 */
package com.drasatra.tpandroid.utilities.file;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentValidator_Factory implements Factory<AttachmentValidator> {
  private final Provider<OpenableUriMetadataResolver> openableUriMetadataResolverProvider;

  private AttachmentValidator_Factory(
      Provider<OpenableUriMetadataResolver> openableUriMetadataResolverProvider) {
    this.openableUriMetadataResolverProvider = openableUriMetadataResolverProvider;
  }

  @Override
  public AttachmentValidator get() {
    // A fresh validator is built on every call; whether the resolver is shared depends on its
    // Provider's scoping.
    return newInstance(openableUriMetadataResolverProvider.get());
  }

  public static AttachmentValidator_Factory create(
      Provider<OpenableUriMetadataResolver> openableUriMetadataResolverProvider) {
    return new AttachmentValidator_Factory(openableUriMetadataResolverProvider);
  }

  public static AttachmentValidator newInstance(
      OpenableUriMetadataResolver openableUriMetadataResolver) {
    return new AttachmentValidator(openableUriMetadataResolver);
  }
}
