/*
 * Declares one entry point that injects members into a VideoNotificationsActivity instance.
 */
package com.drasatra.tpandroid.ui.videonotifications;

public interface VideoNotificationsActivity_GeneratedInjector {
  void injectVideoNotificationsActivity(VideoNotificationsActivity videoNotificationsActivity);
}
