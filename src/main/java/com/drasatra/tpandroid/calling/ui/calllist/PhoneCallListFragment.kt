/*
 * Shows a paged call history with call-type filter chips, search, swipe-to-refresh and extended
 * buttons for starting voice or video calls, and redraws itself from UI states that its view model
 * publishes. The view model is created in onCreate, before onCreateView binds it and wires the
 * adapter and endless-scroll listener. Observers and the start-call result listener are registered
 * once the view exists. Each onResume reapplies the checked filter, checks for an active call and
 * consumes any deep-link arguments. Joining a video call goes through a permission request whose
 * outcome either starts the room or posts an error.
 */
package com.drasatra.tpandroid.calling.ui.calllist

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.drasatra.tpandroid.utilities.BaseFragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.chip.ChipGroup
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentPhoneCallListBinding
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.calling.utils.CallingBundleHelper
import com.drasatra.tpandroid.core.notifications.models.NotificationUtils
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.listener.EndlessScrollDownListener
import com.drasatra.tpandroid.settings.ui.plandetails.UpgradeSubscriptionDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import com.drasatra.tpandroid.utilities.view.SearchResultState
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getSerializableCompat
import com.drasatra.tpandroid.utilities.view.toPx

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PhoneCallListFragment : Hilt_PhoneCallListFragment(), BackPressHandler, UiStateListener<PhoneCallListUiState>,
    ExtendedFabClickListener {
    /**
     * Assigned in onCreate. Every other member reads it, so nothing may run against it before
     * then.
     */
    lateinit var viewModel: PhoneCallListViewModel

    @Inject
    lateinit var callingService: CallingService

    @Inject
    lateinit var callingBundleHelper: CallingBundleHelper

    @Inject
    lateinit var settingsBundleHelper: SettingsBundleHelper

    @Inject
    lateinit var permissionsService: PermissionsService

    @Inject
    lateinit var prefs: AppSharedPrefs

    private lateinit var binding: FragmentPhoneCallListBinding
    private lateinit var adapter: PhoneCallListAdapter
    private lateinit var scrollListener: EndlessScrollDownListener

    /**
     * Runs on every chip selection change. It collapses the extended buttons, then issues one
     * filter request per checked id, so an empty selection triggers no request at all.
     */
    private val callTypeChipListener = ChipGroup.OnCheckedStateChangeListener { _, checkedIds ->
        viewModel.hideFabs()
        checkedIds.forEach { checkedId ->
            viewModel.filterCallsByType(checkedId)
        }
    }

    /**
     * Remembers the badge attached to the voicemail button so a later show can detach it first.
     * Hiding detaches it but leaves this reference set.
     */
    private var unseenVoicemailBadge: BadgeDrawable? = null

    /**
     * Back presses are consumed in a fixed order: extended buttons first, then an open search
     * view, then visible search results. Returning false lets the caller handle back normally. For
     * example, with the buttons extended and search open, the first press only collapses the
     * buttons and the second closes search.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.startCallButton.isExtended -> {
                hideFabs()
                true
            }

            viewModel.searchViewOpened -> {
                closeSearchView()
                // Clearing the flag lets the next press fall through to the later cases.
                viewModel.searchViewOpened = false
                true
            }

            viewModel.searchState.value?.showingResults == true -> {
                viewModel.resetSearchUi()
                true
            }

            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed to this fragment, so the view model outlives view recreation. The
        // base class receives it through setBaseViewModel.
        viewModel = ViewModelProvider(this)[PhoneCallListViewModel::class.java]
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false avoids attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentPhoneCallListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops data-bound updates when the view is destroyed, even
        // while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter is built before initialize is called, so call lists the view model publishes
        // already have a target.
        setupRecyclerView()
        viewModel.initialize()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        registerFragmentResultListener()
    }

    private fun registerFragmentResultListener() {
        // The key is compared again inside the callback. Any other key is only logged, and a
        // result the helper cannot read (null) is dropped.
        setFragmentResultListener(callingBundleHelper.getStartCallRequestKey()) { key, result ->
            if (key == callingBundleHelper.getStartCallRequestKey()) {
                val callResult = callingBundleHelper.getStartCallResult(result)
                if (callResult != null) {
                    viewModel.onStartCallResult(callResult)
                }
            } else {
                Logger.i { "Missed implementation of the request key handling: $key, result: $result" }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        addOptionsMenu(R.menu.menu_phone_call_list)

        // The chip listener is attached on every start, after the view and view model both exist.
        binding.callChipLayout.setOnCheckedStateChangeListener(callTypeChipListener)
    }

    /**
     * Primary starts a phone call and Secondary a video call. Tertiary does nothing, matching the
     * null third button passed to setupExtendedFabs.
     */
    override fun onFabClicked(fabType: FabType) {
        when (fabType) {
            FabType.Primary -> viewModel.onStartPhoneCallClicked()
            FabType.Secondary -> {
                viewModel.onStartVideoCallClicked()
            }
            FabType.Tertiary -> {
                // no-op
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = PhoneCallListAdapter(viewModel)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.callListRecyclerView.layoutManager = linearLayoutManager
        binding.callListRecyclerView.adapter = adapter
        // The listener is given the view model's loading flag and the layout manager. Its loadMore
        // asks for the next page of calls.
        scrollListener = object : EndlessScrollDownListener(viewModel.isLoading, linearLayoutManager) {
            override fun loadMore() {
                viewModel.downloadNextCalls()
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is turned off right after the refresh is requested rather than when new
            // data arrives.
            viewModel.refreshPage()
            binding.swipeRefresh.isRefreshing = false
        }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), linearLayoutManager.orientation)
        binding.callListRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.callListRecyclerView.addOnScrollListener(scrollListener)
        setupExtendedFabs(binding.startCallButton, binding.startVideoCallButton, null, binding.callListRecyclerView)

        // The observer switches between list and empty view based on the adapter's contents. The
        // isEmptyViewVisible observer also sets the same view.
        adapter.registerAdapterDataObserver(EmptyDataObserver(binding.callListRecyclerView, binding.emptyListView.root))
    }

    /**
     * Two independent argument pairs are checked. A call type with a thread id starts a call. A
     * video call id with an accepted flag joins or declines that call. Example: id 42 with
     * accepted false declines call 42 and removes the notification. An id of 0 skips both actions,
     * but the notification is still removed.
     */
    private fun checkForDeeplink() {
        arguments?.let {
            if (it.containsKey(ArgumentCallType) && it.containsKey(ArgumentThreadId)) {
                val callType = it.getSerializableCompat(ArgumentCallType, CallType::class.java)
                val threadId = it.getInt(ArgumentThreadId)
                if (callType != null) {
                    viewModel.onStartCallDeepLink(callType, threadId)
                }
            }
            if (it.containsKey(ArgumentVideoCallId) && it.containsKey(ArgumentCallAccepted)) {
                val accepted = it.getBoolean(ArgumentCallAccepted)
                val videoCallId = it.getInt(ArgumentVideoCallId)
                if (videoCallId != 0) {
                    if (accepted) {
                        attemptJoiningVideoCall(videoCallId)
                    } else {
                        viewModel.declineIncomingVideoCall(videoCallId)
                    }
                }
                NotificationUtils.removeVideoCallNotification(requireContext())
            }
        }
        // Arguments are cleared so a later onResume does not replay the same deep link.
        arguments?.clear()
    }

    /**
     * A null id means the room active in callingService. If no room is active, only the
     * notification is removed.
     */
    private fun attemptJoiningVideoCall(incomingVideoCallId: Int?) {
        if (incomingVideoCallId == null) {
            callingService.activeVideoCallRoomId?.let {
                checkForVideoCallPermissions(it)
            }
        } else {
            checkForVideoCallPermissions(incomingVideoCallId)
        }
        NotificationUtils.removeVideoCallNotification(requireContext())
    }

    private fun checkForVideoCallPermissions(incomingVideoCallId: Int) {
        permissionsService.updateVideoCallingPermissions(requireContext())
        // Earlier observers are removed first, so repeated joins do not stack callbacks that would
        // each start the room.
        permissionsService.onVideoPermissionsUpdated.removeObservers(viewLifecycleOwner)
        permissionsService.onVideoPermissionsUpdated
            .observe(viewLifecycleOwner) { status ->
                if (status == PermissionType.GRANTED) {
                    viewModel.startRoomFromDeeplink(incomingVideoCallId)
                } else {
                    viewModel.postUiErrorState(R.string.error_video_calling_permissions_disabled)
                }
            }
        // The status is refreshed and observed before the request, so the observer sees the result
        // the request produces.
        permissionsService.requestVideoCallingPermissions(this)
    }

    override fun onResume() {
        super.onResume()
        checkForFirstFeatureLaunch()
        // The currently checked chip is reapplied with false as the second argument. When no chip
        // is checked, ChipGroup reports View.NO_ID.
        viewModel.filterCallsByType(binding.callChipLayout.checkedChipId, false)
        viewModel.checkForActiveCall()
        // Deep links are handled last, after the filter and the active-call check.
        checkForDeeplink()
    }

    override fun getSearchMenuItemId(): Int = R.id.search_calls

    override fun onMenuItemSelected(itemId: Int) {
        when (itemId) {
            android.R.id.home -> {
                viewModel.resetSearchUi()
            }
            R.id.call_settings -> {
                viewModel.goToCallSettings()
            }
            R.id.info_item -> {
                showIntroDialogFragment(FeatureIntroType.Calling)
            }
            else -> {
                super.onMenuItemSelected(itemId)
            }
        }
    }

    private fun checkForFirstFeatureLaunch() {
        // The flag is cleared before the dialog shows, so the intro appears only on the first
        // resume that finds it set.
        if (prefs.isFirstLaunch(FeatureIntroType.Calling)) {
            prefs.setFirstLaunch(FeatureIntroType.Calling, false)
            showIntroDialogFragment(FeatureIntroType.Calling)
        }
    }

    /**
     * Each state maps to one direct view change. Only the upgrade state does two things: it
     * collapses the buttons and shows an alert.
     */
    override fun uiStateUpdated(uiState: PhoneCallListUiState) {
        when (uiState) {
            is ActiveCallFoundUiState -> {
                binding.activeCallLayout.visibility = View.VISIBLE
            }

            is CallListUpdatedUiState -> {
                adapter.setPhoneCalls(uiState.calls)
            }

            is HideActiveCallUiState -> {
                binding.activeCallLayout.visibility = View.GONE
            }

            is HideUnseenVoicemailBadgeUiState -> {
                hideVoicemailBadge()
            }

            is ShowUnseenVoicemailBadgeUiState -> {
                showUnseenVoicemailBadge(uiState.count)
            }

            is HideFabsUiState -> {
                hideFabs()
            }

            is UpgradeSubscriptionUiState -> {
                hideFabs()
                showUpgradeAlert(uiState.subscriptionType)
            }

            is AttemptJoiningVideoCallUiState -> {
                // Null makes the join target whatever room callingService reports as active.
                attemptJoiningVideoCall(null)
            }
        }
    }

    private fun showUnseenVoicemailBadge(count: Int) {
        requireContext().let { context ->
            val badge = BadgeDrawable.create(context)
            badge.backgroundColor =
                getColorResCompat(context, com.drasatra.tpandroid.core.ui.R.attr.iconTintIndicator)
            badge.number = count
            // The 16 dp offsets are converted to pixels for the current screen density.
            badge.horizontalOffset = context.toPx(16).toInt()
            badge.verticalOffset = context.toPx(16).toInt()
            // Detach and attach are both posted to the view's queue and run in posting order, so
            // the old badge leaves before the new one arrives.
            unseenVoicemailBadge?.let { previous ->
                requireView().post {
                    BadgeUtils.detachBadgeDrawable(previous, binding.buttonVoicemail)
                }
            }
            unseenVoicemailBadge = badge
            requireView().post {
                BadgeUtils.attachBadgeDrawable(badge, binding.buttonVoicemail, null)
            }
        }
    }

    private fun hideVoicemailBadge() {
        unseenVoicemailBadge?.let {
            requireView().post {
                // The detach reads the field when the posted runnable runs, not when it is queued.
                BadgeUtils.detachBadgeDrawable(unseenVoicemailBadge!!, binding.buttonVoicemail)
            }
        }
    }

    private fun showUpgradeAlert(subscriptionType: SubscriptionType) {
        val dialog = DialogHelper()
        // Only a positive click opens the upgrade flow. The dismiss observer drops the stored
        // dialog reference.
        dialog.onDialogButtonClicked.observe(viewLifecycleOwner) {
            if (it == DialogButtonType.Positive) {
                showUpgradeDialog(subscriptionType)
            }
        }
        dialog.onDialogDismissed.observe(viewLifecycleOwner) {
            this.dialog = null
        }
        this.dialog = dialog.showDialog(
            requireContext(),
            R.string.upgrade_plan,
            com.drasatra.tpandroid.settings.R.string.upgrade_to_access_video_calling,
            com.drasatra.tpandroid.settings.R.string.upgrade,
            R.string.cancel
        )
    }

    private fun showUpgradeDialog(subscriptionType: SubscriptionType) {
        val upgradeDialog = UpgradeSubscriptionDialogFragment.newInstance(settingsBundleHelper, subscriptionType)
        // The sheet is shown through the child fragment manager under the helper's request tag.
        upgradeDialog.show(childFragmentManager, settingsBundleHelper.upgradeSubscriptionRequestTag)
    }

    private fun setupObservers() {
        viewModel.searchState.observe(viewLifecycleOwner) { result ->
            handleSearchState(result)
        }

        viewModel.isEmptyViewVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.emptyListView.root.isVisible = isVisible
        }
    }

    private fun handleSearchState(result: SearchResultState) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // The up arrow appears only while results are shown, and the title follows the search
            // state.
            setDisplayHomeAsUpEnabled(result.showingResults)

            setTitle(result.appBarTitleRes)
        }

        binding.emptyListView.apply {
            emptyViewTitle.setText(result.emptyStateTitleRes)

            // The tint is an attribute that gets resolved against the current theme, then applied
            // as a single-color list.
            val iconColor = getColorResCompat(requireContext(), result.emptyStateIconTintAttr)
            emptyViewImage.imageTintList = ColorStateList.valueOf(iconColor)
        }
    }


    /**
     * These keys name the deep-link arguments that checkForDeeplink reads and then clears.
     */
    companion object {
        const val ArgumentCallType = "com.drasatra.tpandroid.ArgumentCallType"
        const val ArgumentThreadId = "com.drasatra.tpandroid.ArgumentThreadId"
        const val ArgumentVideoCallId = "com.drasatra.tpandroid.ArgumentVideoCallId"
        const val ArgumentCallAccepted = "com.drasatra.tpandroid.ArgumentCallAccepted"
    }
}
