/*
 * Builds MessagingUpsellDialogViewModel instances from seven providers. The create method stores
 * the providers once; each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor. The argument order in get, create, newInstance and the
 * constructor must stay aligned: three providers share the CoroutineDispatcher type, so swapping
 * main, io or default would still compile.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagingUpsellDialogViewModel_Factory implements Factory<MessagingUpsellDialogViewModel> {
  // Providers are kept rather than resolved, so each ViewModel gets its values when get() runs,
  // not when the factory is created.
  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // These three have the same type and differ only by position, so keep their order matching the
  // constructor.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private MessagingUpsellDialogViewModel_Factory(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MessagingUpsellDialogViewModel get() {
    // Provider calls run left to right in constructor parameter order; a provider that throws
    // stops the build before any ViewModel exists.
    return newInstance(purchasingServiceProvider.get(), resourcesProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  // The only way to obtain the factory, since the constructor is private; it resolves no provider.
  public static MessagingUpsellDialogViewModel_Factory create(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MessagingUpsellDialogViewModel_Factory(purchasingServiceProvider, resourcesProvider, prefsProvider, savedStateHandleProvider, mainDispatcherProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  // Lets callers that already hold the dependencies build the ViewModel without providers;
  // arguments pass through unchanged.
  public static MessagingUpsellDialogViewModel newInstance(PurchasingService purchasingService,
      ResourcesProvider resourcesProvider, SharedPrefs prefs, SavedStateHandle savedStateHandle,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new MessagingUpsellDialogViewModel(purchasingService, resourcesProvider, prefs, savedStateHandle, mainDispatcher, ioDispatcher, defaultDispatcher);
  }
}
