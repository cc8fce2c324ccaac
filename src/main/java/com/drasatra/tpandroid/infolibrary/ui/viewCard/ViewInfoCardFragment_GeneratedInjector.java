/*
 * Declares one method that takes a ViewInfoCardFragment so a component can inject its
 * dependencies.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard;

public interface ViewInfoCardFragment_GeneratedInjector {
  void injectViewInfoCardFragment(ViewInfoCardFragment viewInfoCardFragment);
}
