/*
 * Dagger module giving one app-wide KeyboardHeightTracker backed by a private preferences file
 * named by the tracker, so every injection point shares the same height state.
 */
package com.drasatra.tpandroid.utilities.keyboard

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object KeyboardModule {
    @Provides
    @Singleton
    fun provideKeyboardHeightTracker(
        @ApplicationContext appContext: Context,
    ): KeyboardHeightTracker {
        val sharedPreferences =
            appContext.getSharedPreferences(KeyboardHeightTracker.PREFERENCES_NAME, Context.MODE_PRIVATE)
        return KeyboardHeightTracker(sharedPreferences)
    }
}
