/*
 * Dependency-free factory for AppSecrets that delegates to ApplicationModule.INSTANCE with a null
 * check. All callers share one lazily created factory instance.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.config.AppSecrets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppSecretsFactory implements Factory<AppSecrets> {
  @Override
  public AppSecrets get() {
    return provideAppSecrets();
  }

  public static ApplicationModule_ProvideAppSecretsFactory create() {
    // Returns the same factory every time; the instance is built when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static AppSecrets provideAppSecrets() {
    // A null secrets object becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppSecrets());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ProvideAppSecretsFactory INSTANCE = new ApplicationModule_ProvideAppSecretsFactory();
  }
}
