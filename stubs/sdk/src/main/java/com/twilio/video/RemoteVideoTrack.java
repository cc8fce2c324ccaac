/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

/** What a remote participant sees of another side's local video track. */
public class RemoteVideoTrack extends VideoTrack {
    private final LocalVideoTrack source;

    RemoteVideoTrack(LocalVideoTrack source) {
        this.source = source;
    }

    @Override
    public boolean isEnabled() {
        return source.isEnabled();
    }
}
