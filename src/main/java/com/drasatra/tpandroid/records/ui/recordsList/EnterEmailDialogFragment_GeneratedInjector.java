/*
 * Lets a component inject EnterEmailDialogFragment's fields through this one method.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

public interface EnterEmailDialogFragment_GeneratedInjector {
  void injectEnterEmailDialogFragment(EnterEmailDialogFragment enterEmailDialogFragment);
}
