package com.ralvira.weeanasmarttv.weeanasmarttv.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.Fragment

class PlaybackVideoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideoView(requireContext()).apply {
            setVideoURI(Uri.parse(PlaybackVideoFragmentArgs.fromBundle(requireArguments()).channelUrl))
            start()
        }
}
