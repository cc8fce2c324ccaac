/*
 * Shows one message in full: the fragment inflates its data-bound layout, gives the binding the
 * view model and the view lifecycle owner so LiveData changes reach the views, and passes the
 * message id from its navigation arguments to the view model, which loads the text. The thread
 * title from the same arguments is shown as the action bar subtitle only while the fragment is
 * resumed.
 */
package com.drasatra.tpandroid.messaging.ui.viewfullmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.messaging.databinding.FragmentViewFullMessageBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ViewFullMessageFragment : Hilt_ViewFullMessageFragment() {
    private val args: ViewFullMessageFragmentArgs by navArgs()

    private lateinit var binding: FragmentViewFullMessageBinding
    private lateinit var viewModel: ViewFullMessageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentViewFullMessageBinding.inflate(inflater, container, false)
        /* initialize ViewModel */
        viewModel = ViewModelProvider(this)[ViewFullMessageViewModel::class.java]
        /* specify the fragment as the lifecycle owner */
        binding.lifecycleOwner = viewLifecycleOwner
        /* assign binding values */
        binding.viewModel = viewModel
        baseViewModel = viewModel
        /* initialize viewmodel */
        viewModel.initialize(args.messageId)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.subtitle = args.threadTitle
    }

    /**
     * Clears the subtitle set in onResume so the thread title does not stay on the action bar for
     * the next screen.
     */
    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.subtitle = null
    }
}
