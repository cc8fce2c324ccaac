/*
 * Produces SuggestedCalendarEventRepository instances by pairing a SafeApiCaller with a
 * SuggestedCalendarEventApi, each drawn from its own Provider whenever get is called. create
 * stores the providers and newInstance does the construction.
 */
package com.drasatra.tpandroid.calendar.repository;

import com.drasatra.tpandroid.calendar.network.api.SuggestedCalendarEventApi;
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestedCalendarEventRepository_Factory implements Factory<SuggestedCalendarEventRepository> {
  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<SuggestedCalendarEventApi> suggestedCalendarEventApiProvider;

  private SuggestedCalendarEventRepository_Factory(Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SuggestedCalendarEventApi> suggestedCalendarEventApiProvider) {
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.suggestedCalendarEventApiProvider = suggestedCalendarEventApiProvider;
  }

  @Override
  public SuggestedCalendarEventRepository get() {
    // The two providers are read in a fixed order, caller first and then the API; a failure in
    // either propagates out of get and no repository is built.
    return newInstance(safeApiCallerProvider.get(), suggestedCalendarEventApiProvider.get());
  }

  public static SuggestedCalendarEventRepository_Factory create(
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SuggestedCalendarEventApi> suggestedCalendarEventApiProvider) {
    return new SuggestedCalendarEventRepository_Factory(safeApiCallerProvider, suggestedCalendarEventApiProvider);
  }

  // Public and static, so the repository can be assembled from ready objects without creating a
  // factory.
  public static SuggestedCalendarEventRepository newInstance(SafeApiCaller safeApiCaller,
      SuggestedCalendarEventApi suggestedCalendarEventApi) {
    return new SuggestedCalendarEventRepository(safeApiCaller, suggestedCalendarEventApi);
  }
}
