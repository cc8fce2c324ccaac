/*
 * Supplies UtilBuildConfigProvider objects to Dagger by pulling a Context from the held provider
 * when get() runs and passing it to the constructor through newInstance.
 */
package com.drasatra.tpandroid.utilities.buildconfig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilBuildConfigProvider_Factory implements Factory<UtilBuildConfigProvider> {
  private final Provider<Context> contextProvider;

  public UtilBuildConfigProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilBuildConfigProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get() is called.
   */
  public static UtilBuildConfigProvider_Factory create(Provider<Context> contextProvider) {
    return new UtilBuildConfigProvider_Factory(contextProvider);
  }

  public static UtilBuildConfigProvider newInstance(Context context) {
    return new UtilBuildConfigProvider(context);
  }
}
