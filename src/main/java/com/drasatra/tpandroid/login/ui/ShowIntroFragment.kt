/*
 * Shows the intro layout with no logic of its own; the binding lives from onCreateView to
 * onDestroyView, so the fragment keeps no view after its view is destroyed.
 */
package com.drasatra.tpandroid.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.drasatra.tpandroid.login.databinding.FragmentShowIntroBinding

class ShowIntroFragment : Fragment() {

    private var _binding: FragmentShowIntroBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentShowIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
