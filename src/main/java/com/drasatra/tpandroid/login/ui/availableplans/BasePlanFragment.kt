/*
 * Shared base for the plan screens, driving purchase and upgrade dialogs from a PlanViewModel.
 * onCreateView must assign viewModel before onViewCreated and onResume observe its LiveData. A
 * successful purchase opens the polling upgrade dialog, and its fragment result is passed back to
 * the view model. UI states from the view model are shown as dialogs, and each dialog's positive
 * button calls back into the view model. Subclasses react to loaded subscriptions by overriding
 * onSubscriptionsFound.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeDialogFragment
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeResult
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import javax.inject.Inject
import com.drasatra.tpandroid.login.R as LoginR

open class BasePlanFragment : BaseFragment(), UiStateListener<AvailablePlanUiState> {

    companion object {
        /**
         * Arguments key under which the AvailablePlanUiArguments parcelable is stored and read
         * back by plan.
         */
        internal const val KEY_AVAILABLE_PLAN = "available_plan"
    }

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    /**
     * Single-method interface, so a lambda taking the plan arguments can build the fragment.
     */
    fun interface Factory {
        fun construct(args: AvailablePlanUiArguments): BasePlanFragment
    }

    lateinit var viewModel: PlanViewModel
    /**
     * Resolved on first access. It throws if the fragment has no arguments or nothing is stored
     * under KEY_AVAILABLE_PLAN, so it must not be read before arguments are set.
     */
    protected val plan by lazy {
        requireNotNull(
            with(ViewUtils) {
                requireArguments().getParcelableCompat(
                    KEY_AVAILABLE_PLAN,
                    AvailablePlanUiArguments::class.java
                )
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned here, before onViewCreated and onResume, which both dereference the lateinit
        // viewModel.
        viewModel = ViewModelProvider(this).get(PlanViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // Registered on each resume against the view lifecycle. The value is true only when the
        // purchase succeeded and was not flagged as ignored, so only then does the polling dialog
        // open.
        viewModel.purchaseStateUpdated.observe(viewLifecycleOwner) {
            if (it) {
                showPollingDialog()
            }
        }
    }

    private fun setupObservers() {
        viewModel.foundSubscriptions.observe(viewLifecycleOwner) {
            onSubscriptionsFound()
        }

        // The polling dialog reports back under this request key, which is handled in
        // onFragmentResult.
        setFragmentResultListener(bundleHelper.pollingUpgradeRequestKey, this::onFragmentResult)
    }

    /**
     * Maps each subscription state to its dialog. Other AvailablePlanUiState values fall through
     * the when and show nothing.
     */
    override fun uiStateUpdated(uiState: AvailablePlanUiState) {
        when (uiState) {
            is ActiveSubscriptionUiState -> showActiveSubscriptionDialog()
            is SuspendedSubscriptionUiState -> showSuspendedSubscriptionDialog()
            is UpgradeNotFoundUiState -> showUpgradeNotFoundDialog()
        }
    }

    private fun showPollingDialog() {
        // Shown on the parent fragment manager under the helper's tag.
        PollingUpgradeDialogFragment().show(
            parentFragmentManager,
            bundleHelper.pollingUpgradeRequestTag
        )
    }

    private fun showUpgradeNotFoundDialog() {
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                // Retry reopens the polling dialog, so polling can be repeated until it succeeds
                // or the user cancels.
                if (it == DialogButtonType.Positive) {
                    showPollingDialog()
                }
            }
        }.showDialog(
            requireContext(),
            R.string.error_subscription_upgrade_title,
            R.string.error_subscription_upgrade_description,
            LoginR.string.retry,
            LoginR.string.cancel
        )
    }

    private fun showActiveSubscriptionDialog() =
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    // Restoring an existing subscription is done by restarting the app, and cancel
                    // does nothing.
                    DialogButtonType.Positive -> viewModel.onRestartRequested()
                    else -> { }
                }
            }
        }.showDialog(
            requireContext(),
            R.string.error_active_subscription_found_title,
            R.string.error_active_subscription_found_body,
            LoginR.string.restore_subscription,
            LoginR.string.cancel
        )

    private fun showSuspendedSubscriptionDialog() =
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    // Only the contact-us button acts, by deep-linking through the view model.
                    DialogButtonType.Positive -> viewModel.onContactUsClicked()
                    else -> { }
                }
            }
        }.showDialog(
            requireContext(),
            R.string.error_suspended_subscription_title,
            R.string.error_suspended_subscription_body,
            R.string.contact_us,
            LoginR.string.cancel
        )

    private fun onFragmentResult(key: String, result: Bundle) {
        // Guards against results for other keys. A bundle with no parseable result is dropped
        // without reaching the view model.
        if (key == bundleHelper.pollingUpgradeRequestKey) {
            bundleHelper.getPollingUpgradeResult(result)?.let {
                viewModel.onSubscriptionResult(it)
            }
        }
    }

    /**
     * Hook that runs every time the subscriptions list updates, even when the list is empty. By
     * default it does nothing.
     */
    open fun onSubscriptionsFound() { }
}
