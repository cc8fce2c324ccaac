/*
 * Runs the video call screen: it builds the layout binding and view model, hides the action bar
 * and asks for camera and microphone permissions, and only starts the room from the navigation
 * arguments once they are granted. The UI states handled in uiStateUpdated drive the dialogs,
 * camera mirroring and video routing. The local track is first drawn in coparentVideoView. When
 * the remote track arrives, the local track moves to mirrorVideoView and the remote track takes
 * coparentVideoView. onDestroyView shows the action bar again and tears down the view model.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentVideoCallBinding
import com.drasatra.tpandroid.calling.models.VideoCallAction
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.twilio.video.VideoTrack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_VideoCallFragment on top of BaseFragment, which is why the class extends the
 * generated name and not BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class VideoCallFragment : Hilt_VideoCallFragment(), UiStateListener<VideoCallUiState> {

    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var viewModel: VideoCallViewModel
    /**
     * Only the first room uses roomSettings from these arguments; a voicemail room takes its
     * settings from the UI state.
     */
    private val args by navArgs<VideoCallFragmentArgs>()

    private lateinit var binding: FragmentVideoCallBinding

    @Inject
    lateinit var permissionsService: PermissionsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVideoCallBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProvider(this).get(VideoCallViewModel::class.java)
        binding.apply {
            setViewModel(this@VideoCallFragment.viewModel)
            // Layout expressions observe LiveData only while the view exists.
            setLifecycleOwner(viewLifecycleOwner)
        }

        setBaseViewModel(viewModel)
        (activity as AppCompatActivity).supportActionBar?.hide()
        checkVideoCallPermissions()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun checkVideoCallPermissions() {
        // Any result other than GRANTED posts an error state and no room is set up.
        permissionsService.onVideoPermissionsUpdated.observe(viewLifecycleOwner) { type ->
            if (type == PermissionType.GRANTED) {
                viewModel.setupVideoRoom(requireContext(),
                    args.roomSettings,
                    binding.mirrorVideoView)
            } else {
                viewModel.postUiErrorState(R.string.error_video_calling_permissions_disabled)
            }
        }

        permissionsService.requestVideoCallingPermissions(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).supportActionBar?.show()
        // Runs each time the view is destroyed, after the action bar is restored to undo the hide
        // in onCreateView.
        viewModel.tearDown()
    }

    override fun uiStateUpdated(uiState: VideoCallUiState) {
        when (uiState) {
            is ShowLeaveVoicemailDialogUiState -> showLeaveVoicemailDialog()
            is ShowRejectedVoicemailDialogUiState -> showRejectedVoicemailDialog()
            is CoparentVideoStartedUiState -> showCoparentVideo(uiState.videoTrack)
            is FlipCameraUiState -> swapCamera()
            is EndCallUiState -> showEndCallDialog()
            is VideoCallChangedUiState -> checkForConnectedState(uiState.state)
            is StartVoiceMailUiState -> {
                viewModel.setupVideoRoom(requireContext(),
                    uiState.roomSettings,
                    binding.mirrorVideoView)
            }
        }
    }

    private fun checkForConnectedState(videoCallState: VideoCallState) {
        // Before any remote video arrives, the local preview fills coparentVideoView and is
        // mirrored like a front camera.
        if (videoCallState == VideoCallState.Connected) {
            binding.coparentVideoView.setMirror(true)
            viewModel.localVideoTrack?.addSink(binding.coparentVideoView)
        }
    }

    private fun showEndCallDialog() {
        val dialog = DialogHelper()
        dialog.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            if (type == DialogButtonType.Positive) {
                // Runs only on the positive button; a negative answer leaves the call running.
                viewModel.completeRoom(true, VideoCallAction.LeavingCall, endingCall = true)
            }
        }

        dialog.showDialog(requireContext(),
            R.string.dialog_end_call_title,
            R.string.dialog_end_call_message,
            R.string.yes,
            R.string.no)
    }

    private fun showLeaveVoicemailDialog() {
        val dialog = DialogHelper()
        dialog.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            if (type == DialogButtonType.Positive) {
                viewModel.startVoicemailRoom()
            } else if (type == DialogButtonType.Negative) {
                // Leaves the screen; any other button type does nothing.
                viewModel.navigateUp()
            }
        }

        dialog.showDialog(requireContext(),
            R.string.dialog_leave_voicemail_title,
            R.string.dialog_leave_voicemail_message,
            R.string.leave_voicemail,
            R.string.end_call)
    }

    /**
     * Same choices as the leave-voicemail dialog, but titled as a declined call.
     */
    private fun showRejectedVoicemailDialog() {
        val dialog = DialogHelper()
        dialog.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            if (type == DialogButtonType.Positive) {
                viewModel.startVoicemailRoom()
            } else if (type == DialogButtonType.Negative) {
                viewModel.navigateUp()
            }
        }

        dialog.showDialog(requireContext(),
            R.string.call_declined,
            R.string.dialog_leave_voicemail_message,
            R.string.leave_voicemail,
            R.string.end_call)
    }

    private fun swapCamera() {
        // A visible mirrorVideoView means the remote video has arrived and the local track moved
        // there; otherwise the local track is still in coparentVideoView.
        if (binding.mirrorVideoView.visibility == View.VISIBLE) {
            binding.mirrorVideoView.setMirror(viewModel.isBackCameraActive())
        } else {
            binding.coparentVideoView.setMirror(viewModel.isBackCameraActive())
        }
    }

    private fun showCoparentVideo(videoTrack: VideoTrack) {
        // The move happens only on the first remote track: after that mirrorVideoView is VISIBLE,
        // so a later track only gets attached to coparentVideoView.
        if (binding.mirrorVideoView.visibility == View.GONE) {
            binding.mirrorVideoView.visibility = View.VISIBLE
            // Detaching first keeps the local frames from drawing into the view the remote track
            // is about to use.
            viewModel.localVideoTrack?.removeSink(binding.coparentVideoView)
            viewModel.localVideoTrack?.addSink(binding.mirrorVideoView)
            binding.mirrorVideoView.setMirror(viewModel.isMirrorEnabled())
        }

        // Remote video is never mirrored, which undoes the mirror set in checkForConnectedState.
        binding.coparentVideoView.setMirror(false)
        videoTrack.addSink(binding.coparentVideoView)
    }

    private fun setupObservers() {
        viewModel.controlArrowRes.observe(viewLifecycleOwner) {
            binding.controlViewToggle.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                it))
        }

        viewModel.controlSheetState.observe(viewLifecycleOwner) {
            // BottomSheetBehavior.from throws unless controlSheet's layout params carry a
            // BottomSheetBehavior.
            BottomSheetBehavior.from(binding.controlSheet)
                .setState(it)
        }

        // Each remaining-time value is passed straight back into the view model.
        viewModel.callTimeRemaining.observe(viewLifecycleOwner, viewModel::onCallTimeRemainingUpdated)

        viewModel.videoCallWarnings.observe(viewLifecycleOwner) {
            val messages = it.toWarningMessages(requireContext())
            // There are five fixed slots, so messages after the fifth are not shown.
            val warningViews = listOf(
                    binding.warningTextView1,
                    binding.warningTextView2,
                    binding.warningTextView3,
                    binding.warningTextView4,
                    binding.warningTextView5
            )
            // Slots are filled in order: with two messages, slots 1 and 2 are visible and slots 3
            // to 5 are cleared.
            warningViews.forEachIndexed { index, textView ->
                messages.getOrNull(index)?.let { message ->
                    textView.text = message
                    textView.visibility = View.VISIBLE
                } ?: run {
                    textView.text = ""
                    // unused slots stay invisible rather than gone, so they keep their layout space
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
