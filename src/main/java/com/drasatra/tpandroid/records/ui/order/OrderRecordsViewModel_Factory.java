/*
 * Builds OrderRecordsViewModel instances for Dagger from eight dependency providers. create stores
 * the providers in a new factory, get resolves every provider on each call, and newInstance passes
 * the resolved values straight to the view model constructor. Nothing is cached, so each get
 * yields a separate view model, and the lifetime of each dependency is left to its provider.
 */
package com.drasatra.tpandroid.records.ui.order;

import com.drasatra.tpandroid.core.networking.manager.WebAppManager;
import com.drasatra.tpandroid.core.records.manager.RecordsManager;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderRecordsViewModel_Factory implements Factory<OrderRecordsViewModel> {
  private final Provider<RecordsManager> recordsManagerProvider;

  private final Provider<WebAppManager> webAppManagerProvider;

  private final Provider<AppSharedPrefs> appPrefsProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider;

  /**
   * Both dispatcher providers share the type CoroutineDispatcher, so they are told apart only by
   * position. The io one is always the seventh argument and the main one the eighth.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private OrderRecordsViewModel_Factory(Provider<RecordsManager> recordsManagerProvider,
      Provider<WebAppManager> webAppManagerProvider, Provider<AppSharedPrefs> appPrefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.recordsManagerProvider = recordsManagerProvider;
    this.webAppManagerProvider = webAppManagerProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.deepLinkBundleHelperProvider = deepLinkBundleHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public OrderRecordsViewModel get() {
    // Calls each provider once, in constructor order. Swapping the io and main dispatcher values
    // here would still compile because their types match, so this order must stay in step with
    // newInstance.
    return newInstance(recordsManagerProvider.get(), webAppManagerProvider.get(), appPrefsProvider.get(), errorMessagesProvider.get(), intentUtilsProvider.get(), deepLinkBundleHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Makes a new factory on every call. All eight providers must be non-null because get
   * dereferences each of them.
   */
  public static OrderRecordsViewModel_Factory create(
      Provider<RecordsManager> recordsManagerProvider,
      Provider<WebAppManager> webAppManagerProvider, Provider<AppSharedPrefs> appPrefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new OrderRecordsViewModel_Factory(recordsManagerProvider, webAppManagerProvider, appPrefsProvider, errorMessagesProvider, intentUtilsProvider, deepLinkBundleHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Direct path for callers that already hold resolved dependencies. Its parameter order mirrors
   * the constructor, including the two same-typed dispatchers.
   */
  public static OrderRecordsViewModel newInstance(RecordsManager recordsManager,
      WebAppManager webAppManager, AppSharedPrefs appPrefs,
      ErrorMessagesProvider errorMessagesProvider, IntentUtils intentUtils,
      DeepLinkBundleHelper deepLinkBundleHelper, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new OrderRecordsViewModel(recordsManager, webAppManager, appPrefs, errorMessagesProvider, intentUtils, deepLinkBundleHelper, ioDispatcher, mainDispatcher);
  }
}
