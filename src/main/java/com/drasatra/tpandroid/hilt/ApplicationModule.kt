/*
 * Singleton Hilt bindings for app-wide configuration objects, the main activity's class name, and
 * a runtime config derived from AppConfig.
 */
package com.drasatra.tpandroid.hilt

import com.drasatra.mobile.config.ActiveAppConfig
import com.drasatra.mobile.config.ActiveAppMetadata
import com.drasatra.mobile.config.ActiveAppSecrets
import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.mobile.core.config.AppMetadata
import com.drasatra.mobile.core.config.AppRuntimeConfig
import com.drasatra.mobile.core.config.AppSecrets
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.utilities.hilt.annotation.MainNavigationActivityClassName
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal object ApplicationModule {
    /**
     * The fully qualified class name of the main activity, for screens that start it by name.
     */
    @Singleton
    @Provides
    @MainNavigationActivityClassName
    fun provideMainActivityClassName(): String = MainNavigationActivity::class.java.name

    @Singleton
    @Provides
    fun provideAppConfig(): AppConfig = ActiveAppConfig(false)

    @Singleton
    @Provides
    fun provideAppMetadata(): AppMetadata = ActiveAppMetadata

    @Singleton
    @Provides
    fun provideAppSecrets(): AppSecrets = ActiveAppSecrets

    /**
     * Depends on the AppConfig binding above and copies only its debug flag into the runtime
     * config.
     */
    @Singleton
    @Provides
    fun provideAppRuntimeConfig(appConfig: AppConfig): AppRuntimeConfig =
        AppRuntimeConfig(
            debugBuild = appConfig.isDebugBuild(),
        )
}
