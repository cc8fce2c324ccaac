/*
 * Shows the info library's tabs in a RecyclerView and connects its floating action buttons, menus,
 * intro template cards and dialogs to TabListViewModel. onCreateView creates the binding, view
 * model and adapter. onResume asks the view model to reload cards and tabs. uiStateUpdated then
 * receives InfoLibraryUiState values and uses them to refresh the adapter, choose the FAB layout
 * or open a delete dialog. The view model's searchViewOpened flag links onMenuItemSelected with
 * onBackPressed. A new tab comes back through a fragment result keyed by
 * bundleHelper.createTabRequestKey.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.FragmentTabListBinding
import com.drasatra.tpandroid.infolibrary.models.CardTemplateType
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.ui.adapter.InfoLibraryTabAdapter
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.InfoLibraryUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.OnInfoLibraryTabsUpdatedUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowCannotDeleteTabWithCardsUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowCreateFromTemplateFab
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowDeleteTabDialogUiState
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ExtendedFabClickListener
import com.drasatra.tpandroid.utilities.view.FabType
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class TabListFragment :
  Hilt_TabListFragment(),
  UiStateListener<InfoLibraryUiState>,
  ExtendedFabClickListener,
  BackPressHandler {
  /**
   * These three are assigned in onCreateView, and every later callback depends on them being set.
   */
  private lateinit var binding: FragmentTabListBinding
  private lateinit var viewModel: TabListViewModel
  private lateinit var adapter: InfoLibraryTabAdapter
  @Inject lateinit var bundleHelper: InfoLibraryBundleHelper
  @Inject lateinit var prefs: AppSharedPrefs

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTabListBinding.inflate(inflater, container, false)
    // Providing with this scopes the view model to the fragment, so the same instance survives
    // view recreation and configuration changes.
    viewModel = ViewModelProvider(this)[TabListViewModel::class.java]
    binding.viewModel = viewModel
    // The base class gets the same view model through baseViewModel, so both layers share one
    // state source.
    baseViewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    // This must run after viewModel is assigned, because the adapter is built with it.
    setupTabsRecyclerView()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The result listener is registered once the view exists, so a tab created elsewhere is
    // delivered to onFragmentResult.
    setUpObservers()
  }

  override fun onResume() {
    super.onResume()
    checkForFirstFeatureLaunch()
    (activity as AppCompatActivity).supportActionBar?.subtitle = ""
    // Cards and tabs are reloaded on every resume, so returning from a create or edit screen shows
    // current data.
    viewModel.getCards()
    viewModel.getTabs()
    viewModel.resetSearchUi()
  }

  /**
   * When showCreateFromTemplateFab is true, this sets up three expandable FABs and a menu with
   * search. When it is false, the menu has no search, only a collapsed new-card button shows, and
   * the intro template cards become clickable.
   */
  private fun setupFabs(showCreateFromTemplateFab: Boolean) {
    if (showCreateFromTemplateFab) {
      setupNormalFabs()
      addOptionsMenu(R.menu.menu_info_fragment)
    } else {
      addOptionsMenu(R.menu.menu_info_library_no_search)
      setupIntroFabs()
      setupIntroClickListeners()
    }
  }

  private fun setupNormalFabs() {
    val primaryFab = binding.newCardButton
    val secondaryFab = binding.templateButton
    val tertiaryFab = binding.newTabButton
    setupExtendedFabs(primaryFab, secondaryFab, tertiaryFab, binding.tabRecyclerView)
  }

  private fun setupIntroFabs() {
    // In intro mode only the new-card FAB stays visible. It calls createNewCard directly instead
    // of going through onFabClicked.
    binding.newTabButton.isVisible = false
    binding.newCardButton.isVisible = true
    binding.newCardButton.isExtended = false
    binding.templateButton.isVisible = false
    binding.newCardButton.setOnClickListener { viewModel.createNewCard() }
  }

  private fun setupIntroClickListeners() {
    binding.introLayout.getStartedTitle.text = getString(R.string.get_started)
    binding.introLayout.getStartedDesc.text = getString(R.string.get_started_desc)
    // Each intro card passes its own CardTemplateType to chooseTemplate.
    binding.introLayout.babysitterCard.root.setOnClickListener { viewModel.chooseTemplate(CardTemplateType.Babysitter) }
    binding.introLayout.clothingCard.root.setOnClickListener { viewModel.chooseTemplate(CardTemplateType.Clothing) }
    binding.introLayout.emergencyContactCard.root.setOnClickListener { viewModel.chooseTemplate(CardTemplateType.EmergencyContact) }
    binding.introLayout.medicalCard.root.setOnClickListener { viewModel.chooseTemplate(CardTemplateType.Medical) }
    binding.introLayout.schoolCard.root.setOnClickListener { viewModel.chooseTemplate(CardTemplateType.School) }
  }

  /**
   * Back is consumed only while search is open: the search view closes, the flag is cleared and
   * true is returned. Otherwise false lets the press go elsewhere.
   */
  override fun onBackPressed(): Boolean
      = if (viewModel.searchViewOpened) {
        closeSearchView()
        viewModel.searchViewOpened = false
        true
      } else false

  override fun onMenuItemSelected(menuItemId: Int) {
    hideFabs()
    super.onMenuItemSelected(menuItemId)
    // Selecting search sets searchViewOpened, so the next back press closes search rather than
    // leaving the screen.
    if (menuItemId == R.id.menu_item_info) {
      showIntroDialogFragment(FeatureIntroType.InfoLibrary)
    } else if (menuItemId == R.id.menu_item_search) viewModel.searchViewOpened = true
  }

  override fun getSearchMenuItemId(): Int
      = R.id.menu_item_search

  override fun onFabClicked(fabType: FabType) {
    // FABs are hidden before acting. Primary then creates a card, Secondary shows template options
    // and Tertiary starts a new tab.
    viewModel.hideFabs()
    when (fabType) {
      FabType.Primary -> viewModel.createNewCard()
      FabType.Secondary -> viewModel.seeTemplateOptions()
      FabType.Tertiary -> viewModel.onNewTabClicked()
    }
  }

  private fun checkForFirstFeatureLaunch() {
    if (prefs.isFirstLaunch(FeatureIntroType.InfoLibrary)) {
      // The flag is cleared before the intro dialog is shown, so the automatic intro appears only
      // on the first launch of this feature.
      prefs.setFirstLaunch(FeatureIntroType.InfoLibrary, false)
      showIntroDialogFragment(FeatureIntroType.InfoLibrary)
    }
  }

  private fun setupTabsRecyclerView() {
    hideFabs()
    adapter = InfoLibraryTabAdapter(viewModel)
    binding.tabRecyclerView.adapter = adapter
    binding.tabRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.getTabs()
      // The spinner is stopped right after getTabs is requested and does not wait for the result.
      binding.swipeRefreshLayout.isRefreshing = false
    }
    // Nested scrolling is turned off for the tab list.
    binding.tabRecyclerView.isNestedScrollingEnabled = false
  }

  private fun setUpObservers() {
    setFragmentResultListener(bundleHelper.createTabRequestKey) { requestKey, bundle -> onFragmentResult(requestKey, bundle) }
  }

  override fun uiStateUpdated(uiState: InfoLibraryUiState) {
    // Any other state type is ignored here.
    when (uiState) {
      is OnInfoLibraryTabsUpdatedUiState -> adapter.setTabs(uiState.tabs)
      is ShowCreateFromTemplateFab -> setupFabs(uiState.showFab)
      is ShowDeleteTabDialogUiState -> showDeleteTabDialog(uiState.tab)
      is ShowCannotDeleteTabWithCardsUiState -> cannotDeleteTabWithCardsDialog()
      else -> {}
    }
  }

  internal fun onFragmentResult(requestKey: String, bundle: Bundle) {
    // The key is checked again, so a direct call with another key does nothing. A null create-tab
    // result is ignored.
    if (requestKey == bundleHelper.createTabRequestKey) {
      bundleHelper.getCreateTabResult(bundle)?.let { viewModel.onTabCreated(it) }
    }
  }

  private fun showDeleteTabDialog(tab: TPInfoLibraryTab) {
    val dialogHelper = DialogHelper()
    // The observer is tied to the view lifecycle. Only a Positive click deletes the tab, and any
    // other button leaves it.
    dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
      if (it == DialogButtonType.Positive) viewModel.deleteTab(tab)
    }
    // The dialog is stored in the base field dialog, and the tab's name fills the message's format
    // argument.
    dialog = dialogHelper.showDialog(
      context = requireContext(),
      titleResId = R.string.remove_card,
      messageResId = R.string.remove_tab_dialog,
      positiveButtonResId = R.string.delete_tab,
      negativeButtonResId = R.string.cancel,
      messageVarArgs = tab.name
    )
  }

  private fun cannotDeleteTabWithCardsDialog() {
    val dialogHelper = DialogHelper()
    // This dialog has only one button and no click observer, so pressing it calls nothing on the
    // view model.
    dialog = dialogHelper.showDialog(
      context = requireContext(),
      titleResId = R.string.unable_to_delete_tab_title,
      messageResId = R.string.unable_to_delete_tab_body,
      positiveButtonResId = com.drasatra.tpandroid.core.ui.R.string.ok
    )
  }
}
