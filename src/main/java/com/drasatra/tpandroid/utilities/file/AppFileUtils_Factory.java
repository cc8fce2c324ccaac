/*
 * Builds AppFileUtils objects for Dagger from a Context. get asks the stored provider for the
 * context each time, and newInstance passes it straight to the AppFileUtils constructor.
 */
package com.drasatra.tpandroid.utilities.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFileUtils_Factory implements Factory<AppFileUtils> {
  private final Provider<Context> appContextProvider;

  public AppFileUtils_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppFileUtils get() {
    return newInstance(appContextProvider.get());
  }

  // Returns a new factory on each call, because it has to hold the provider it is given.
  public static AppFileUtils_Factory create(Provider<Context> appContextProvider) {
    return new AppFileUtils_Factory(appContextProvider);
  }

  public static AppFileUtils newInstance(Context appContext) {
    return new AppFileUtils(appContext);
  }
}
