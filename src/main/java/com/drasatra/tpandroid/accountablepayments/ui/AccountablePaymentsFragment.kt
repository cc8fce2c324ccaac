/*
 * Shows the payments list with paging, search state, two extended action buttons and an options
 * menu, and sends user actions to AccountablePaymentsViewModel. onCreateView builds the binding
 * and view model first, and onViewCreated then needs both to create the adapter, attach the scroll
 * listeners, observers and result listeners. uiStateUpdated handles two states: a selected payment
 * opens its details, and a new list redraws the buttons, layout and adapter. Results from dialogs
 * and other screens come back as fragment results under the helpers' request keys, are unpacked,
 * and are passed to the view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentAccountablePaymentsBinding
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.button.FabScrollListener
import com.drasatra.tpandroid.core.ui.listener.EndlessScrollDownListener
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogBundleHelper
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import com.drasatra.tpandroid.utilities.view.SearchResultState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AccountablePaymentsFragment:
    Hilt_AccountablePaymentsFragment(),
    UiStateListener<AccountablePaymentsUiState>,
    ExtendedFabClickListener,
    BackPressHandler {

    @Inject
    lateinit var appSharedPrefs: AppSharedPrefs

    @Inject
    lateinit var settingsBundleHelper: SettingsBundleHelper

    @Inject
    lateinit var introDialogBundleHelper: IntroDialogBundleHelper

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var paymentsBundleHelper: PaymentsBundleHelper

    /**
     * These are set in onCreateView and onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AccountablePaymentsViewModel
    private lateinit var adapter: PaymentsListAdapter
    private lateinit var binding: FragmentAccountablePaymentsBinding
    private lateinit var scrollListener: EndlessScrollDownListener

    override fun getSearchMenuItemId(): Int = R.id.search_payments

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountablePaymentsBinding.inflate(inflater, container, false)
        // Scoping to the fragment rather than its view keeps the same view model when the view is
        // rebuilt, for example on return from the back stack.
        viewModel = ViewModelProvider(this).get(AccountablePaymentsViewModel::class.java)
        binding.apply {
            // Data binding needs a lifecycle owner to observe LiveData used in the layout; the
            // view lifecycle stops those updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AccountablePaymentsFragment.viewModel
        }
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setupRecyclerView and setupObservers, which both use it;
        // the co-parent name is read once, so a later change only shows after the view is rebuilt.
        adapter = PaymentsListAdapter(viewModel, prefs.coparentFirstName)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        setupRecyclerView(linearLayoutManager)
        // The paging listener gets the same layout manager the list uses, so it reads that list's
        // scroll positions.
        setupInfiniteScrolling(linearLayoutManager)
        setupObservers()
        setUpResultListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            android.R.id.home -> {
                // The up arrow only shows while search results are displayed (see
                // handleSearchState), so pressing it leaves search.
                viewModel.resetSearchUi()
            }
            R.id.item_funding_sources -> {
                viewModel.showFundingSourcesUi()
            }
            R.id.payments_info_item -> {
                showIntroDialogFragment(FeatureIntroType.AccountablePayments)
            }
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    override fun uiStateUpdated(uiState: AccountablePaymentsUiState) {
        when (uiState) {
            is PaymentSelectedUiState -> {
                viewModel.goToPaymentDetailsUi(uiState.payment)
            }
            is PaymentsUpdatedUiState -> {
                showPayments(uiState.payments)
            }
        }
    }

    /**
     * A LiveEvent with a null value means there is no intro to show.
     */
    private fun showIntroDialogFragment(event: LiveEvent<Unit>) {
        event.value ?: return
        showIntroDialogFragment(FeatureIntroType.AccountablePayments)
    }

    private fun setupRecyclerView(linearLayoutManager: LinearLayoutManager) {
        val recyclerView = binding.paymentListLayout.paymentsRecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    private fun setupInfiniteScrolling(linearLayoutManager: LinearLayoutManager) {
        // The listener is given the view model's scrollLoading; its loadMore asks the view model
        // for the next transactions with getTransactions(false).
        scrollListener = object: EndlessScrollDownListener(viewModel.scrollLoading, linearLayoutManager) {
            override fun loadMore() { viewModel.getTransactions(false) }
        }
        val recyclerView = binding.paymentListLayout.paymentsRecyclerView
        recyclerView.addOnScrollListener(scrollListener)
        //FABs
        val sendPaymentFab = binding.paymentListLayout.sendPaymentButton
        // Only the send button reacts to scrolling through FabScrollListener.
        recyclerView.addOnScrollListener(FabScrollListener(sendPaymentFab))
    }

    /**
     * Runs on every list update, so the buttons and the options menu are set up again each time.
     */
    private fun showPayments(payments: List<Payment>) {
        // Update layout
        val requestFab = binding.paymentListLayout.requestPaymentButton
        val sendFab = binding.paymentListLayout.sendPaymentButton
        val recyclerView = binding.paymentListLayout.paymentsRecyclerView
        // The request button is passed first and the send button second, which matches
        // FabType.Primary and FabType.Secondary in onFabClicked; no third button is passed.
        setupExtendedFabs(requestFab, sendFab, null, recyclerView)
        hideFabs()
        addOptionsMenu(R.menu.menu_payments_list)
        // An empty list switches to the empty layout, and any other list shows the payments
        // layout.
        if (payments.isEmpty())
            viewModel.showEmptyLayout()
        else
            viewModel.showPaymentsLayout()
        val searchState = viewModel.searchState.value
        // The request button follows the search state's empty-state visibility and stays visible
        // while no search state has been posted yet.
        requestFab.visibility = searchState?.emptyStateVisibility ?: View.VISIBLE
        requestFab.isExtended = false
        // Populate list
        adapter.setPayments(payments)
    }

    override fun onFabClicked(fabType: FabType) {
        // The buttons and the menu are hidden before the request or send flow starts.
        viewModel.hideFabs()
        removeMenu()
        when (fabType) {
            FabType.Primary -> viewModel.onRequestPaymentClicked()
            FabType.Secondary -> viewModel.onSendPaymentClicked()
            FabType.Tertiary -> { /* no tertiary button */ }
        }
    }

    /**
     * Returning true consumes the back press. While results are shown, the first press only resets
     * the search, and the next one returns false so the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        val searchState = viewModel.searchState.value
        if (searchState?.showingResults == true) {
            viewModel.resetSearchUi()
            return true
        }

        return false
    }

    // Applies the search state to the action bar and the empty layout
    private fun handleSearchState(state: SearchResultState) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(state.showingResults)
            setTitle(state.appBarTitleRes)
        }

        val contentView = binding.paymentListLayout

        // The empty view's button is hidden for every search state.
        contentView.emptyLayout.emptyViewButton.visibility = View.GONE

        // The filter controls and the request button all share one visibility, so they appear and
        // disappear together.
        contentView.filtersTextView.visibility = state.emptyStateVisibility
        contentView.selectPaymentDatesButton.visibility = state.emptyStateVisibility
        contentView.filtersButton.visibility = state.emptyStateVisibility
        contentView.filterChips.visibility = state.emptyStateVisibility
        contentView.requestPaymentButton.visibility = state.emptyStateVisibility

        contentView.emptyLayout.run {
            emptyViewTitle.setText(state.emptyStateTitleRes)
            // A resource id of 0 means no subtitle, so an empty string is used instead of a
            // lookup, which would fail for id 0.
            emptyViewSubtitle.text = if (state.emptyStateSubtitleRes != 0) ContextCompat.getString(requireContext(), state.emptyStateSubtitleRes) else ""
            // The tint is a theme attribute, which is resolved to a color before it is applied.
            emptyViewImage.imageTintList = ColorStateList.valueOf(getColorResCompat(requireContext(), state.emptyStateIconTintAttr))
        }
    }

    //SPECIFIC SETUP/HANDLING
    private fun setupObservers() {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and do not pile up when it is rebuilt.
        viewModel.paymentsIntroUiState.observe(viewLifecycleOwner) { showIntroDialogFragment(it) }
        adapter.onPaymentClicked.observe(viewLifecycleOwner) { uiStateUpdated(it) }
        viewModel.searchState.observe(viewLifecycleOwner, ::handleSearchState)
    }

    private fun setUpResultListeners() {
        // The intro dialog reports its result through the child fragment manager.
        childFragmentManager.setFragmentResultListener(introDialogBundleHelper.requestKey, viewLifecycleOwner) { key, bundle ->
            onFragmentResult(key, bundle)
        }

        // The androidx extension registers on the parent fragment manager with the fragment itself
        // as the lifecycle owner.
        setFragmentResultListener(paymentsBundleHelper.updatePaymentRequestKey) { key, bundle ->
            onFragmentResult(key, bundle)
        }

        setFragmentResultListener(paymentsBundleHelper.paymentDetailsRequestKey) { key, bundle ->
            onFragmentResult(key, bundle)
        }

        setFragmentResultListener(paymentsBundleHelper.dateRangeRequestKey) { key, bundle ->
            onFragmentResult(key, bundle)
        }
    }

    /**
     * The keys are properties rather than constants, so the when checks them by equality in order;
     * unknown keys are ignored.
     */
    private fun onFragmentResult(key: String, result: Bundle) {
        when (key) {
            paymentsBundleHelper.updatePaymentRequestKey -> {
                // A result bundle that the helper cannot parse gives null and is dropped without
                // reaching the view model.
                val updateResult = paymentsBundleHelper.getUpdatePaymentResult(result) ?: return
                viewModel.onUpdatePaymentResult(updateResult)
            }
            paymentsBundleHelper.paymentDetailsRequestKey -> {
                val detailsResult = paymentsBundleHelper.getPaymentDetailsResult(result) ?: return
                viewModel.onPaymentDetailsResult(detailsResult)
            }
            paymentsBundleHelper.dateRangeRequestKey -> {
                val rangeResult = paymentsBundleHelper.getDateRangeResult(result) ?: return
                viewModel.onDateRangeResult(rangeResult)
            }
            introDialogBundleHelper.requestKey -> {
                // The intro result is passed on without a null check; the helper's flag decides
                // whether the intro counts as done.
                viewModel.onIntroResult(introDialogBundleHelper.isIsIntroComplete(result))
            }
        }
    }
}
