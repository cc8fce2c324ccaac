/*
 * Declares one method taking a TPApplication, which implementers inject into.
 */
package com.drasatra.tpandroid.application;

public interface TPApplication_GeneratedInjector {
  void injectTPApplication(TPApplication tPApplication);
}
