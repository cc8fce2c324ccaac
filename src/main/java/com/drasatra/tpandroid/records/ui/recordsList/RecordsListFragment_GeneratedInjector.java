/*
 * Lets a component inject RecordsListFragment's fields through this one method.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

public interface RecordsListFragment_GeneratedInjector {
  void injectRecordsListFragment(RecordsListFragment recordsListFragment);
}
