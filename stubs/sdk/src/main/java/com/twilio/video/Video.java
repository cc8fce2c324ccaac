/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    private Video() {}

    /**
     * Returns the room at once in state CONNECTING; the listener hears onConnected on the main looper. A blank
     * token fails the connection (onConnectFailure), as the service would refuse it.
     */
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        Room room = new Room(connectOptions.getRoomName(), roomListener);
        room.connect(connectOptions.getAccessToken());
        return room;
    }
}
