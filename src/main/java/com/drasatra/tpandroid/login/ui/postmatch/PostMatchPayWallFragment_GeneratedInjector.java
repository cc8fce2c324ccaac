/*
 * Declares the hook a component calls to fill in PostMatchPayWallFragment fields.
 */
package com.drasatra.tpandroid.login.ui.postmatch;

public interface PostMatchPayWallFragment_GeneratedInjector {
  void injectPostMatchPayWallFragment(PostMatchPayWallFragment postMatchPayWallFragment);
}
