/*
 * Shows a dialog prefilled with the stored account email and the passed time zone, and returns the
 * confirmed address to the caller as a fragment result. Tapping send checks the address. A valid
 * one is saved as the result before the dialog is dismissed, and an invalid one shows a snackbar
 * and keeps the dialog open. The result is published on detach, so every closing path reports it,
 * and it is null when nothing was confirmed.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.records.databinding.FragmentEnterEmailDialogBinding
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.view.toEditable

import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
internal class EnterEmailDialogFragment(

) : Hilt_EnterEmailDialogFragment() {

    private lateinit var binding: FragmentEnterEmailDialogBinding
    /**
     * Set only by closeDialog, so it stays null if the dialog is closed any other way.
     */
    private var result: EnterEmailResult? = null
    private val args: EnterEmailDialogFragmentArgs by navArgs()

    @Inject
    lateinit var bundleHelper: RecordsListBundleHelper

    @Inject
    lateinit var prefs: SharedPrefs


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterEmailDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Runs after binding is assigned, since every setup step reads it.
        setupUi()
        return binding.root
    }

    private fun setupUi() {
        setupTimeZone()
        setupAccountEmail()
        setupSendRecordsButton()
    }

    private fun setupTimeZone() {
        binding.selectedTimeZone.setText(args.selectedTimeZone)

    }

    private fun setupSendRecordsButton() {
        binding.sendRecordsButton.setOnClickListener {
            val emailAddress = binding.emailAddress.text?.toString()
            if (RegexUtils.isValidEmail(emailAddress)) {
                closeDialog(emailAddress)
            } else {
                Snackbar.make(it, R.string.valid_email, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupAccountEmail() {
        // Missing account info or a missing email leaves the field empty.
        val accountEmail = prefs.getAccountInfo()?.email ?: ""
        binding.emailAddress.text = accountEmail.toEditable()
    }

    private fun closeDialog(email: String?) {
        result = email?.let { EnterEmailResult(it) }
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Sent from onDetach, which comes after dismiss, so the listener gets whatever result held
        // at that point, including null.
        setFragmentResult(
            bundleHelper.getEmailRequestKey(),
            bundleOf(bundleHelper.getEmailRequestResultKey() to result)
        )
    }
}
