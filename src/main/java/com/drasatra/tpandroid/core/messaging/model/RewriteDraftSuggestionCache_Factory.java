/*
 * Supplies RewriteDraftSuggestionCache to Dagger; the cache takes no constructor arguments, so
 * create() hands out one shared factory instance.
 */
package com.drasatra.tpandroid.core.messaging.model;

import dagger.internal.Factory;

public final class RewriteDraftSuggestionCache_Factory implements Factory<RewriteDraftSuggestionCache> {
  @Override
  public RewriteDraftSuggestionCache get() {
    // Builds a new, separate cache on every call; this factory keeps none itself.
    return newInstance();
  }

  public static RewriteDraftSuggestionCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewriteDraftSuggestionCache newInstance() {
    return new RewriteDraftSuggestionCache();
  }

  private static final class InstanceHolder {
    static final RewriteDraftSuggestionCache_Factory INSTANCE = new RewriteDraftSuggestionCache_Factory();
  }
}
