/*
 * Dagger factory for SentimentScannerUiUtils, which takes no dependencies; every get builds a new
 * instance through newInstance.
 */
package com.drasatra.tpandroid.messaging.ui.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentimentScannerUiUtils_Factory implements Factory<SentimentScannerUiUtils> {
  @Override
  public SentimentScannerUiUtils get() {
    return newInstance();
  }

  public static SentimentScannerUiUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentimentScannerUiUtils newInstance() {
    return new SentimentScannerUiUtils();
  }

  // Holds the one shared factory that create returns; class initialization builds it once, on
  // first use.
  private static final class InstanceHolder {
    static final SentimentScannerUiUtils_Factory INSTANCE = new SentimentScannerUiUtils_Factory();
  }
}
