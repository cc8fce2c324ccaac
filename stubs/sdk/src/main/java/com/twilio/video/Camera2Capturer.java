/*
 * Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android), whose AAR is not in the build and whose
 * WebRTC natives cannot run under Robolectric. Only the members the app calls. Rooms live in this process: the
 * participants that connect with the same room name see each other, and the tracks they publish reach the others
 * as subscribed remote tracks. No media flows.
 */
package com.twilio.video;

import android.content.Context;

/** Captures from the camera with the given id (a Camera2 id, as tvi.webrtc.Camera2Enumerator lists them). */
public class Camera2Capturer implements VideoCapturer {
    private String cameraId;

    public Camera2Capturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }
}
