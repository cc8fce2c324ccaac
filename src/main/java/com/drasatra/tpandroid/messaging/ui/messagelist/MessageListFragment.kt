/*
 * Shows a scrollable list of conversations and forwards every user action and LiveData event to
 * MessageListViewModel, which answers through uiStateUpdated. onCreateView inflates the binding,
 * gets the view model and wires the RecyclerView, then onViewCreated attaches LiveData observers
 * bound to the view lifecycle. onResume tells the view model the screen is active, shows the
 * feature intro on first launch and passes deep-link arguments on. Filter choices come back
 * through the saved state of the nav back stack entry. onDestroyView removes the listeners and
 * adapter observers added during setup, then drops the binding.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.button.FabScrollListener
import com.drasatra.tpandroid.core.ui.listener.EndlessScrollDownListener
import com.drasatra.tpandroid.messaging.databinding.FragmentMessageListBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.ScrollToUpdateObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.BaseResultListenerConfig
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.messaging.R as MessagingR

@AndroidEntryPoint(BaseFragment::class)
class MessageListFragment : Hilt_MessageListFragment(),
    BackPressHandler, UiStateListener<MessageListUiState> {

    /**
     * Assigned in onCreateView and read by nearly every other method, so nothing here may run
     * before the view is created.
     */
    lateinit var viewModel: MessageListViewModel
    private lateinit var adapter: MessageListAdapter

    @Inject
    lateinit var prefs: AppSharedPrefs

    private lateinit var emptyDataObserver: RecyclerView.AdapterDataObserver
    private lateinit var updateDataObserver: RecyclerView.AdapterDataObserver
    private lateinit var scrollListener: EndlessScrollDownListener
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageListBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than its view, so the same view model survives when the
        // view is rebuilt.
        viewModel = ViewModelProvider(this)[MessageListViewModel::class.java]
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        // Ties the binding's LiveData expressions to the view lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()

        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.feature_name_secure_messaging)
        return binding.root
    }

    @Suppress("Detekt.LongMethod")
    private fun setupRecyclerView() {
        // A new adapter is built each time the view is created, which is why onDestroyView
        // unregisters both data observers from it.
        adapter = MessageListAdapter(viewModel, requireContext())
        binding.recyclerView.run {
            val layoutManager = LinearLayoutManager(requireContext())
            setLayoutManager(layoutManager)
            setAdapter(this@MessageListFragment.adapter)

            setupInfiniteScrolling(layoutManager)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onSwipeToRefresh()
            // The spinner is hidden straight away instead of waiting for the view model's reload
            // to finish.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        emptyDataObserver = EmptyDataObserver(
            binding.recyclerView,
            binding.emptyView.root
        )

        // Gets the view model's shouldScroll value and reports back through onScrolledToPosition
        // once it has scrolled.
        updateDataObserver = ScrollToUpdateObserver(
            binding.recyclerView,
            viewModel.shouldScroll,
            onScrolledToPosition = viewModel::onScrolledToPosition
        )

        // Both observers stay registered until onDestroyView removes these same instances.
        adapter.registerAdapterDataObserver(emptyDataObserver)
        adapter.registerAdapterDataObserver(updateDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        subscribeToObservers()
        // Attached once per view, so they are in place before viewModel.onResume() tells the view
        // model the screen is active.
        setUpObservers()
    }

    override fun getResultListenerConfig(): BaseResultListenerConfig {
        return BaseResultListenerConfig(
            thisFragmentId = MessagingR.id.MessageListFragment,
            childFragmentIds = listOf(MessagingR.id.MessageFiltersDialogFragment)
        )
    }

    /**
     * Reads the saved state that the filters dialog, listed as a child in getResultListenerConfig,
     * leaves on this back stack entry.
     */
    override fun onNavBackStateEntryCheck(navBackStackEntry: NavBackStackEntry) {
        val handle = navBackStackEntry.savedStateHandle
        viewModel.onFiltersSelection(handle)
    }

    override fun onStart() {
        super.onStart()
        addOptionsMenu(MessagingR.menu.menu_message_list)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        checkForFirstFeatureLaunch()
        handleDeeplink()
    }

    private fun setUpObservers() {
        viewModel.messageUpdateNotifications.observe(viewLifecycleOwner) {
            viewModel.onMessageUpdateNotification()
        }
        viewModel.conversationUpdates.observe(viewLifecycleOwner) {
            viewModel.onConversationsUpdate(it)
        }
        viewModel.conversationUpdateNotifications.observe(viewLifecycleOwner) {
            viewModel.onConversationUpdateNotificationReceived(it)
        }
        viewModel.replyUpdates.observe(viewLifecycleOwner) {
            viewModel.onReplyPosted(it)
        }

        viewModel.handledDeepLinks.observe(viewLifecycleOwner) {
            // Clears the deep-link thread id, so the next onResume passes null for it to
            // onUpdateDeepLinkParams.
            arguments?.putString("com.drasatra.tpandroid.DeepLinkThreadId", null)
        }
    }

    /**
     * Returns true only after closing an open search view; otherwise returns false and leaves the
     * back press to the caller.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.searchViewOpened) {
            closeSearchView()
            viewModel.searchViewOpened = false
            true
        } else {
            false
        }
    }

    override fun onMenuItemSelected(itemId: Int) {
        super.onMenuItemSelected(itemId)
        if (itemId == MessagingR.id.search_conversation) {
            // Sets the flag that onBackPressed later checks.
            viewModel.searchViewOpened = true
        } else if (itemId == MessagingR.id.message_info_item) {
            showIntroDialogFragment(FeatureIntroType.SecureMessaging)
        } else if (itemId == MessagingR.id.message_filters) {
            viewModel.onMessageFiltersMenuItemSelected()
        }
    }

    /**
     * Runs on every resume, but clears the flag before showing the dialog, so the intro appears
     * once until the preference is reset.
     */
    private fun checkForFirstFeatureLaunch() {
        if (prefs.isFirstLaunch(FeatureIntroType.SecureMessaging)) {
            prefs.setFirstLaunch(FeatureIntroType.SecureMessaging, false)
            showIntroDialogFragment(FeatureIntroType.SecureMessaging)
        }
    }

    /**
     * Adapter updates and dialogs are driven only by the state the view model pushes here.
     */
    override fun uiStateUpdated(uiState: MessageListUiState) {
        when (uiState) {
            is OnMessagesUpdatedUiState -> adapter.setConversations(uiState.conversations)
            is ShowUnreadConversationDialog -> showUnreadConversationDialog()
        }
    }

    private fun showUnreadConversationDialog() {
        // A new helper and new observers are created on every call, and all of them live until the
        // view is destroyed.
        val dialogHelper = DialogHelper()
        dialog = dialogHelper.showDialog(
            requireContext(),
            MessagingR.string.unread_conversation_dialog_title,
            MessagingR.string.unread_conversation_dialog_message_for_list,
            MessagingR.string.unread_conversation_dialog_continue_button,
            MessagingR.string.unread_conversation_dialog_cancel_button,
            cancellable = true
        )
        // Either button clears the dialog reference, but only the positive button moves on to the
        // conversation.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { buttonClicked ->
            dialog = null
            if (buttonClicked == DialogButtonType.Positive) {
                viewModel.onContinueToConversation()
            }
        }
        dialogHelper.onDialogDismissed.observe(viewLifecycleOwner) {
            dialog = null
            viewModel.onUnreadConversationDialogDismissed()
        }
    }

    override fun getSearchMenuItemId(): Int = MessagingR.id.search_conversation

    /**
     * Two scroll listeners run side by side: one for the create-thread button and one for paging.
     */
    private fun setupInfiniteScrolling(layoutManager: LinearLayoutManager) {
        binding.recyclerView.addOnScrollListener(FabScrollListener(binding.createThreadFab))

        // Kept in a field so onDestroyView can remove this exact instance; reaching the end asks
        // the view model for the next page.
        scrollListener = object : EndlessScrollDownListener(viewModel.scrollLoading, layoutManager) {
            override fun loadMore() {
                viewModel.onScrollToLoadMore()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Runs on every resume and reads four argument keys; only three of them reach the view model,
     * and the notification thread id is just logged.
     */
    private fun handleDeeplink() {
        arguments?.let {
            val title = it.getString("com.drasatra.tpandroid.EntryTitle")
            val message = it.getString("com.drasatra.tpandroid.EntryMessage")
            val deepLinkThreadId = it.getString("com.drasatra.tpandroid.DeepLinkThreadId")
            val notificationThreadId = it.getString("com.drasatra.tpandroid.NotificationThreadId")

            viewModel.onUpdateDeepLinkParams(deepLinkThreadId, title, message)
            notificationThreadId?.let { threadId ->
                Logger.i { "Ignore notification: $threadId" }
            }
        }
    }

    override fun getSnackbarAnchor(): View = binding.createThreadFab

    /**
     * The view model is told about the pause before the superclass handles it, the reverse of the
     * order in onResume.
     */
    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destinationChangedListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        // Must run before the binding is cleared below, because the binding getter throws once
        // _binding is null.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        adapter.unregisterAdapterDataObserver(emptyDataObserver)
        adapter.unregisterAdapterDataObserver(updateDataObserver)
        _binding = null
    }

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMessageListBinding? = null

    private fun subscribeToObservers() {
        // Recolours the empty-state image: default filters give the active navigation colour, and
        // any other filters give the secondary text colour.
        viewModel.isDefaultFilters.observe(viewLifecycleOwner) { isDefaultFilters ->
            binding.emptyView.emptyViewImage.imageTintList = ColorStateList.valueOf(
                getColorResCompat(
                    context = requireContext(),
                    id = if (isDefaultFilters) {
                        CoreUiR.attr.bottomNavActiveColor
                    } else {
                        CoreUiR.attr.textColorSecondary
                    }
                )
            )
        }
    }
}
