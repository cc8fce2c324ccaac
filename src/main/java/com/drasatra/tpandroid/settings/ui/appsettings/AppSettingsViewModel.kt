package com.drasatra.tpandroid.settings.ui.appsettings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.view.AppStyleMode
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * View Model for the [AppSettingsFragment].
 */
@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    private val prefs: AppSharedPrefs,
    @ApplicationContext context: Context
) : BaseViewModel() {
    /**
     * List of all possible themes for spinner usage.
     */
    val allThemes: MutableLiveData<List<SpinnerItem>> = MutableLiveData()
    /**
     * Which theme was last selected and is stored within [prefs].
     * If no value present [AppStyleMode.SYSTEM_DEFAULT] is used.
     */
    val selectedTheme: MutableLiveData<SpinnerItem> = MutableLiveData()

    /**
     * The context is used only here and is not kept as a property.
     */
    init {
        setupThemes(context)
    }
    /**
     * Method to setup the allThemes and selectedTheme.
     * Default value is [AppStyleMode.SYSTEM_DEFAULT] and the values displayed are pulled from [context].
     */
    private fun setupThemes(context: Context){
        // Create Spinner values for each themse k/v pair
        val matchSystem = SpinnerItem(context.getString(R.string.theme_match_system), ThemeMatchSystem)
        val lightMode = SpinnerItem(context.getString(R.string.theme_light_mode), ThemeLightMode)
        val darkMode = SpinnerItem(context.getString(R.string.theme_dark_mode), ThemeDarkMode)
        // This list order is the order shown in the spinner.
        val items = arrayListOf(matchSystem, lightMode, darkMode)
        allThemes.value = items
        // Parse currently stored theme
        val currentTheme = when(prefs.appTheme) {
                AppStyleMode.LIGHT_MODE -> lightMode
                AppStyleMode.DARK_MODE -> darkMode
                // Default to match system theme
                AppStyleMode.SYSTEM_DEFAULT,
                AppStyleMode.UNINITIALIZED -> null
            }
        // SYSTEM_DEFAULT and UNINITIALIZED both select the match system item.
        selectedTheme.value = currentTheme ?: matchSystem

    }

    /**
     * Method to update the application settings further describe changes
     */
    fun updateAppSettings() {
        // Items are matched by their key string. A null selection or an unknown key saves
        // SYSTEM_DEFAULT.
        val mode = when(selectedTheme.value?.value) {
            ThemeLightMode -> AppStyleMode.LIGHT_MODE
            ThemeDarkMode -> AppStyleMode.DARK_MODE
            else -> AppStyleMode.SYSTEM_DEFAULT
        }
        // Update theme
        prefs.appTheme = mode
        // The stored pref is written first, and then the mode is applied to the running app right
        // away.
        AppCompatDelegate.setDefaultNightMode(mode.mode)
    }

    companion object {
        /**
         * These keys only need to be distinct from each other. The visible labels come from string
         * resources.
         */
        private const val ThemeMatchSystem = "com.drasatra.tpandroid.ThemeMatchSystem"
        private const val ThemeDarkMode = "com.drasatra.tpandroid.ThemeDarkMode"
        private const val ThemeLightMode = "com.drasatra.tpandroid.ThemeLightMode"
    }
}
