/*
 * Supplies the kotlinx.serialization Json instance by calling SerializationModule.INSTANCE, with
 * no inputs. One shared factory object is returned from every create() call.
 */
package com.drasatra.tpandroid.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class SerializationModule_ProvidesJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesJson();
  }

  public static SerializationModule_ProvidesJsonFactory create() {
    // Lazy holder idiom: the first access initialises INSTANCE once, and the JVM guarantees this
    // is thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Json providesJson() {
    // The module's Json must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.providesJson());
  }

  private static final class InstanceHolder {
    static final SerializationModule_ProvidesJsonFactory INSTANCE = new SerializationModule_ProvidesJsonFactory();
  }
}
