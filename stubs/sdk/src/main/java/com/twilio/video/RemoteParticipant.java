/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mirrors another connection's LocalParticipant as one Room sees it: the Room reports each
 * publish, unpublish and enable change, and the matching callbacks are posted to the main looper
 * for the listener. Unlike the SDK, where a subscription can fail, every published track here is
 * reported subscribed right away, so onAudioTrackSubscriptionFailed and
 * onVideoTrackSubscriptionFailed are never called.
 */
public class RemoteParticipant {
    private final LocalParticipant source;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RemoteAudioTrackPublication> audioTracks = new ArrayList<>();
    private final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
    private Listener listener;

    /** Starts with the tracks the other side had already published when this side saw it join. */
    RemoteParticipant(LocalParticipant source) {
        this.source = source;
        for (LocalAudioTrack track : source.audioTracks) {
            audioTracks.add(new RemoteAudioTrackPublication(track, new RemoteAudioTrack(track)));
        }
        for (LocalVideoTrack track : source.videoTracks) {
            videoTracks.add(new RemoteVideoTrackPublication(track, new RemoteVideoTrack(track)));
        }
    }

    LocalParticipant getSource() {
        return source;
    }

    public String getIdentity() {
        return source.getIdentity();
    }

    public List<RemoteAudioTrackPublication> getAudioTracks() {
        return Collections.unmodifiableList(new ArrayList<>(audioTracks));
    }

    public List<RemoteVideoTrackPublication> getVideoTracks() {
        return Collections.unmodifiableList(new ArrayList<>(videoTracks));
    }

    /** The tracks already published are subscribed once a listener is set. */
    public void setListener(Listener listener) {
        this.listener = listener;
        for (RemoteAudioTrackPublication publication : getAudioTracks()) {
            post(l -> l.onAudioTrackSubscribed(this, publication, publication.getRemoteAudioTrack()));
        }
        for (RemoteVideoTrackPublication publication : getVideoTracks()) {
            post(l -> l.onVideoTrackSubscribed(this, publication, publication.getRemoteVideoTrack()));
        }
    }

    void audioPublished(LocalAudioTrack track) {
        RemoteAudioTrackPublication publication = new RemoteAudioTrackPublication(track, new RemoteAudioTrack(track));
        audioTracks.add(publication);
        post(l -> {
            l.onAudioTrackPublished(this, publication);
            l.onAudioTrackSubscribed(this, publication, publication.getRemoteAudioTrack());
        });
    }

    void videoPublished(LocalVideoTrack track) {
        RemoteVideoTrackPublication publication = new RemoteVideoTrackPublication(track, new RemoteVideoTrack(track));
        videoTracks.add(publication);
        post(l -> {
            l.onVideoTrackPublished(this, publication);
            l.onVideoTrackSubscribed(this, publication, publication.getRemoteVideoTrack());
        });
    }

    void audioUnpublished(LocalAudioTrack track) {
        for (RemoteAudioTrackPublication publication : getAudioTracks()) {
            if (publication.source == track) {
                audioTracks.remove(publication);
                post(l -> {
                    l.onAudioTrackUnsubscribed(this, publication, publication.getRemoteAudioTrack());
                    l.onAudioTrackUnpublished(this, publication);
                });
            }
        }
    }

    void videoUnpublished(LocalVideoTrack track) {
        for (RemoteVideoTrackPublication publication : getVideoTracks()) {
            if (publication.source == track) {
                videoTracks.remove(publication);
                post(l -> {
                    l.onVideoTrackUnsubscribed(this, publication, publication.getRemoteVideoTrack());
                    l.onVideoTrackUnpublished(this, publication);
                });
            }
        }
    }

    void enabledChanged(Object track, boolean enabled) {
        for (RemoteAudioTrackPublication publication : getAudioTracks()) {
            if (publication.source == track) {
                post(l -> {
                    if (enabled) l.onAudioTrackEnabled(this, publication);
                    else l.onAudioTrackDisabled(this, publication);
                });
            }
        }
        for (RemoteVideoTrackPublication publication : getVideoTracks()) {
            if (publication.source == track) {
                post(l -> {
                    if (enabled) l.onVideoTrackEnabled(this, publication);
                    else l.onVideoTrackDisabled(this, publication);
                });
            }
        }
    }

    private interface Event {
        void deliver(Listener listener);
    }

    /** Events reach the listener on the main looper, the way the SDK delivers them; none without a listener. */
    private void post(Event event) {
        handler.post(() -> {
            if (listener != null) {
                event.deliver(listener);
            }
        });
    }

    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException);

        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException);

        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
    }
}
