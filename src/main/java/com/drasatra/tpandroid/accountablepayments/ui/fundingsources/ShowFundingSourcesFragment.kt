/*
 * Shows a list of funding sources and passes the user's actions on them to
 * ShowFundingSourcesViewModel. onCreateView builds the binding and view model and copies the
 * navigation arguments into it, and onViewCreated then fills the RecyclerView and starts the
 * listeners. Results from the add and remove screens arrive as fragment results and go to the view
 * model, which publishes fresh lists through fundingSources. UI states from the view model are
 * turned back into view model calls or into a Plaid Link launch, and the Plaid result returns to
 * the view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentShowFundingSourcesBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ShowFundingSourcesFragment : Hilt_ShowFundingSourcesFragment(), UiStateListener<ShowFundingSourcesUiState> {

    private lateinit var binding: FragmentShowFundingSourcesBinding
    private lateinit var viewModel: ShowFundingSourcesViewModel
    private lateinit var adapter: FundingSourcesAdapter
    private val args: ShowFundingSourcesFragmentArgs by navArgs()
    /**
     * Supplies the fragment result request keys and parses the result bundles, and is usable only
     * once injection has run.
     */
    @Inject lateinit var bundleHelper: PaymentsBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowFundingSourcesBinding.inflate(inflater, container, false)
        val vmProvider = ViewModelProvider(this)
        viewModel = vmProvider[ShowFundingSourcesViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel
        // Copied in onCreateView, so the balance is already set on the view model before
        // onViewCreated loads the list.
        viewModel.dwollaBalance = args.dwollaBalance
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {
        adapter = FundingSourcesAdapter(viewModel)
        binding.fundingSourcesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.fundingSourcesRecyclerView.adapter = adapter
        // Fills the list right away, asking for a refresh when the refreshAccounts argument says
        // to, and later emissions from fundingSources replace this list.
        adapter.setFundingSources(viewModel.getFundingSources(args.refreshAccounts))
    }

    private fun setupObservers() {
        // Both request keys share one callback, which tells them apart by comparing the key it
        // receives.
        setFragmentResultListener(
            bundleHelper.addFundingSourceRequestKey,
            ::onFragmentResult)

        setFragmentResultListener(
            bundleHelper.removeFundingSourceRequestKey,
            ::onFragmentResult)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is not touched after that.
        viewModel.fundingSources.observe(viewLifecycleOwner) {
            adapter.setFundingSources(it)
        }
    }

    override fun uiStateUpdated(uiState: ShowFundingSourcesUiState) {
        // Reverify and verify states both lead to the same verifyFundingSource call.
        when (uiState) {
            is ReverifyFundingSourceUiState -> {
                viewModel.verifyFundingSource(uiState.fundingSource)
            }
            is SetupExpressPayUiState -> {
                viewModel.setupExpressPay(uiState.fundingSource)
            }
            is VerifyFundingSourceUiState -> {
                viewModel.verifyFundingSource(uiState.fundingSource)
            }
            is RemoveFundingSourceUiState -> {
                viewModel.onRemoveFundingSource(uiState.fundingSource)
            }
            is OpenPlaidLinkUiState -> {
                startPlaid(uiState.tokenConfiguration)
            }
        }
    }

    private fun startPlaid(tokenConfiguration: LinkTokenConfiguration) {
        linkAccountToPlaid.launch(tokenConfiguration)
    }

    /**
     * Registration happens in a property initializer, so it runs when the fragment is constructed,
     * before it is started, as registerForActivityResult requires.
     */
    private val linkAccountToPlaid =
        registerForActivityResult(OpenPlaidLink()) { linkSuccess ->
            when (linkSuccess) {
                is LinkSuccess -> {
                    viewModel.onAccountLinkSuccess(linkSuccess)
                }
                is LinkExit -> {
                    viewModel.onAccountLinkFailure(linkSuccess)
                }
                else -> {}
            }
        }

    private fun onFragmentResult(key: String, result: Bundle) {
        if (key == bundleHelper.addFundingSourceRequestKey) {
            // If the bundle yields no result, it is ignored and the view model is not called.
            bundleHelper.getAddFundingSourceResult(result)?.let {
                viewModel.onAddFundingSourceResult(it)
            }
        }
        else if (key == bundleHelper.removeFundingSourceRequestKey) {
            bundleHelper.getRemoveFundingSourceResult(result)?.let {
                viewModel.onRemoveFundingSourceResult(it)
            }
        }
    }
}
