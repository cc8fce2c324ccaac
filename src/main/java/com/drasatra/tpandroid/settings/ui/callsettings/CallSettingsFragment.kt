/*
 * Shows the call settings screen and routes its purchase flows between the view model, the
 * purchasing service and two dialog fragments. onCreateView must set viewModel before
 * onViewCreated attaches observers that read it. Subscription products found while a purchase is
 * pending start an upgrade, and a purchase result then opens either a polling dialog for
 * subscriptions or a result dialog for minute purchases. The polling and buy-minutes dialogs
 * report back as fragment results, keyed by the bundle helper, which are forwarded to the view
 * model.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentCallSettingsBinding
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesFragment
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CallSettingsFragment : Hilt_CallSettingsFragment(), UiStateListener<CallSettingsUiState>,
    BackPressHandler {
    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    @Inject
    lateinit var purchasingService: PurchasingService
    private lateinit var viewModel: CallSettingsViewModel
    private val args: CallSettingsFragmentArgs by navArgs()
    private lateinit var binding: FragmentCallSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallSettingsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation but not removal of the fragment.
        viewModel = ViewModelProvider(this).get(CallSettingsViewModel::class.java)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner stops bound LiveData from updating views once they are
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun setupObservers() {
        purchasingService.onSubscriptionsFound.observe(viewLifecycleOwner) { productDetails ->
            if (purchasingService.performPurchase) {
                viewModel.startUpgradeToPremium(requireActivity(), productDetails)
            }
        }
        viewModel.onCallSettingsUpdated.observe(viewLifecycleOwner) { callSettingsType: CallSettingsType ->
            when (callSettingsType) {
                CallSettingsType.BuyMinutes -> showBuyMinutesDialog()
                else -> {
                    Logger.i { "CallSettingsType ${callSettingsType.name} not handled" }
                }
            }
        }
        purchasingService.onPurchaseStateUpdated.observe(viewLifecycleOwner) { transaction ->
            if (purchasingService.performPurchase && !transaction.ignore) {
                // Clearing the flag first means later emissions, such as LiveData redelivering its
                // last value after view recreation, show no second dialog until a new purchase
                // sets the flag again.
                purchasingService.performPurchase = false
                if (transaction.isSubscription) {
                    showPollingDialog()
                } else {
                    showPurchaseStateDialog(transaction.success)
                }
            }
        }
        // Both keys share onFragmentResult, which switches on requestKey to pick the handler.
        setFragmentResultListener(bundleHelper.pollingUpgradeRequestKey, ::onFragmentResult)
        setFragmentResultListener(bundleHelper.buyMinutesRequestKey, ::onFragmentResult)
    }

    override fun uiStateUpdated(uiState: CallSettingsUiState) {
        when (uiState) {
            CallSettingsNoUpgradeFoundUiState -> showUpgradeNotFoundDialog()
        }
    }

    override fun onBackPressed(): Boolean {
        val fromCallingScreen = args.navigatedFromCalling
        viewModel.onBackPressed(fromCallingScreen)
        // The view model is told about every back press, but this returns true only when the
        // screen was opened from calling.
        return fromCallingScreen
    }

    internal fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            bundleHelper.pollingUpgradeRequestKey -> {
                val result = bundleHelper.getPollingUpgradeResult(bundle)
                // A bundle with no result from the helper is ignored.
                result?.let {
                    viewModel.onPollingResult(result)
                }
            }
            bundleHelper.buyMinutesRequestKey -> {
                val result = bundleHelper.getBuyMinutesResult(bundle)
                result?.let {
                    // The chosen product is bought through the view model, which needs the
                    // activity to start the purchase.
                    viewModel.addMinutes(requireActivity(), it.minutesProduct)
                }
            }
        }
    }

    private fun showPollingDialog() {
        val fragment = PollingUpgradeDialogFragment()
        fragment.show(parentFragmentManager, bundleHelper.pollingUpgradeRequestTag)
    }

    private fun showUpgradeNotFoundDialog() {
        // Each dialog gets its own helper, and its click observer is bound to viewLifecycleOwner,
        // so it is removed with the view.
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            when (type) {
                // Retry reopens the polling dialog; the negative button does nothing.
                DialogButtonType.Positive -> showPollingDialog()
                else -> Unit
            }
        }
        dialogHelper.showDialog(
            requireContext(),
            R.string.error_subscription_upgrade_title,
            R.string.error_subscription_upgrade_description,
            R.string.retry,
            R.string.cancel
        )
    }

    private fun showPurchaseStateDialog(purchaseComplete: Boolean) {
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            when (type) {
                // The positive button refreshes minutes whether the purchase succeeded or failed.
                DialogButtonType.Positive -> viewModel.updateMinutes()
                else -> Unit
            }
        }
        // For example, purchaseComplete = false selects both the error title and the error
        // message, shown with a single OK button.
        val message =
            if (purchaseComplete) R.string.minutes_purchase_complete else R.string.minutes_purchase_error
        val title =
            if (purchaseComplete) R.string.minutes_purchase_complete_title else R.string.minutes_purchase_error_title
        dialogHelper.showDialog(requireContext(), title, message, R.string.ok)
    }

    private fun showBuyMinutesDialog() {
        val fragment = BuyMinutesFragment.newInstance(
            bundleHelper = bundleHelper,
            availableMinutes = viewModel.availableMinutes.value
        )
        // The dialog sends its selection back under buyMinutesRequestKey, which onFragmentResult
        // turns into an addMinutes call.
        fragment.show(parentFragmentManager, bundleHelper.buyMinutesRequestTag)
    }
}
