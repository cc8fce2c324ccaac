/*
 * Shows a screen of card templates and turns a tap on any of its five template cards into a
 * navigation request made through the view model. onCreateView inflates the binding, gets the view
 * model, registers it with the base fragment and copies the tab id and name from the navigation
 * arguments into it. onResume then sets the title texts and attaches the click listeners, each
 * passing a different CardTemplateType to chooseTemplate.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.FragmentCardTemplateOptionsBinding
import com.drasatra.tpandroid.infolibrary.models.CardTemplateType
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CardTemplateFragment : Hilt_CardTemplateFragment() {

    private lateinit var binding: FragmentCardTemplateOptionsBinding
    private lateinit var viewModel : CardTemplateViewModel
    private val args by navArgs<CardTemplateFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardTemplateOptionsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance
        // comes back when only the view is recreated.
        viewModel = ViewModelProvider(this)[CardTemplateViewModel::class.java]
        setBaseViewModel(viewModel)
        // These must be set before any template is chosen, because chooseTemplate forwards tabId
        // and tabName into the navigation arguments.
        viewModel.tabId = args.tabId
        viewModel.tabName = args.tabName
        // Using viewLifecycleOwner rather than the fragment ties the layout's bindings to the
        // view's lifetime, which ends before the fragment's does.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.getStartedTitle.text = getString(R.string.create_template_card)
        binding.getStartedDesc.text = getString(R.string.card_temp_desc)
        // setOnClickListener replaces any earlier listener, so running this on every resume does
        // not stack duplicate handlers.
        binding.babysitterCard.root.setOnClickListener {
            viewModel.chooseTemplate(CardTemplateType.Babysitter)
        }
        binding.clothingCard.root.setOnClickListener {
            viewModel.chooseTemplate(CardTemplateType.Clothing)
        }
        binding.emergencyContactCard.root.setOnClickListener {
            viewModel.chooseTemplate(CardTemplateType.EmergencyContact)
        }
        binding.medicalCard.root.setOnClickListener {
            viewModel.chooseTemplate(CardTemplateType.Medical)
        }
        binding.schoolCard.root.setOnClickListener {
            viewModel.chooseTemplate(CardTemplateType.School)
        }
    }
}
