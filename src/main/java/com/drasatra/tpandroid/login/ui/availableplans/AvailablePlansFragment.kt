/*
 * Shows the available subscription plans as swipeable tabs, with one prebuilt plan fragment per
 * tab. The view model emits a list of factory and argument pairs. The fragment turns that list
 * into fragment instances, hands them to a pager adapter, and re-attaches a tab mediator that
 * titles each tab by the fragment's class. The same list is also kept in tabFragments, because the
 * mediator's title callback reads it later. On view teardown, the adapter list is emptied and the
 * mediator is detached before the binding is released.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentAvailablePlansBinding

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AvailablePlansFragment : Hilt_AvailablePlansFragment() {

    private var _binding: FragmentAvailablePlansBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var viewModel: AvailablePlansViewModel

    /**
     * This is the list that the tab title callback reads; it must stay in step with the list given
     * to the adapter.
     */
    private val tabFragments = mutableListOf<Fragment>()
    private var pagerAdapter: AvailablePlansPagerAdapter? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAvailablePlansBinding.inflate(inflater, container, false)

        // The view model is scoped to this fragment, so it survives view recreation.
        viewModel = ViewModelProvider(this)[AvailablePlansViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posts a result under the key "jumptoplans" each time the view is created, so a listener
        // registered for that key fires again after every recreation.
        setFragmentResult("jumptoplans", bundleOf("jumptoplans" to true))
        setUpUiListeners()
        setUpViewPager()
        setUpObservers()
    }

    private fun setUpUiListeners() {
        with(binding) {
            header.backButton.isVisible = true
            header.backButton.setOnClickListener {
                viewModel?.navigateUp()
            }
        }
    }

    private fun setUpViewPager() {
        pagerAdapter = AvailablePlansPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
    }

    private fun setUpObservers() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Every emission builds brand-new fragment instances from the factories.
        viewModel.onAvailablePlansUpdated.observe(viewLifecycleOwner) { fragments ->
            val tabFragments = fragments.map { (factory, availablePlanUiArguments) ->
                factory.construct(availablePlanUiArguments)
            }

            updateViewPager(tabFragments)
        }
    }

    private fun updateViewPager(fragments: List<Fragment>) {
        tabFragments.clear()
        tabFragments.addAll(fragments)

        // A fragment class missing from this map gets a null tab title.
        val fragmentClassToTitle = mapOf(
            PremiumPlanFragment::class to getString(R.string.premium),
            StandardPlanFragment::class to getString(R.string.standard),
            FreePlanFragment::class to getString(R.string.free),
        )

        pagerAdapter?.setFragments(fragments)

        // The previous mediator is detached first, so that only one mediator stays attached to the
        // tab layout and the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            val fragmentsCopy = tabFragments.toList()
            tab.text = if (fragmentsCopy.isNotEmpty()) fragmentClassToTitle[fragmentsCopy[position]::class] else ""
        }.apply { attach() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fragments are cleared and the mediator detached while the binding still exists. After
        // that, the pager's adapter is dropped and the binding is nulled.
        disposeOfFragments()
        binding.viewPager.adapter = null
        _binding = null
    }

    private fun disposeOfFragments() {
        pagerAdapter?.setFragments(listOf())

        tabFragments.clear()

        tabLayoutMediator?.detach()
    }

    /**
     * This adapter returns the fragment instances it was handed rather than creating new ones.
     * setFragments replaces the whole list and refreshes every page.
     */
    private class AvailablePlansPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        private val subscriptionFragments = mutableListOf<Fragment>()

        fun setFragments(fragments: List<Fragment>) {
            subscriptionFragments.clear()
            subscriptionFragments.addAll(fragments)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return subscriptionFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return subscriptionFragments[position]
        }
    }

}
