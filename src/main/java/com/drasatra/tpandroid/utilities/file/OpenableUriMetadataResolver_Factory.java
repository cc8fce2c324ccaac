/*
 * Builds OpenableUriMetadataResolver objects from a Context. create stores the Provider, get reads
 * a Context from it on each call, and newInstance wraps a Context the caller already has.
 */
package com.drasatra.tpandroid.utilities.file;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenableUriMetadataResolver_Factory implements Factory<OpenableUriMetadataResolver> {
  private final Provider<Context> appContextProvider;

  private OpenableUriMetadataResolver_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OpenableUriMetadataResolver get() {
    // No caching here: every call returns a new resolver built from the Context the Provider
    // supplies at that moment.
    return newInstance(appContextProvider.get());
  }

  public static OpenableUriMetadataResolver_Factory create(
      Provider<Context> appContextProvider) {
    return new OpenableUriMetadataResolver_Factory(appContextProvider);
  }

  public static OpenableUriMetadataResolver newInstance(Context appContext) {
    return new OpenableUriMetadataResolver(appContext);
  }
}
