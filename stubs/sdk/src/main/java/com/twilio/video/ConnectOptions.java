/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

public class ConnectOptions {
    private final String accessToken;
    private final String roomName;
    private final boolean networkQualityEnabled;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
        networkQualityEnabled = builder.networkQualityEnabled;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isNetworkQualityEnabled() {
        return networkQualityEnabled;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName = "";
        private boolean networkQualityEnabled;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder enableNetworkQuality(boolean enable) {
            this.networkQualityEnabled = enable;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
