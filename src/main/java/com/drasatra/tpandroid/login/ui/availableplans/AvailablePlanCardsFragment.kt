/*
 * Shows the available subscription plans as a list of cards and turns one-shot events from the
 * view model into activity launches, purchase calls and dialogs. The view model lives as long as
 * the fragment: it is given to the base class in onCreate and bound to the layout in onCreateView.
 * Each event observer acts only when checkThenMarkHandled returns false, so an event already
 * marked handled is skipped. A transaction update opens a polling dialog, and its outcome returns
 * through a fragment result listener that shares the dialog's fragment manager.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentAvailablePlansTierRestructuringBinding
import com.drasatra.tpandroid.settings.R as SettingsR
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeTopOnly
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AvailablePlanCardsFragment : Hilt_AvailablePlanCardsFragment() {

    private val viewModel: AvailablePlansViewModel by viewModels()

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    private var _binding: FragmentAvailablePlansTierRestructuringBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it, so
     * it is only valid while the view exists.
     */
    private val binding: FragmentAvailablePlansTierRestructuringBinding
        get() = requireNotNull(_binding)


    private var _adapter: AvailablePlansAdapter? = null
    /**
     * Set only in setUpAdapter and cleared in onDestroyView, so it has the same valid window as
     * binding.
     */
    private val adapter: AvailablePlansAdapter
        get() = requireNotNull(_adapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here and cleared in onDestroy, so the base class keeps the reference for the
        // whole fragment lifetime rather than the view lifetime.
        baseViewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentAvailablePlansTierRestructuringBinding.inflate(inflater, container, false).run {
        _binding = this
        viewModel = this@AvailablePlanCardsFragment.viewModel
        // Data binding observes LiveData in the layout only while this owner is active, so
        // bindings stop updating once the view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            availablePlansRootLayout.setUpEdgeToEdgeTopOnly()
            setUpEdgeToEdgeBottomOnly(protectionLayout, planList)
        }
        // setUpAdapter must run before setUpObservers, because adapter::setPlans reads the adapter
        // getter when the reference is created and would throw if _adapter were still null.
        setUpAdapter()
        setUpObservers()
        setUpHeader()
    }

    private fun setUpAdapter() {
        _adapter = AvailablePlansAdapter(viewModel)
        binding.planList.layoutManager = LinearLayoutManager(requireContext())
        binding.planList.adapter = adapter
    }

    private fun setUpObservers() {
        viewModel.run {
            // Every new plan list replaces the adapter's contents.
            planCards.observe(viewLifecycleOwner, adapter::setPlans)
            learnMoreEvent.observe(viewLifecycleOwner) { event ->
                if (event != null && !event.checkThenMarkHandled()) {
                    startActivity(event.peekValue())
                }
            }
            planSelectedEvent.observe(viewLifecycleOwner) { event ->
                if (event != null && !event.checkThenMarkHandled()) {
                    val product = event.peekValue()
                    // The purchase call is given the hosting activity, which requireActivity
                    // throws for if the fragment is detached.
                    purchasePlan(requireActivity(), product)
                }
            }
            activeSubscriptionErrorEvent.observe(viewLifecycleOwner) { event ->
                if (event != null && !event.checkThenMarkHandled()) {
                    showActiveSubscriptionDialog()
                }
            }
            suspendedSubscriptionErrorEvent.observe(viewLifecycleOwner) { event ->
                if (event != null && !event.checkThenMarkHandled()) {
                    showSuspendedSubscriptionDialog()
                }
            }
            onTransactionUpdated.observe(viewLifecycleOwner) { event ->
                if (event != null && !event.checkThenMarkHandled()) {
                    showPollingDialog()
                }
            }
        }
        // Fragment.setFragmentResultListener listens on parentFragmentManager, which is the same
        // manager that showPollingDialog uses, so the dialog's result reaches onFragmentResult.
        setFragmentResultListener(bundleHelper.pollingUpgradeRequestKey) { key, result ->
            onFragmentResult(key, result)
        }
    }

    private fun showActiveSubscriptionDialog() {
        DialogHelper().run {
            // A new DialogHelper is made for each dialog, and its observer ends with the view
            // lifecycle. Only the positive button asks the view model to restart; cancel does
            // nothing here.
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                if (it == DialogButtonType.Positive) {
                    viewModel.onRestartRequested()
                }
            }

            setDialog(
                showDialog(
                    requireContext(),
                    SettingsR.string.error_active_subscription_found_title,
                    SettingsR.string.error_active_subscription_found_body,
                    R.string.restore_subscription,
                    R.string.cancel
                )
            )
        }
    }

    private fun showSuspendedSubscriptionDialog() {
        DialogHelper().run {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                if (it == DialogButtonType.Positive) {
                    viewModel.onContactUsClicked()
                }
            }

            setDialog(
                showDialog(
                    requireContext(),
                    SettingsR.string.error_suspended_subscription_title,
                    SettingsR.string.error_suspended_subscription_body,
                    SettingsR.string.contact_us,
                    R.string.cancel
                )
            )
        }
    }

    private fun showPollingDialog() {
        val requestTag = bundleHelper.pollingUpgradeRequestTag
        // requestTag only names the dialog transaction. The result is routed by
        // pollingUpgradeRequestKey instead.
        PollingUpgradeDialogFragment().show(parentFragmentManager, requestTag)
    }

    fun onFragmentResult(key: String, result: Bundle) {
        // The key is checked again so that results under any other key are ignored.
        if (key == bundleHelper.pollingUpgradeRequestKey) {
            // A bundle that the helper cannot parse gives null and is dropped without telling the
            // view model.
            bundleHelper.getPollingUpgradeResult(result)?.let {
                viewModel.onPollingUpgradeResult(it)
            }
        }
    }

    private fun setUpHeader() {
        binding.header.run {
            titleTextView.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { viewModel.navigateUp() }
        }
    }

    override fun onDestroyView() {
        binding.run {
            // Unbinds the layout from the owner and view model before the binding is dropped, so
            // the layout stops observing data.
            lifecycleOwner = null
            viewModel = null
        }
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        baseViewModel = null
        super.onDestroy()
    }
}
