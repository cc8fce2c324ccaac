/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class LocalParticipant {
    private final Room room;
    private final String identity;
    final List<LocalAudioTrack> audioTracks = new ArrayList<>();
    final List<LocalVideoTrack> videoTracks = new ArrayList<>();

    LocalParticipant(Room room, String identity) {
        this.room = room;
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /** Returns false when the track is already published or the room is no longer connected. */
    public boolean publishTrack(LocalAudioTrack localAudioTrack) {
        if (!connected() || audioTracks.contains(localAudioTrack)) {
            return false;
        }
        audioTracks.add(localAudioTrack);
        localAudioTrack.publisher = this;
        for (RemoteParticipant participant : remotes()) {
            participant.audioPublished(localAudioTrack);
        }
        return true;
    }

    public boolean publishTrack(LocalVideoTrack localVideoTrack) {
        if (!connected() || videoTracks.contains(localVideoTrack)) {
            return false;
        }
        videoTracks.add(localVideoTrack);
        localVideoTrack.publisher = this;
        for (RemoteParticipant participant : remotes()) {
            participant.videoPublished(localVideoTrack);
        }
        return true;
    }

    public boolean unpublishTrack(LocalAudioTrack localAudioTrack) {
        if (!audioTracks.remove(localAudioTrack)) {
            return false;
        }
        localAudioTrack.publisher = null;
        for (RemoteParticipant participant : remotes()) {
            participant.audioUnpublished(localAudioTrack);
        }
        return true;
    }

    public boolean unpublishTrack(LocalVideoTrack localVideoTrack) {
        if (!videoTracks.remove(localVideoTrack)) {
            return false;
        }
        localVideoTrack.publisher = null;
        for (RemoteParticipant participant : remotes()) {
            participant.videoUnpublished(localVideoTrack);
        }
        return true;
    }

    void trackEnabledChanged(Object localTrack, boolean enabled) {
        for (RemoteParticipant participant : remotes()) {
            participant.enabledChanged(localTrack, enabled);
        }
    }

    private boolean connected() {
        return room.getState() == Room.State.CONNECTED;
    }

    /** This participant as the other connections to the room see it. */
    private List<RemoteParticipant> remotes() {
        List<RemoteParticipant> remotes = new ArrayList<>();
        for (Room other : room.others()) {
            RemoteParticipant participant = other.findRemote(this);
            if (participant != null) {
                remotes.add(participant);
            }
        }
        return remotes;
    }
}
