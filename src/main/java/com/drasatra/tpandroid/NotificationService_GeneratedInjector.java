/*
 * Declares the hook that fills an existing NotificationService's dependencies.
 */
package com.drasatra.tpandroid;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
