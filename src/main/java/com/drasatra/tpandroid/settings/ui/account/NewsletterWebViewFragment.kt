package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.settings.databinding.FragmentNewsletterWebViewBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewsletterWebViewFragment : Hilt_NewsletterWebViewFragment() {
    private val args: NewsletterWebViewFragmentArgs by navArgs()
    private lateinit var binding: FragmentNewsletterWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsletterWebViewBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // JavaScript is switched on before loadUrl, so the first page load already runs with it.
        binding.webView.settings.javaScriptEnabled = true

        // The page address comes from the navigation argument, with no other source in this
        // fragment.
        binding.webView.loadUrl(args.url)

        return binding.root
    }
}
