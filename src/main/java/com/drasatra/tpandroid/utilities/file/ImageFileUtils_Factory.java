/*
 * Hands out ImageFileUtils objects, which take no dependencies, through one shared factory.
 */
package com.drasatra.tpandroid.utilities.file;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageFileUtils_Factory implements Factory<ImageFileUtils> {
  @Override
  public ImageFileUtils get() {
    return newInstance();
  }

  public static ImageFileUtils_Factory create() {
    // The single factory is built lazily the first time InstanceHolder is used; get still creates
    // a new ImageFileUtils on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ImageFileUtils newInstance() {
    return new ImageFileUtils();
  }

  private static final class InstanceHolder {
    static final ImageFileUtils_Factory INSTANCE = new ImageFileUtils_Factory();
  }
}
