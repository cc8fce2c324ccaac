/*
 * Builds a RealmEntityAggregator from a Set of RealmEntitiesProvider objects, which get fetches
 * each time and newInstance passes unchanged to the constructor.
 */
package com.drasatra.tpandroid.application.storage;

import com.drasatra.tpandroid.core.storage.hilt.RealmEntitiesProvider;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealmEntityAggregator_Factory implements Factory<RealmEntityAggregator> {
  // The whole set comes from this one provider; an empty set is passed on as is, with no check
  // here.
  private final Provider<Set<RealmEntitiesProvider>> providersProvider;

  public RealmEntityAggregator_Factory(Provider<Set<RealmEntitiesProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public RealmEntityAggregator get() {
    return newInstance(providersProvider.get());
  }

  public static RealmEntityAggregator_Factory create(
      Provider<Set<RealmEntitiesProvider>> providersProvider) {
    return new RealmEntityAggregator_Factory(providersProvider);
  }

  public static RealmEntityAggregator newInstance(Set<RealmEntitiesProvider> providers) {
    return new RealmEntityAggregator(providers);
  }
}
