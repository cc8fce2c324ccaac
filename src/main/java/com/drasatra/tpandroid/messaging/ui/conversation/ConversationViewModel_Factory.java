/*
 * Creates ConversationViewModel instances for Dagger from fourteen dependency providers. The
 * constructor and create only store the providers. get resolves each one in declaration order and
 * passes the values to newInstance, which calls the ViewModel constructor. newInstance can also be
 * called directly with ready-made dependencies. The argument order is the same across the
 * constructor, create, get and newInstance, and it must stay that way because two parameters share
 * the type CoroutineDispatcher.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.core.networking.downloads.FileDownloadManager;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.file.AppFileUtils;
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * The fields match the ViewModel constructor's parameters one to one. Adding or removing a
   * dependency means changing this field list, both parameter lists, the get call and the
   * newInstance call together.
   */
  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<RealTimeNotificationHelper> notificationsHelperProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * This field holds a Provider<ErrorMessagesProvider> and is not itself an ErrorMessagesProvider.
   * resourcesProvider below follows the same naming.
   */
  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<FileDownloadManager> downloadManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AppFileUtils> appFileUtilsProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  /**
   * The main and io dispatcher providers have the same type, so only their position tells them
   * apart. Swapping them in any argument list still compiles but gives the ViewModel the wrong
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers only, so no dependency is created until get is called.
   */
  public ConversationViewModel_Factory(Provider<BadgeManager> badgeManagerProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<RealTimeNotificationHelper> notificationsHelperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AppFileUtils> appFileUtilsProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.badgeManagerProvider = badgeManagerProvider;
    this.prefsProvider = prefsProvider;
    this.notificationsHelperProvider = notificationsHelperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.appFileUtilsProvider = appFileUtilsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Makes fourteen provider calls per invocation and returns a new ConversationViewModel each
    // time. If any provider throws, no ViewModel is built and the exception propagates. For
    // example, the thirteenth value comes from mainDispatcherProvider and the fourteenth from
    // ioDispatcherProvider, matching newInstance's mainDispatcher and ioDispatcher parameters.
    return newInstance(badgeManagerProvider.get(), prefsProvider.get(), notificationsHelperProvider.get(), trackingServiceProvider.get(), errorMessagesProvider.get(), downloadManagerProvider.get(), remoteConfigManagerProvider.get(), messagingServiceProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get(), appFileUtilsProvider.get(), intentUtilsProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor, so callers must pass the main dispatcher
   * provider before the io one.
   */
  public static ConversationViewModel_Factory create(Provider<BadgeManager> badgeManagerProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<RealTimeNotificationHelper> notificationsHelperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AppFileUtils> appFileUtilsProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConversationViewModel_Factory(badgeManagerProvider, prefsProvider, notificationsHelperProvider, trackingServiceProvider, errorMessagesProvider, downloadManagerProvider, remoteConfigManagerProvider, messagingServiceProvider, savedStateHandleProvider, resourcesProvider, appFileUtilsProvider, intentUtilsProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Builds the ViewModel without providers for code that already holds every dependency. For
   * example, a caller may pass one dispatcher as both mainDispatcher and ioDispatcher.
   */
  public static ConversationViewModel newInstance(BadgeManager badgeManager, SharedPrefs prefs,
      RealTimeNotificationHelper notificationsHelper, TrackingService trackingService,
      ErrorMessagesProvider errorMessagesProvider, FileDownloadManager downloadManager,
      RemoteConfigManager remoteConfigManager, MessagingService messagingService,
      SavedStateHandle savedStateHandle, ResourcesProvider resourcesProvider,
      AppFileUtils appFileUtils, IntentUtils intentUtils, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // Here errorMessagesProvider and resourcesProvider are resolved objects of types
    // ErrorMessagesProvider and ResourcesProvider, not Dagger Providers.
    return new ConversationViewModel(badgeManager, prefs, notificationsHelper, trackingService, errorMessagesProvider, downloadManager, remoteConfigManager, messagingService, savedStateHandle, resourcesProvider, appFileUtils, intentUtils, mainDispatcher, ioDispatcher);
  }
}
