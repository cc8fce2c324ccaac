/*
 * Shows subscription plans as a swipeable ViewPager2 carousel of cards with a matching row of dot
 * indicators, and turns view-model events into purchases, dialogs, activity launches and a polling
 * dialog. onViewCreated sets up observers, the restore click and the pager, then calls
 * viewModel.onViewCreated. Each planCards emission feeds the adapter and rebuilds the dots, and
 * page-change callbacks move the selected dot. One-shot events are acted on only when
 * checkThenMarkHandled() returns false. The polling dialog reports back through a fragment result
 * keyed by bundleHelper.pollingUpgradeRequestKey.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.settings.R as SubscriptionR
import com.drasatra.tpandroid.login.databinding.FragmentPaywallCarouselBinding
import com.drasatra.tpandroid.settings.ui.upgrade.PollingDialogFragment
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingPurchaseMode
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PaywallCarouselFragment :
    Hilt_PaywallCarouselFragment(),
    UiStateListener<PaywallUiState> {

    private var _binding: FragmentPaywallCarouselBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: PaywallCarouselViewModel by viewModels()

    @Inject
    lateinit var resourcesProvider: ResourcesProvider
    @Inject
    lateinit var bundleHelper: SettingsBundleHelper
    /**
     * Nullable so onDestroyView can drop the adapter along with the view it serves.
     */
    private var paywallCarouselAdapter: PaywallCarouselAdapter? = null
    /**
     * Kept in step with the children of binding.carouselIndicators: entry i is the dot for page i,
     * and both are cleared together.
     */
    private val carouselIndicators = mutableListOf<ImageView>()
    private var currentPosition: Int = 0

    /**
     * Kept in a field so the same instance can be unregistered from the pager in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateIndicators(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager itself adds the returned view to
        // container.
        _binding = FragmentPaywallCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdgeBottomOnly(binding.protectionLayout, binding.paywallScrollView)

        addOptionsMenu(R.menu.menu_paywall_carousel, true)
        setUpObservers()
        setUpClickListeners()
        setUpViewPager()
        // Called last, so anything the view model emits at once reaches observers and an adapter
        // that already exist.
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        hideBackButton()
    }

    private fun setUpObservers() {
        viewModel.planCards.observe(viewLifecycleOwner) { plans ->
            plans?.let {
                // LiveData only delivers while the view lifecycle is started, after setUpViewPager
                // has created the adapter; the ?. skips the call if the adapter is null.
                paywallCarouselAdapter?.setPlans(it)
                setUpCarouselIndicators(it.size)
            }
        }

        viewModel.planSelectedEvent.observe(viewLifecycleOwner) { event ->
            event?.run {
                if (!checkThenMarkHandled()) {
                    // The event's value is the selected plan, handed with the host activity to the
                    // purchase flow; requireActivity throws if the fragment is detached.
                    viewModel.onPlanPurchased(requireActivity(), peekValue())
                }
            }
        }

        viewModel.suspendedSubscriptionErrorEvent.observe(viewLifecycleOwner) { event ->
            event?.run {
                if (!checkThenMarkHandled()) {
                    showSuspendedSubscriptionDialog()
                }
            }
        }

        viewModel.onPurchaseBlockedByEntitlement.observe(viewLifecycleOwner) { event ->
            event?.run {
                if (!checkThenMarkHandled()) {
                    showActiveSubscriptionDialog()
                }
            }
        }

        viewModel.onPurchaseBlockedByDuplicateSubscription.observe(viewLifecycleOwner) { event ->
            event?.run {
                if (!checkThenMarkHandled()) {
                    showDuplicateSubscriptionDialog()
                }
            }
        }

        viewModel.onTransactionUpdated.observe(viewLifecycleOwner) { event ->
            event?.run {
                if (!checkThenMarkHandled()) {
                    showPollingDialog()
                }
            }
        }

        viewModel.pricingEvent.observe(viewLifecycleOwner) { event ->
            event?.run {
                if (!checkThenMarkHandled()) {
                    // pricingEvent carries an Intent, which is launched directly.
                    startActivity(peekValue())
                }
            }
        }

        // The Fragment extension registers on parentFragmentManager, the same manager
        // showPollingDialog uses, so the dialog's result reaches onFragmentResult. Running again
        // on a later view creation replaces the earlier listener for this key.
        setFragmentResultListener(bundleHelper.pollingUpgradeRequestKey, ::onFragmentResult)
    }

    private fun setUpClickListeners() {
        binding.previousSubscription.setOnClickListener {
            viewModel.onRestoreSubscriptionClicked()
        }
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            // The toolbar's up arrow and the settings item both lead to onSettingsClicked.
            android.R.id.home,
            R.id.settings -> viewModel.onSettingsClicked()
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    override fun uiStateUpdated(uiState: PaywallUiState) {
        // No else branch: any other PaywallUiState is ignored here.
        when (uiState) {
            is RestorationDialogUiState -> showRestorationSuccessDialog()
            is RestorationErrorDialogUiState -> showRestorationErrorDialog()
        }
    }

    /**
     * Each dialog gets a fresh DialogHelper whose click LiveData is observed with
     * viewLifecycleOwner, so the observation ends with the view. Only the listed button reaches
     * the view model; other buttons trigger nothing here.
     */
    private fun showRestorationSuccessDialog() {
        val dialogHelper = DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    DialogButtonType.Positive -> viewModel.onSuccessfulRestorationClicked()
                    else -> {
                    }
                }
            }
        }

        val alertDialog = dialogHelper.showDialog(
            context = requireContext(),
            titleResId = R.string.success_restoration_title,
            messageResId = R.string.success_restoration_body,
            positiveButtonResId = CoreUiR.string.ok,
        )

        dialog = alertDialog
    }

    private fun showRestorationErrorDialog() {
        val dialogHelper = DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    DialogButtonType.Neutral -> viewModel.onContactUsClicked()
                    else -> {
                    }
                }
            }
        }

        // Cancel sits on the positive button and is ignored; only the neutral Contact us button
        // calls the view model.
        val alertDialog = dialogHelper.showDialog(
            context = requireContext(),
            titleResId = R.string.error_restoration_title,
            messageResId = R.string.error_restoration_body,
            positiveButtonResId = R.string.cancel,
            neutralButtonResId = CoreUiR.string.contact_us_button_label,
        )

        dialog = alertDialog
    }

    private fun showActiveSubscriptionDialog() {
        val dialogHelper = DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    // Restore follows the same path as tapping previousSubscription.
                    DialogButtonType.Positive -> viewModel.onRestoreSubscriptionClicked()
                    else -> {
                    }
                }
            }
        }

        val alertDialog = dialogHelper.showDialog(
            context = requireContext(),
            titleResId = SubscriptionR.string.error_active_subscription_found_title,
            messageResId = SubscriptionR.string.error_active_subscription_found_body,
            positiveButtonResId = R.string.restore_subscription,
            negativeButtonResId = R.string.cancel,
        )

        dialog = alertDialog
    }

    private fun showDuplicateSubscriptionDialog() {
        val dialogHelper = DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    DialogButtonType.Positive -> viewModel.onContactUsClicked()
                    else -> {
                    }
                }
            }
        }

        val alertDialog = dialogHelper.showDialog(
            context = requireContext(),
            titleResId = SubscriptionR.string.error_multiple_plans_title,
            messageResId = SubscriptionR.string.error_multiple_plans_text,
            positiveButtonResId = CoreUiR.string.contact_us_button_label,
            negativeButtonResId = R.string.cancel,
        )

        dialog = alertDialog
    }

    private fun showSuspendedSubscriptionDialog() {
        val dialogHelper = DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                when (it) {
                    DialogButtonType.Positive -> viewModel.onContactUsClicked()
                    else -> {
                    }
                }
            }
        }

        val alertDialog = dialogHelper.showDialog(
            context = requireContext(),
            titleResId = SubscriptionR.string.error_suspended_subscription_title,
            messageResId = SubscriptionR.string.error_suspended_subscription_body,
            positiveButtonResId = SubscriptionR.string.contact_us_button_label,
            negativeButtonResId = R.string.cancel,
        )

        dialog = alertDialog
    }

    private fun showPollingDialog() {
        val fragmentTag = bundleHelper.pollingUpgradeRequestTag
        // Builds the dialog for subscription purchases, passing prePurchaseTierRanking from the
        // view model.
        val pollingDialogFragment = PollingDialogFragment.newInstance(
            PollingPurchaseMode.SUBSCRIPTION,
            viewModel.prePurchaseTierRanking
        )
        pollingDialogFragment.show(parentFragmentManager, fragmentTag)
    }

    internal fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Checks the key again, because this internal method can be called with any request key.
        if (requestKey == bundleHelper.pollingUpgradeRequestKey) {
            val pollingUpgradeResult = bundleHelper.getPollingDialogResult(bundle)

            // A bundle with no readable result is ignored.
            pollingUpgradeResult?.let {
                viewModel.onPollingUpgradeResult(pollingUpgradeResult)
            }
        }
    }

    private fun setUpViewPager() {
        paywallCarouselAdapter = PaywallCarouselAdapter(viewModel)
        with(binding.viewPager) {
            adapter = paywallCarouselAdapter
            // Keeps two pages on each side laid out, so the neighbours peeking in at the edges are
            // already drawn and transformed.
            offscreenPageLimit = 2

            val pageMarginPx = resources.getDimensionPixelOffset(CoreUiR.dimen.spacing_small)
            val peekActPx = resources.getDimensionPixelOffset(CoreUiR.dimen.spacing_medium)
            val currentItemHorizontalMarginPx = pageMarginPx

            val compositePageTransformer = CompositePageTransformer()

            // CompositePageTransformer applies transformers in the order added: the margin first,
            // then CarouselPageTransformer.
            compositePageTransformer.addTransformer(MarginPageTransformer(currentItemHorizontalMarginPx))
            compositePageTransformer.addTransformer(CarouselPageTransformer())

            setPageTransformer(compositePageTransformer)

            // ViewPager2 hosts its pages in an inner RecyclerView; padding it lets neighbouring cards peek in
            (getChildAt(0) as RecyclerView).apply {
                // Padding narrows each page by twice peekActPx. For example, if spacing_medium
                // were 16px, a 400px-wide pager would show 368px pages with 16px of each neighbour
                // visible, minus the page margin.
                setPadding(peekActPx, 0, peekActPx, 0)
                // Without this, the RecyclerView would clip neighbouring pages at its padding and
                // they would not show.
                clipToPadding = false
            }

            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun setUpCarouselIndicators(count: Int) {
        // Runs on every planCards emission, so the old dots and the list are both emptied before
        // rebuilding. This keeps one dot per plan, with the first selected.
        binding.carouselIndicators.removeAllViews()
        carouselIndicators.clear()
        currentPosition = 0

        // getDimensionPixelSize rounds to a whole pixel and never returns zero for a non-zero
        // dimension, so each dot stays visible.
        val size = resources.getDimensionPixelSize(CoreUiR.dimen.spacing_small)
        val margin = resources.getDimensionPixelSize(CoreUiR.dimen.spacing_xs)

        for (i in 0 until count) {
            val imageView = ImageView(requireContext())
            val params = ViewGroup.MarginLayoutParams(size, size).apply {
                setMargins(margin, 0, margin, 0)
            }
            imageView.layoutParams = params

            // The selector drawable switches its look on the view's selected state, which
            // isSelected sets here and updateIndicators changes later.
            imageView.setImageResource(R.drawable.tab_selector)
            // Only the first dot starts selected, matching currentPosition being reset to 0.
            imageView.isSelected = i == 0

            binding.carouselIndicators.addView(imageView)
            carouselIndicators.add(imageView)
        }
    }

    private fun updateIndicators(position: Int) {
        // Ignores positions with no matching dot, such as a page callback arriving before any
        // plans have built indicators. With 3 dots, position 3 changes nothing.
        if (position in 0 until carouselIndicators.size) {
            // Clears every other dot as it selects one, so exactly one stays selected.
            carouselIndicators.forEachIndexed { index, indicator ->
                indicator.isSelected = index == position
            }
            currentPosition = position
        }
    }

    override fun onDestroyView() {
        // Unregistering must come before _binding is nulled, because binding throws once it is
        // null.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        carouselIndicators.clear()
        paywallCarouselAdapter = null

        // Nulling the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }
}
