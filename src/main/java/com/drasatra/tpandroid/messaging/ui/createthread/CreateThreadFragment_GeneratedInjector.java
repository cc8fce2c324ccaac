/*
 * Contract for injecting dependencies into a CreateThreadFragment instance's fields.
 */
package com.drasatra.tpandroid.messaging.ui.createthread;

public interface CreateThreadFragment_GeneratedInjector {
  void injectCreateThreadFragment(
      CreateThreadFragment createThreadFragment);
}
