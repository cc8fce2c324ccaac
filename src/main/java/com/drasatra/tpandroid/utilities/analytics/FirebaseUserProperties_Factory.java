/*
 * Hands out FirebaseUserProperties objects, which need no dependencies, through a single shared
 * factory.
 */
package com.drasatra.tpandroid.utilities.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseUserProperties_Factory implements Factory<FirebaseUserProperties> {
  @Override
  public FirebaseUserProperties get() {
    return newInstance();
  }

  public static FirebaseUserProperties_Factory create() {
    // InstanceHolder builds the factory lazily on first use, so every create call returns that one
    // factory, while get still builds a fresh object.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseUserProperties newInstance() {
    return new FirebaseUserProperties();
  }

  private static final class InstanceHolder {
    static final FirebaseUserProperties_Factory INSTANCE = new FirebaseUserProperties_Factory();
  }
}
