/*
 * Dagger factory that supplies a KeyboardHeightTracker from the application Context. create stores
 * the Context provider, and get resolves it on every call before handing it to the static
 * provideKeyboardHeightTracker. That method delegates to the KeyboardModule singleton, so callers
 * that already hold a Context can use it directly.
 */
package com.drasatra.tpandroid.utilities.keyboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KeyboardModule_ProvideKeyboardHeightTrackerFactory implements Factory<KeyboardHeightTracker> {
  private final Provider<Context> appContextProvider;

  private KeyboardModule_ProvideKeyboardHeightTrackerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public KeyboardHeightTracker get() {
    return provideKeyboardHeightTracker(appContextProvider.get());
  }

  public static KeyboardModule_ProvideKeyboardHeightTrackerFactory create(
      Provider<Context> appContextProvider) {
    return new KeyboardModule_ProvideKeyboardHeightTrackerFactory(appContextProvider);
  }

  public static KeyboardHeightTracker provideKeyboardHeightTracker(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null tracker never reaches injected code.
    return Preconditions.checkNotNullFromProvides(KeyboardModule.INSTANCE.provideKeyboardHeightTracker(appContext));
  }
}
