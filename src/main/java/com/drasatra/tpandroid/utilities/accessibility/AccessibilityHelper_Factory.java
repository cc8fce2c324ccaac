/*
 * Builds AccessibilityHelper objects for dependency injection. create only stores the Context
 * Provider. get pulls a Context from it and calls newInstance, and callers that already hold a
 * Context can use newInstance directly.
 */
package com.drasatra.tpandroid.utilities.accessibility;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessibilityHelper_Factory implements Factory<AccessibilityHelper> {
  private final Provider<Context> contextProvider;

  private AccessibilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelper get() {
    // Nothing is cached here, so two get calls return two separate helpers.
    return newInstance(contextProvider.get());
  }

  public static AccessibilityHelper_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityHelper_Factory(contextProvider);
  }

  public static AccessibilityHelper newInstance(Context context) {
    return new AccessibilityHelper(context);
  }
}
