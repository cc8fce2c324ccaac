/*
 * Declares the member-injection hook that fills an OrderRecordsFragment's injected fields.
 */
package com.drasatra.tpandroid.records.ui.order;

public interface OrderRecordsFragment_GeneratedInjector {
  void injectOrderRecordsFragment(OrderRecordsFragment orderRecordsFragment);
}
