/*
 * Plays the media at the navigation argument playbackUrl in an ExoPlayer bound to the layout's
 * player view, starting at args.startTime seconds. onCreateView builds the first player. onStop
 * stops and releases it and sets playerReleased, and the next onStart sees that flag and builds a
 * fresh player. The support action bar is hidden while the fragment is started and shown again
 * when it stops.
 */
package com.drasatra.tpandroid.calling.ui.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs

import com.drasatra.tpandroid.calling.databinding.FragmentPlaybackBinding
import com.drasatra.tpandroid.utilities.BaseFragment

class PlaybackFragment : BaseFragment() {

    private lateinit var binding: FragmentPlaybackBinding
    private lateinit var viewModel: PlaybackViewModel
    private val args: PlaybackFragmentArgs by navArgs()
    private lateinit var exoplayer: ExoPlayer
    /**
     * False while the current player can be used; true once onStop has released it, so onStart
     * knows it must rebuild.
     */
    private var playerReleased = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaybackBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[PlaybackViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        setupRecordingUi()

        return binding.root
    }

    private fun setupRecordingUi() {
        val mediaItem = MediaItem.fromUri(args.playbackUrl)
        // The player is created with each new view and again after a stop, and attached to
        // playerView before prepare, so the view shows the media once it is ready.
        exoplayer = ExoPlayer.Builder(requireContext()).build()
        playerReleased = false
        exoplayer.setMediaItem(mediaItem)
        binding.playerView.player = exoplayer
        exoplayer.prepare()
        // The seek below runs after play and still moves playback to the start offset; for
        // example, startTime 90 becomes 90000 ms, computed as a Long.
        exoplayer.play()

        // startTime is given in seconds
        exoplayer.seekTo(args.startTime * 1000L)
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity?)!!.supportActionBar?.hide()
        // Skipped on the first start because onCreateView has just built a player; a released
        // player cannot be reused, so a new one is needed.
        if (playerReleased) {
            setupRecordingUi()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)!!.supportActionBar?.show()
        exoplayer.stop()
        exoplayer.release()
        playerReleased = true
    }
}
