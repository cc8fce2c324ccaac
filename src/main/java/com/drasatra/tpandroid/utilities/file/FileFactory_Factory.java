/*
 * Supplies FileFactory objects to Dagger. One shared factory hands out a new FileFactory from the
 * no-argument constructor on each get call.
 */
package com.drasatra.tpandroid.utilities.file;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileFactory_Factory implements Factory<FileFactory> {
  @Override
  public FileFactory get() {
    return newInstance();
  }

  public static FileFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileFactory newInstance() {
    return new FileFactory();
  }

  private static final class InstanceHolder {
    private static final FileFactory_Factory INSTANCE = new FileFactory_Factory();
  }
}
