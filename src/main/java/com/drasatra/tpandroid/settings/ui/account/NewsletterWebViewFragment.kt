/*
 * Shows a web page in a WebView with JavaScript turned on, loading the URL passed in the
 * navigation arguments. The data binding is inflated in onCreateView and tied to the view
 * lifecycle. The page is loaded each time the view is created. savedInstanceState is ignored, so a
 * recreated view reloads args.url rather than restoring the page the user had reached.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.settings.databinding.FragmentNewsletterWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

// A web page with no view model: a plain fragment (BaseFragment needs a view model to observe)
@AndroidEntryPoint(Fragment::class)
class NewsletterWebViewFragment : Hilt_NewsletterWebViewFragment() {
    /**
     * Reads the "url" entry that GoToEmailNewsletters in NotificationsFragmentDirections puts in
     * its Bundle.
     */
    private val args: NewsletterWebViewFragmentArgs by navArgs()
    private lateinit var binding: FragmentNewsletterWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsletterWebViewBinding.inflate(inflater, container, false)

        // Ties binding observers to the view lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.loadUrl(args.url)

        return binding.root
    }
}
