/*
 * Exposes build settings from three sources: the app-package BuildConfig constants for API URLs,
 * this module's BuildConfig for flavor and debug checks, and the running app's BuildConfig read by
 * reflection through getBuildConfigValue. The reflective getters cast that result to a non-null
 * type, so a missing class or field returns null and the cast then throws. The flavor checks treat
 * any flavor other than dev or qa as prod.
 */
package com.drasatra.tpandroid.utilities.buildconfig

import android.content.Context
import com.drasatra.tpandroid.utilities.BuildConfig

class BuildConfigUtils {
    companion object {

        /**
         * Fully qualified so it reads the app-package BuildConfig rather than this module's
         * imported one.
         */
        val apiUrl: String get() = com.drasatra.tpandroid.BuildConfig.ApiUrl

        val unifiedApiUrl: String get() = com.drasatra.tpandroid.BuildConfig.UnifiedApiUrl

        fun isDebug(context: Context): Boolean {
            return getBuildConfigValue(context, "DEBUG") as Boolean
        }

        fun getRevenueCatPrefix(context: Context): String {
            return getBuildConfigValue(context, "RevenueCatPrefix") as String
        }

        /**
         * True only for debug builds of the dev or qa flavor, so a release qa build returns false.
         */
        fun canAccessAppSettings(): Boolean =
            (BuildConfig.FLAVOR == "dev" || BuildConfig.FLAVOR == "qa") && BuildConfig.DEBUG

        fun canAccessDebugSettings(): Boolean = BuildConfig.FLAVOR == "dev"

        fun getZendeskChannelKey(context: Context): String {
            return getBuildConfigValue(context, "ZendeskChannelKey") as String
        }

        fun isDevBuild(): Boolean {
            return BuildConfig.FLAVOR == "dev"
        }

        fun isProdBuild(): Boolean {
            // Any flavor other than dev and qa counts as prod.
            return BuildConfig.FLAVOR != "dev" && BuildConfig.FLAVOR != "qa"
        }

        fun isQaBuild(): Boolean {
            return BuildConfig.FLAVOR == "qa"
        }

        // Reads a field of the calling app's BuildConfig class by reflection
        fun getBuildConfigValue(context: Context, fieldName: String): Any? {
            try {
                // The class name is built from context.packageName, so it resolves only if the
                // BuildConfig package matches the running package name. field.get(null) works
                // because BuildConfig fields are static.
                val clazz = Class.forName(context.packageName + ".BuildConfig")
                val field = clazz.getField(fieldName)

                return field.get(null)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
