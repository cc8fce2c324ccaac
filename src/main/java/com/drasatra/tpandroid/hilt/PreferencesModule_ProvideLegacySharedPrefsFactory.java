/*
 * Supplies the legacy SharedPreferences wrapped in SuspendLazy. get() takes a Context from its
 * provider and passes it to PreferencesModule.INSTANCE.provideLegacySharedPrefs. The factory
 * returns the wrapper as is; it never reads the preferences.
 */
package com.drasatra.tpandroid.hilt;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_ProvideLegacySharedPrefsFactory implements Factory<SuspendLazy<SharedPreferences>> {
  private final Provider<Context> contextProvider;

  private PreferencesModule_ProvideLegacySharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuspendLazy<SharedPreferences> get() {
    // The Context is requested anew on each call and is used only as the argument to the module.
    return provideLegacySharedPrefs(contextProvider.get());
  }

  public static PreferencesModule_ProvideLegacySharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideLegacySharedPrefsFactory(contextProvider);
  }

  public static SuspendLazy<SharedPreferences> provideLegacySharedPrefs(Context context) {
    // A null wrapper from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideLegacySharedPrefs(context));
  }
}
