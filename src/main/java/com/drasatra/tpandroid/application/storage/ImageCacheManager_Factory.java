/*
 * Builds ImageCacheManager objects from three injected dependencies: get pulls the messaging image
 * cache, the SharedPrefs and the AppSharedPrefs from their providers in that order and passes them
 * to newInstance, which calls the constructor. create only wraps the providers and fetches
 * nothing.
 */
package com.drasatra.tpandroid.application.storage;

import com.drasatra.tpandroid.core.messaging.repository.MessagingImageCache;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageCacheManager_Factory implements Factory<ImageCacheManager> {
  private final Provider<MessagingImageCache> messagingImageCacheProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appPrefsProvider;

  public ImageCacheManager_Factory(Provider<MessagingImageCache> messagingImageCacheProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appPrefsProvider) {
    this.messagingImageCacheProvider = messagingImageCacheProvider;
    this.prefsProvider = prefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  // Each call to get constructs a new ImageCacheManager; any sharing of one instance has to come
  // from whoever holds this factory.
  @Override
  public ImageCacheManager get() {
    return newInstance(messagingImageCacheProvider.get(), prefsProvider.get(), appPrefsProvider.get());
  }

  public static ImageCacheManager_Factory create(Provider<MessagingImageCache> messagingImageCacheProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appPrefsProvider) {
    return new ImageCacheManager_Factory(messagingImageCacheProvider, prefsProvider, appPrefsProvider);
  }

  // Lets callers that already hold the three values build the manager directly, skipping the
  // providers.
  public static ImageCacheManager newInstance(MessagingImageCache messagingImageCache,
      SharedPrefs prefs, AppSharedPrefs appPrefs) {
    return new ImageCacheManager(messagingImageCache, prefs, appPrefs);
  }
}
