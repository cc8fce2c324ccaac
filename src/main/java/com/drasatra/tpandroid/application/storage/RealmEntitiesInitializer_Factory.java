/*
 * Builds RealmEntitiesInitializer objects by fetching a RealmEntityAggregator and a RealmManager
 * from their providers and handing both to the constructor through newInstance. The factory keeps
 * only the providers, so nothing is fetched until get is called.
 */
package com.drasatra.tpandroid.application.storage;

import com.drasatra.tpandroid.core.storage.manager.RealmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealmEntitiesInitializer_Factory implements Factory<RealmEntitiesInitializer> {
  private final Provider<RealmEntityAggregator> realmEntityAggregatorProvider;

  private final Provider<RealmManager> realmManagerProvider;

  public RealmEntitiesInitializer_Factory(
      Provider<RealmEntityAggregator> realmEntityAggregatorProvider,
      Provider<RealmManager> realmManagerProvider) {
    this.realmEntityAggregatorProvider = realmEntityAggregatorProvider;
    this.realmManagerProvider = realmManagerProvider;
  }

  // The aggregator is fetched before the realm manager, so if the first fetch throws the second
  // never runs; each successful call yields a new initializer.
  @Override
  public RealmEntitiesInitializer get() {
    return newInstance(realmEntityAggregatorProvider.get(), realmManagerProvider.get());
  }

  public static RealmEntitiesInitializer_Factory create(
      Provider<RealmEntityAggregator> realmEntityAggregatorProvider,
      Provider<RealmManager> realmManagerProvider) {
    return new RealmEntitiesInitializer_Factory(realmEntityAggregatorProvider, realmManagerProvider);
  }

  public static RealmEntitiesInitializer newInstance(RealmEntityAggregator realmEntityAggregator,
      RealmManager realmManager) {
    return new RealmEntitiesInitializer(realmEntityAggregator, realmManager);
  }
}
