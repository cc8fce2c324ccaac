/*
 * Builds AppStyleManager objects from a Context. create stores the Provider, get reads a Context
 * from it on each call, and newInstance does the construction for callers that already hold a
 * Context.
 */
package com.drasatra.tpandroid.utilities.appstyle;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppStyleManager_Factory implements Factory<AppStyleManager> {
  private final Provider<Context> contextProvider;

  private AppStyleManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStyleManager get() {
    // No caching: each call builds a new manager, even when the Provider returns the same Context.
    return newInstance(contextProvider.get());
  }

  public static AppStyleManager_Factory create(Provider<Context> contextProvider) {
    return new AppStyleManager_Factory(contextProvider);
  }

  public static AppStyleManager newInstance(Context context) {
    return new AppStyleManager(context);
  }
}
