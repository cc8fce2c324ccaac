/*
 * Shows a full-screen dialog that introduces one feature, chosen by the FeatureIntroType that
 * newInstance stores in the arguments. onCreateView inflates the binding and gets the view model,
 * then setupUi fills the title, description, header image and feature list from resource ids the
 * view model maps from that type. Both the binding and the view model must be set before setupUi
 * runs, because it reads both. Tapping the get-started button posts a fragment result and
 * dismisses, while back press dismisses with no result.
 */
package com.drasatra.tpandroid.utilities.introdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import com.drasatra.tpandroid.utilities.databinding.FragmentIntroDialogBinding
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_IntroDialogFragment on top of BaseDialogFragment, and that generated class
 * is what fills bundleHelper.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class IntroDialogFragment : Hilt_IntroDialogFragment() {

    private lateinit var binding: FragmentIntroDialogBinding
    private lateinit var viewModel: IntroDialogViewModel
    private lateinit var adapter: IntroAdapter
    @Inject lateinit var bundleHelper: IntroDialogBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroDialogBinding.inflate(inflater, container, false)
        // Scoping the provider to this fragment keeps one view model per fragment instance across
        // view recreation.
        viewModel = ViewModelProvider(this)[IntroDialogViewModel::class.java]
        // Data-binding observers follow the view lifecycle, so they stop when the view is
        // destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseViewModel(viewModel)
        setupUi()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the dialog from the base class is not a
        // ComponentDialog.
        val dialog = dialog as ComponentDialog
        // The callback is tied to viewLifecycleOwner, so it is removed with the view, and it
        // starts enabled.
        dialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            dismiss()
        }
    }

    // Force full-screen
    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, when the dialog window exists. The safe calls do nothing
        // if the fragment has no dialog or window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setupUi() {
        // If the arguments or the type are missing, nothing is filled and no click listener is
        // attached, so the get-started button does nothing.
        arguments?.let { bundle ->
            bundle.getSerializableCompat(ARG_INTRO_TYPE, FeatureIntroType::class.java)?.let { type ->
                binding.titleTextView.text = getString(viewModel.getTitle(type))
                binding.descriptionTextView.text = getString(viewModel.getFeatureDetails(type))
                binding.headerImageView.setImageResource(viewModel.getHeaderImage(type))
                setupRecyclerView(type)
            }
        }
    }

    private fun setupRecyclerView(type: FeatureIntroType) {
        val features = viewModel.getFeatures(type)
        // The list is shown only when all three arrays are present, and otherwise it is hidden.
        if (features.imageArray != null && features.textArray != null && features.descriptionArray != null) {
            adapter = IntroAdapter(
                requireContext(),
                features.imageArray,
                features.textArray,
                features.descriptionArray
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
        } else {
            binding.recyclerView.visibility = View.GONE
        }

        // The result is set before dismiss, so a listener registered on bundleHelper.requestKey
        // receives it.
        binding.getStartedButton.setOnClickListener {
            setFragmentResult(
                bundleHelper.requestKey,
                bundleHelper.buildResultBundle()
            )
            dismiss()
        }
    }

    companion object {
        const val TAG = "IntroDialogFragment"
        /**
         * Prefixing the key with TAG gives "IntroDialogFragment.ARG_INTRO_TYPE".
         */
        const val ARG_INTRO_TYPE = "$TAG.ARG_INTRO_TYPE"

        fun newInstance(type: FeatureIntroType): IntroDialogFragment {
            return IntroDialogFragment().apply {
                // The type is stored as a Serializable and read back by getSerializableCompat in
                // setupUi.
                arguments = bundleOf(ARG_INTRO_TYPE to type)
            }
        }
    }
}
