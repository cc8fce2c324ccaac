/*
 * Fills the mainNavigationActivityClassName field of a PostMatchPayWallFragment with a String from
 * a Provider, once the fragment has been constructed and before it reads that field.
 */
package com.drasatra.tpandroid.login.ui.postmatch;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostMatchPayWallFragment_MembersInjector implements MembersInjector<PostMatchPayWallFragment> {
  // Provides a bare String, so nothing in the type tells this value apart from any other String
  // binding.
  private final Provider<String> mainNavigationActivityClassNameProvider;

  public PostMatchPayWallFragment_MembersInjector(
      Provider<String> mainNavigationActivityClassNameProvider) {
    this.mainNavigationActivityClassNameProvider = mainNavigationActivityClassNameProvider;
  }

  public static MembersInjector<PostMatchPayWallFragment> create(
      Provider<String> mainNavigationActivityClassNameProvider) {
    return new PostMatchPayWallFragment_MembersInjector(mainNavigationActivityClassNameProvider);
  }

  @Override
  public void injectMembers(PostMatchPayWallFragment instance) {
    // The provider is asked again on each injection, so every fragment receives the value current
    // at that moment.
    injectMainNavigationActivityClassName(instance, mainNavigationActivityClassNameProvider.get());
  }

  public static void injectMainNavigationActivityClassName(PostMatchPayWallFragment instance,
      String mainNavigationActivityClassName) {
    // Writes the field directly without checking the value, so the field cannot be private and
    // holds exactly what the provider returned.
    instance.mainNavigationActivityClassName = mainNavigationActivityClassName;
  }
}
