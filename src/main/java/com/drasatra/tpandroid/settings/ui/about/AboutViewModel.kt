/*
 * Backs the About screen: at construction it reads the installed package's version name and
 * version code into LiveData for the layout, and its click handlers open the library license list
 * or navigate to the agreement screen through navigateTo from the base view model.
 */
package com.drasatra.tpandroid.settings.ui.about

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mikepenz.aboutlibraries.LibsBuilder
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.package_.getPackageInfoCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : BaseViewModel() {

    val appVersion = MutableLiveData<String>()
    val build = MutableLiveData<String>()

    init {
        val packageName = context.packageName
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfoCompat(packageName, 0)

        appVersion.value = packageInfo.versionName
        // The numeric version code is stored as text so both fields share the String LiveData
        // type.
        build.value = packageInfo.versionCode.toString()
    }

    fun showOpenSourceLicenses(view: View) {
        LibsBuilder().start(view.context)
    }

    fun showPrivacyPolicy() {
        navigateTo(AboutFragmentDirections.showAgreement(1))
    }

    fun showTermsOfService() {
        navigateTo(
            AboutFragmentDirections.showAgreement(2)
        )
    }
}
