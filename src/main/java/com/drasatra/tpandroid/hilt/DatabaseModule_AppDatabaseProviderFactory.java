/*
 * Factory that supplies an AppDatabaseProvider built from a Context and an I/O coroutine
 * dispatcher through DatabaseModule.INSTANCE. Each get() resolves both providers and routes them
 * through the static appDatabaseProvider method, which null-checks the result. Nothing is memoized
 * here, so any single-database guarantee has to come from the scoping around this factory or from
 * the module.
 */
package com.drasatra.tpandroid.hilt;

import android.content.Context;

import com.drasatra.mobile.core.db.data.AppDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabaseModule_AppDatabaseProviderFactory implements Factory<AppDatabaseProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DatabaseModule_AppDatabaseProviderFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppDatabaseProvider get() {
    // Context is read before the dispatcher, matching the module method's parameter order.
    return appDatabaseProvider(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DatabaseModule_AppDatabaseProviderFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each call makes a new factory around the given providers; neither provider is checked for
    // null.
    return new DatabaseModule_AppDatabaseProviderFactory(contextProvider, ioDispatcherProvider);
  }

  public static AppDatabaseProvider appDatabaseProvider(Context context,
      CoroutineDispatcher ioDispatcher) {
    // Throws a NullPointerException if DatabaseModule returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.appDatabaseProvider(context, ioDispatcher));
  }
}
