/*
 * Fills the bundleHelper field of a CreateTabFragment from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which assigns the field
 * directly, so that field must stay visible to this package.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab;

import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateTabFragment_MembersInjector implements MembersInjector<CreateTabFragment> {
  private final Provider<InfoLibraryBundleHelper> bundleHelperProvider;

  public CreateTabFragment_MembersInjector(Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<CreateTabFragment> create(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    return new CreateTabFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(CreateTabFragment instance) {
    // The provider is queried at injection time, not when the injector is built.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(CreateTabFragment instance,
      InfoLibraryBundleHelper bundleHelper) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.bundleHelper = bundleHelper;
  }
}
