/*
 * Supplies RecordsManager objects to Dagger: get() asks the stored provider for a
 * RecordsRepository and hands it to newInstance, which always constructs a new RecordsManager.
 * create() wraps a provider in a factory, and newInstance alone serves callers that already hold a
 * repository.
 */
package com.drasatra.tpandroid.records.manager;

import com.drasatra.tpandroid.records.repository.RecordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsManager_Factory implements Factory<RecordsManager> {
  private final Provider<RecordsRepository> recordsRepositoryProvider;

  public RecordsManager_Factory(Provider<RecordsRepository> recordsRepositoryProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
  }

  @Override
  public RecordsManager get() {
    return newInstance(recordsRepositoryProvider.get());
  }

  public static RecordsManager_Factory create(
      Provider<RecordsRepository> recordsRepositoryProvider) {
    return new RecordsManager_Factory(recordsRepositoryProvider);
  }

  public static RecordsManager newInstance(RecordsRepository recordsRepository) {
    return new RecordsManager(recordsRepository);
  }
}
