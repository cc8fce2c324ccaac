/*
 * Builds the notification settings screen. It inflates the binding, gets NotificationsViewModel
 * and passes it both to the layout and to BaseFragment. Before returning the view, it fills in the
 * stored email preference. The view model sends UI states back through uiStateUpdated, and the
 * only state handled opens the system notification settings for this app.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentNotificationsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NotificationsFragment : Hilt_NotificationsFragment() , UiStateListener<NotificationsUiState> {
    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var viewModel: NotificationsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[NotificationsViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)

        // Fills sendNewMessages before the layout reads it; with no stored account info it stays
        // unset.
        viewModel.setEmailPreference()

        return binding.root
    }

    override fun uiStateUpdated(uiState: NotificationsUiState) {
        // Used as an expression, so this when must be exhaustive: adding a NotificationsUiState
        // subtype stops compilation until a branch is added.
        return when(uiState) {
            AppNotificationsSelectedUiState -> goToAppNotificationSettings()
        }
    }


    private fun goToAppNotificationSettings() {
        val intent = Intent()
        // The action string opens the app-notification settings screen, and EXTRA_APP_PACKAGE
        // names which app's settings to show.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // Starts Settings in a fresh task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        startActivity(intent)
    }
}
