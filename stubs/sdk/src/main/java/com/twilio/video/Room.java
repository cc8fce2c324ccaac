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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One participant's connection, shared with the other connections of the same name in this process
 * through the static CONNECTED map. Unlike the service, which checks the token, connect accepts
 * any token that is not blank. The local identity also differs: it comes from a process-wide
 * counter (participant-1, then participant-2, and so on) rather than from the token's identity.
 * Reconnecting and recording callbacks are never raised here.
 */
public class Room {
    /** The connected rooms of this process by room name: each Room object is one participant's connection. */
    private static final Map<String, List<Room>> CONNECTED = new HashMap<>();
    private static int participantCount = 0;

    private final String name;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private LocalParticipant localParticipant;
    private State state = State.CONNECTING;

    Room(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return Collections.unmodifiableList(new ArrayList<>(remoteParticipants));
    }

    void connect(String accessToken) {
        handler.post(() -> {
            if (state != State.CONNECTING) {
                return;
            }
            if (accessToken == null || accessToken.trim().isEmpty()) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException(20101, "Invalid Access Token"));
                return;
            }
            participantCount++;
            localParticipant = new LocalParticipant(this, "participant-" + participantCount);
            state = State.CONNECTED;
            List<Room> others = others();
            CONNECTED.computeIfAbsent(name, key -> new ArrayList<>()).add(this);
            for (Room other : others) {
                remoteParticipants.add(new RemoteParticipant(other.localParticipant));
            }
            listener.onConnected(this);
            for (Room other : others) {
                RemoteParticipant participant = new RemoteParticipant(localParticipant);
                other.remoteParticipants.add(participant);
                other.listener.onParticipantConnected(other, participant);
            }
        });
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        State previous = state;
        state = State.DISCONNECTED;
        handler.post(() -> {
            if (previous == State.CONNECTED) {
                List<Room> rooms = CONNECTED.get(name);
                if (rooms != null) {
                    rooms.remove(this);
                    if (rooms.isEmpty()) {
                        CONNECTED.remove(name);
                    }
                }
                for (Room other : others()) {
                    RemoteParticipant participant = other.findRemote(localParticipant);
                    if (participant != null) {
                        other.remoteParticipants.remove(participant);
                        other.listener.onParticipantDisconnected(other, participant);
                    }
                }
            }
            listener.onDisconnected(this, null);
        });
    }

    /** The other connections to this room, in the order they connected. */
    List<Room> others() {
        List<Room> rooms = new ArrayList<>(CONNECTED.getOrDefault(name, Collections.emptyList()));
        rooms.remove(this);
        return rooms;
    }

    RemoteParticipant findRemote(LocalParticipant source) {
        for (RemoteParticipant participant : remoteParticipants) {
            if (participant.getSource() == source) {
                return participant;
            }
        }
        return null;
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    public enum State {
        CONNECTING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        default void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant) {}

        default void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant) {}

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }
}
