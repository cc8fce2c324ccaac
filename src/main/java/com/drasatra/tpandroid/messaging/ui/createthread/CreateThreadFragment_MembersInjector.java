/*
 * Fills the permissionsService field of a CreateThreadFragment through Dagger's MembersInjector.
 * The injector built by create holds a provider; injectMembers takes one PermissionsService from
 * it and hands it to the static injectPermissionsService, which assigns the field.
 */
package com.drasatra.tpandroid.messaging.ui.createthread;

import com.drasatra.tpandroid.utilities.permissions.PermissionsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateThreadFragment_MembersInjector implements MembersInjector<CreateThreadFragment> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  public CreateThreadFragment_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
  }

  public static MembersInjector<CreateThreadFragment> create(
      Provider<PermissionsService> permissionsServiceProvider) {
    return new CreateThreadFragment_MembersInjector(permissionsServiceProvider);
  }

  @Override
  public void injectMembers(CreateThreadFragment instance) {
    injectPermissionsService(instance, permissionsServiceProvider.get());
  }

  public static void injectPermissionsService(CreateThreadFragment instance,
      PermissionsService permissionsService) {
    // The field is written directly from another class, so the fragment's permissionsService field
    // must stay non-private and in this package.
    instance.permissionsService = permissionsService;
  }
}
