/*
 * Dependency-free factory for the String bound as the main activity class name. It asks
 * ApplicationModule.INSTANCE each time and throws on null. One shared instance serves every
 * create() call.
 */
package com.drasatra.tpandroid.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMainActivityClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMainActivityClassName();
  }

  public static ApplicationModule_ProvideMainActivityClassNameFactory create() {
    // InstanceHolder's static field is set once on first access, so the factory is lazily created
    // and never duplicated.
    return InstanceHolder.INSTANCE;
  }

  public static String provideMainActivityClassName() {
    // Guarantees a non-null String; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMainActivityClassName());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ProvideMainActivityClassNameFactory INSTANCE = new ApplicationModule_ProvideMainActivityClassNameFactory();
  }
}
