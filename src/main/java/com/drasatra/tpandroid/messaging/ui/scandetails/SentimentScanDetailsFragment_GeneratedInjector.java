/*
 * Declares the single hook the dependency graph calls to fill a SentimentScanDetailsFragment's
 * injected fields.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails;

public interface SentimentScanDetailsFragment_GeneratedInjector {
    void injectSentimentScanDetailsFragment(SentimentScanDetailsFragment sentimentScanDetailsFragment);
}
