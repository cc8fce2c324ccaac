/*
 * Dagger factory that builds GlobalDeepLinkUtils around a DeepLinkBundleHelper. create stores the
 * helper's provider, and get resolves it and passes the result to newInstance, which calls the
 * constructor directly. Code that already has a helper can call newInstance without any provider.
 */
package com.drasatra.tpandroid.utilities.navigation;

import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalDeepLinkUtils_Factory implements Factory<GlobalDeepLinkUtils> {
  private final Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider;

  private GlobalDeepLinkUtils_Factory(Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider) {
    this.deepLinkBundleHelperProvider = deepLinkBundleHelperProvider;
  }

  @Override
  public GlobalDeepLinkUtils get() {
    // The helper is fetched from the provider on every get, so each GlobalDeepLinkUtils receives
    // whatever instance that provider yields at the time.
    return newInstance(deepLinkBundleHelperProvider.get());
  }

  public static GlobalDeepLinkUtils_Factory create(
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider) {
    return new GlobalDeepLinkUtils_Factory(deepLinkBundleHelperProvider);
  }

  public static GlobalDeepLinkUtils newInstance(DeepLinkBundleHelper deepLinkBundleHelper) {
    return new GlobalDeepLinkUtils(deepLinkBundleHelper);
  }
}
