/*
 * Builds a WebAppManager from an AuthorizedTokenRepository, a UtilBuildConfigProvider and an
 * IntentUtils, taking each from its provider when get runs. create wraps the three providers once,
 * and get resolves them and forwards them to newInstance. newInstance can also be called directly
 * with objects already in hand.
 */
package com.drasatra.tpandroid.core.networking.manager;

import com.drasatra.tpandroid.core.networking.repository.AuthorizedTokenRepository;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebAppManager_Factory implements Factory<WebAppManager> {
  private final Provider<AuthorizedTokenRepository> tokenRepositoryProvider;

  private final Provider<UtilBuildConfigProvider> utilBuildConfigProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private WebAppManager_Factory(Provider<AuthorizedTokenRepository> tokenRepositoryProvider,
      Provider<UtilBuildConfigProvider> utilBuildConfigProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.utilBuildConfigProvider = utilBuildConfigProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public WebAppManager get() {
    // Providers are resolved in constructor-argument order, and every call builds a new
    // WebAppManager from whatever each provider returns at that moment.
    return newInstance(tokenRepositoryProvider.get(), utilBuildConfigProvider.get(), intentUtilsProvider.get());
  }

  public static WebAppManager_Factory create(
      Provider<AuthorizedTokenRepository> tokenRepositoryProvider,
      Provider<UtilBuildConfigProvider> utilBuildConfigProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    return new WebAppManager_Factory(tokenRepositoryProvider, utilBuildConfigProvider, intentUtilsProvider);
  }

  public static WebAppManager newInstance(AuthorizedTokenRepository tokenRepository,
      UtilBuildConfigProvider utilBuildConfigProvider, IntentUtils intentUtils) {
    // Passes the arguments straight to the constructor, with no null checks made here.
    return new WebAppManager(tokenRepository, utilBuildConfigProvider, intentUtils);
  }
}
