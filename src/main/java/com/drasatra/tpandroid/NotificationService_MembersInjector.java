/*
 * Fills seven fields of an already created NotificationService from providers, for an object whose
 * constructor the container does not call. injectMembers asks each provider once, in a fixed
 * order, and hands each value to a static helper that assigns one field. The helpers write the
 * fields directly, so those fields must stay visible from this package. They can also be called on
 * their own to set a single field, for example to swap in a replacement.
 */
package com.drasatra.tpandroid;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.notifications.channels.NotificationChannelsService;
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager;
import com.drasatra.tpandroid.login.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<FcmRegistrationManager> fcmRegistrationManagerProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<CallingService> callingServiceProvider;

  private final Provider<NotificationChannelsService> notificationChannelsServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public NotificationService_MembersInjector(
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<NotificationChannelsService> notificationChannelsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fcmRegistrationManagerProvider = fcmRegistrationManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
    this.notificationChannelsServiceProvider = notificationChannelsServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static route to the constructor with the same seven providers in the same order.
   */
  public static MembersInjector<NotificationService> create(
      Provider<FcmRegistrationManager> fcmRegistrationManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<NotificationChannelsService> notificationChannelsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationService_MembersInjector(fcmRegistrationManagerProvider, loginServiceProvider, messagingServiceProvider, callingServiceProvider, notificationChannelsServiceProvider, badgeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice can replace its
   * fields with new values. The fields are set one after another: if a provider throws, the fields
   * before it are already assigned and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(NotificationService instance) {
    injectFcmRegistrationManager(instance, fcmRegistrationManagerProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectMessagingService(instance, messagingServiceProvider.get());
    injectCallingService(instance, callingServiceProvider.get());
    injectNotificationChannelsService(instance, notificationChannelsServiceProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so a null argument leaves the field null.
   */
  public static void injectFcmRegistrationManager(NotificationService instance,
      FcmRegistrationManager fcmRegistrationManager) {
    instance.fcmRegistrationManager = fcmRegistrationManager;
  }

  /**
   * Same direct assignment as the other helpers, for the loginService field.
   */
  public static void injectLoginService(NotificationService instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectMessagingService(NotificationService instance,
      MessagingService messagingService) {
    instance.messagingService = messagingService;
  }

  public static void injectCallingService(NotificationService instance,
      CallingService callingService) {
    instance.callingService = callingService;
  }

  public static void injectNotificationChannelsService(NotificationService instance,
      NotificationChannelsService notificationChannelsService) {
    instance.notificationChannelsService = notificationChannelsService;
  }

  public static void injectBadgeManager(NotificationService instance, BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }

  /**
   * Sets the dispatcher that NotificationService reads as ioDispatcher; its type alone does not
   * show which dispatcher it is, so the provider supplying it decides.
   */
  public static void injectIoDispatcher(NotificationService instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
