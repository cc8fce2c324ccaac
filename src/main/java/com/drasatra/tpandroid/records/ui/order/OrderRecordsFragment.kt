/*
 * Shows the order-records screen. It inflates a view binding, hands the view model to the base
 * fragment, and forwards button clicks, upgrade-link clicks, menu selections and back presses to
 * that view model. Results come back as flows that are collected only while the fragment is
 * resumed: an intent to start, a first-visit event that opens the intro dialog, and a loading flag
 * that toggles an overlay. The binding exists only between onCreateView and onDestroyView, so any
 * view access must stay inside that window.
 */
package com.drasatra.tpandroid.records.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.records.databinding.FragmentOrderRecordsBinding
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OrderRecordsFragment : Hilt_OrderRecordsFragment(), BackPressHandler {
    private var _binding: FragmentOrderRecordsBinding? = null
    /**
     * Throws when read outside that window, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: OrderRecordsViewModel by viewModels()
    private val args: OrderRecordsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderRecordsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the collectors and listeners are set up, and passes the deep-link back stack
        // entry from the navigation arguments.
        viewModel.onViewCreated(args.deepLinkBackStackEntry)
        setUpCollectors()
        setUpListeners()
    }

    private fun setUpCollectors() =
        viewLifecycleOwner.lifecycleScope.launch {
            // The child collectors are cancelled when the fragment drops below RESUMED and
            // restarted on the next resume, so no event is handled while the screen is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A null flow is skipped and gets no collector. Each flow gets its own child
                // launch, so a collect that never ends cannot block the others.
                viewModel.onVisitWebsiteEvent?.let { flow ->
                    launch {
                        flow.collect {
                            startActivity(it)
                        }
                    }
                }
                viewModel.onFirstVisitEvent?.let { flow ->
                    launch {
                        flow.collect {
                            showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
                        }
                    }
                }
                viewModel.isLoadingOverlayVisible?.let { flow ->
                    launch {
                        flow.collect { isVisible ->
                            binding.loadingOverlay.isVisible = isVisible
                        }
                    }
                }
            }
        }

    private fun setUpListeners() {
        binding.orderRecordsButton.setOnClickListener {
            viewModel.onVisitWebsiteClick()
        }
        setUpUpgradeClickListener()
    }

    private fun setUpUpgradeClickListener() {
        // Only the clickable segment calls onUpgradeClick. It is drawn underlined in the secondary
        // text colour attribute.
        val textWithClickableSpanState = TextWithClickableSpanState(
            text = getString(R.string.order_records_upgrade_body),
            spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary,
            isUnderlined = true,
            spans = arrayOf(getString(R.string.order_records_upgrade_clickable_text))
        )
        val spannable = ClickableSpanFactory.create(requireContext(), textWithClickableSpanState) {
            viewModel.onUpgradeClick()
        }
        binding.upgradeBody.apply {
            text = spannable
            // Without a link movement method, touches on the text would never reach the clickable
            // span.
            movementMethod = LinkMovementMethodCompat.getInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        addOptionsMenu(R.menu.menu_records)
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        setBaseViewModel(null)
        super.onDestroy()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            // The info item opens the same intro dialog as the first-visit event. Any other ID
            // goes to the base handler.
            R.id.records_item_info -> showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always returns true, reporting the back press as handled here, so what happens next
        // rests on onBackPressed.
        return true
    }
}
