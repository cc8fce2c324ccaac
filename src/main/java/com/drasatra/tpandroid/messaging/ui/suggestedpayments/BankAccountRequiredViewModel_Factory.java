/*
 * Builds BankAccountRequiredViewModel instances from an IO dispatcher provider and a main
 * dispatcher provider. create stores both providers. Every get pulls a value from each and passes
 * them to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BankAccountRequiredViewModel_Factory implements Factory<BankAccountRequiredViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private BankAccountRequiredViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public BankAccountRequiredViewModel get() {
    // Argument order matters here. Both values are CoroutineDispatcher, so reversing them would
    // swap IO and main work without any compile error.
    return newInstance(ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static BankAccountRequiredViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new BankAccountRequiredViewModel_Factory(ioDispatcherProvider, mainDispatcherProvider);
  }

  public static BankAccountRequiredViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new BankAccountRequiredViewModel(ioDispatcher, mainDispatcher);
  }
}
