/*
 * Fills the imageCacheManager field of an already constructed ImageCacheCleanupWorker.
 * injectMembers takes a value from the stored provider and hands it to the static
 * injectImageCacheManager, which assigns the field.
 */
package com.drasatra.tpandroid.work;

import com.drasatra.tpandroid.application.storage.ImageCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageCacheCleanupWorker_MembersInjector implements MembersInjector<ImageCacheCleanupWorker> {
  private final Provider<ImageCacheManager> imageCacheManagerProvider;

  public ImageCacheCleanupWorker_MembersInjector(
      Provider<ImageCacheManager> imageCacheManagerProvider) {
    this.imageCacheManagerProvider = imageCacheManagerProvider;
  }

  public static MembersInjector<ImageCacheCleanupWorker> create(
      Provider<ImageCacheManager> imageCacheManagerProvider) {
    return new ImageCacheCleanupWorker_MembersInjector(imageCacheManagerProvider);
  }

  @Override
  public void injectMembers(ImageCacheCleanupWorker instance) {
    injectImageCacheManager(instance, imageCacheManagerProvider.get());
  }

  public static void injectImageCacheManager(ImageCacheCleanupWorker instance,
      ImageCacheManager imageCacheManager) {
    // Direct assignment needs the field to be non-private and visible from this package; each
    // injection overwrites any earlier value.
    instance.imageCacheManager = imageCacheManager;
  }
}
