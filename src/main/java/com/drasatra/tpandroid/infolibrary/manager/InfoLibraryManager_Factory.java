/*
 * Builds an InfoLibraryManager from a repository provider. create stores the provider, and each
 * get call takes a repository from it and hands it to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.infolibrary.manager;

import com.drasatra.tpandroid.infolibrary.repository.InfoLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoLibraryManager_Factory implements Factory<InfoLibraryManager> {
  private final Provider<InfoLibraryRepository> infoLibraryRepositoryProvider;

  private InfoLibraryManager_Factory(Provider<InfoLibraryRepository> infoLibraryRepositoryProvider) {
    this.infoLibraryRepositoryProvider = infoLibraryRepositoryProvider;
  }

  @Override
  public InfoLibraryManager get() {
    // Nothing is cached here, so each call yields a new manager with whatever repository the
    // provider returns.
    return newInstance(infoLibraryRepositoryProvider.get());
  }

  public static InfoLibraryManager_Factory create(
      Provider<InfoLibraryRepository> infoLibraryRepositoryProvider) {
    return new InfoLibraryManager_Factory(infoLibraryRepositoryProvider);
  }

  public static InfoLibraryManager newInstance(InfoLibraryRepository infoLibraryRepository) {
    return new InfoLibraryManager(infoLibraryRepository);
  }
}
