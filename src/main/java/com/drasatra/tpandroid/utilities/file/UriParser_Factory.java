/*
 * Hands out UriParser objects, which take no dependencies, through one shared factory.
 */
package com.drasatra.tpandroid.utilities.file;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UriParser_Factory implements Factory<UriParser> {
  @Override
  public UriParser get() {
    return newInstance();
  }

  public static UriParser_Factory create() {
    // The factory is built once, lazily, via InstanceHolder, while get still builds a new
    // UriParser each time.
    return InstanceHolder.INSTANCE;
  }

  public static UriParser newInstance() {
    return new UriParser();
  }

  private static final class InstanceHolder {
    static final UriParser_Factory INSTANCE = new UriParser_Factory();
  }
}
