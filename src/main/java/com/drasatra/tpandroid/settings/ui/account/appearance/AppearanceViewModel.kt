/*
 * Holds one checked flag for each appearance choice and checks the one matching the stored theme.
 * When the selection changes, it writes the new mode to shared preferences and applies it through
 * AppCompatDelegate.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.view.AppStyleMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppearanceViewModel @Inject constructor( private val prefs: AppSharedPrefs) : BaseViewModel() {

    val defaultChecked = MutableLiveData(false)
    val lightChecked = MutableLiveData(false)
    val darkChecked = MutableLiveData(false)

    private fun setStyleMode(value: AppStyleMode){
        prefs.appTheme = value
    }

    /**
     * An UNINITIALIZED stored theme reads as SYSTEM_DEFAULT, so a fresh install starts on the
     * default option.
     */
    private fun getStyleMode(): AppStyleMode{
        return with(prefs.appTheme){
            if (this == AppStyleMode.UNINITIALIZED) AppStyleMode.SYSTEM_DEFAULT else this
        }
    }

    fun onViewCreated(){
        setInitialCheck()
    }

    private fun setInitialCheck(){
        when(getStyleMode()){
            AppStyleMode.LIGHT_MODE -> lightChecked.postValue(true)
            AppStyleMode.DARK_MODE -> darkChecked.postValue(true)
            else -> defaultChecked.postValue(true)
        }
    }

     fun onAppearanceChecked(){
        // The flags are tested in the order default, light, dark, so if more than one is true the
        // earliest wins; if none is true the result is UNINITIALIZED, which is never saved.
        val newStyleMode = when {
            defaultChecked.value == true -> AppStyleMode.SYSTEM_DEFAULT
            lightChecked.value == true -> AppStyleMode.LIGHT_MODE
            darkChecked.value == true -> AppStyleMode.DARK_MODE
            else -> AppStyleMode.UNINITIALIZED
        }
        val isModeInitialized = newStyleMode != AppStyleMode.UNINITIALIZED
        // For example, with UNINITIALIZED stored, choosing default compares SYSTEM_DEFAULT with
        // SYSTEM_DEFAULT, so nothing is written or applied.
        val isDifferentThemeModeSelected = newStyleMode != getStyleMode()

        if(isModeInitialized && isDifferentThemeModeSelected){
            setStyleMode(newStyleMode)
            AppCompatDelegate.setDefaultNightMode(getStyleMode().mode)
        }
    }
}
