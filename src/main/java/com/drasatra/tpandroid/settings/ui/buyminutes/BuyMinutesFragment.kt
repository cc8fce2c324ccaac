/*
 * Bottom-sheet dialog that lists minute products for purchase and reports the chosen one through
 * the fragment result API. newInstance stores the available-minutes text in the arguments bundle.
 * onCreateView reads it back and passes it to BuyMinutesViewModel, whose product list feeds
 * MinuteProductAdapter through an observer set up in onViewCreated. When the view model emits the
 * dismiss state, the dialog closes, and onDetach publishes the selected product under the
 * buy-minutes request key.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.settings.databinding.FragmentBuyMinutesBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
internal class BuyMinutesFragment :
    Hilt_BuyMinutesFragment(),
    UiStateListener<BuyMinutesUiState> {

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    private lateinit var binding: FragmentBuyMinutesBinding
    private lateinit var viewModel: BuyMinutesViewModel
    private lateinit var adapter: MinuteProductAdapter

    /**
     * Lazy, so the arguments are read on first use in onCreateView, after Hilt has injected
     * bundleHelper.
     */
    private val args: BuyMinutesArgs by lazy {
        bundleHelper.getBuyMinutesArgs(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBuyMinutesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[BuyMinutesViewModel::class.java]
        // Runs on every view creation. Because the provider returns the same view model across
        // configuration changes, this only rewrites the same value.
        viewModel.setAvailableMinutes(args.availableMinutes)
        setBaseViewModel(viewModel)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = MinuteProductAdapter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {
        binding.minuteProductList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BuyMinutesFragment.adapter
        }
    }

    private fun setupObservers() {
        viewModel.onAvailableMinuteProductsUpdated.observe(viewLifecycleOwner) {
            // The assertion assumes the list is never set to null; the view model fills it only
            // from the purchasing service's successful result.
            adapter.setMinuteProducts(it!!)
        }
    }

    /**
     * The when covers every subtype of the sealed state class, and the explicit Unit gives each
     * branch the same result type.
     */
    override fun uiStateUpdated(uiState: BuyMinutesUiState) = when (uiState) {
        is DismissBuyMinutedDialogUiState -> {
            dismiss()
            Unit
        }
    }

    /**
     * The result is sent on every detach, including a dismissal without a choice, in which case
     * the selected product is still null.
     */
    override fun onDetach() {
        super.onDetach()
        setFragmentResult(
            bundleHelper.buyMinutesRequestKey,
            bundleHelper.buildBuyMinutesResultBundle(viewModel.selectedMinutesProduct.value),
        )
    }

    companion object {
        /**
         * Builds the dialog with its arguments already attached, so the lazy args can find them
         * later.
         */
        fun newInstance(
            bundleHelper: SettingsBundleHelper,
            availableMinutes: String?,
        ) = BuyMinutesFragment().apply {
            arguments = bundleHelper.buildBuyMinutesArgsBundle(availableMinutes)
        }
    }
}
