package com.drasatra.tpandroid.vault.ui.moveitem;

/**
 * Entry point for injecting the members of {@link MoveItemFragment}.
 */
public interface MoveItemFragment_GeneratedInjector {
  /**
   * Assigns this fragment's injected fields. Call it before they are read.
   */
  void injectMoveItemFragment(MoveItemFragment moveItemFragment);
}
