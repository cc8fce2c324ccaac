/*
 * Builds SiblingFileChecker objects for Dagger, each holding a FileFactory. get asks the stored
 * provider for a FileFactory and passes it to newInstance. Since FileFactory_Factory is itself a
 * Dagger provider of FileFactory, it can serve as that provider.
 */
package com.drasatra.tpandroid.utilities.file;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiblingFileChecker_Factory implements Factory<SiblingFileChecker> {
  private final Provider<FileFactory> fileFactoryProvider;

  public SiblingFileChecker_Factory(Provider<FileFactory> fileFactoryProvider) {
    this.fileFactoryProvider = fileFactoryProvider;
  }

  @Override
  public SiblingFileChecker get() {
    return newInstance(fileFactoryProvider.get());
  }

  public static SiblingFileChecker_Factory create(Provider<FileFactory> fileFactoryProvider) {
    return new SiblingFileChecker_Factory(fileFactoryProvider);
  }

  public static SiblingFileChecker newInstance(FileFactory fileFactory) {
    return new SiblingFileChecker(fileFactory);
  }
}
