/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

/** A video track draws to the sinks added to it; here no frames flow, the sinks are only kept. */
public abstract class VideoTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public abstract boolean isEnabled();

    public void addSink(VideoSink videoSink) {
        if (!sinks.contains(videoSink)) {
            sinks.add(videoSink);
        }
    }

    public void removeSink(VideoSink videoSink) {
        sinks.remove(videoSink);
    }

    public List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }
}
