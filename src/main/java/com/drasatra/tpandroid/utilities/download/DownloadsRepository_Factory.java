/*
 * Builds DownloadsRepository objects for Dagger from a Context and an AppFileUtils. The factory
 * keeps one provider for each dependency. get asks both providers for their current values and
 * passes them to newInstance, which calls the repository constructor.
 */
package com.drasatra.tpandroid.utilities.download;

import android.content.Context;

import com.drasatra.tpandroid.utilities.file.AppFileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadsRepository_Factory implements Factory<DownloadsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppFileUtils> appFileUtilsProvider;

  public DownloadsRepository_Factory(Provider<Context> contextProvider,
      Provider<AppFileUtils> appFileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.appFileUtilsProvider = appFileUtilsProvider;
  }

  @Override
  public DownloadsRepository get() {
    // Both providers are asked again on every call, in argument order, so each repository gets
    // whatever instances the bindings supply at that moment.
    return newInstance(contextProvider.get(), appFileUtilsProvider.get());
  }

  public static DownloadsRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppFileUtils> appFileUtilsProvider) {
    return new DownloadsRepository_Factory(contextProvider, appFileUtilsProvider);
  }

  public static DownloadsRepository newInstance(Context context, AppFileUtils appFileUtils) {
    return new DownloadsRepository(context, appFileUtils);
  }
}
