/*
 * Stand-in for the WebRTC classes of the Twilio Programmable Video SDK (package tvi.webrtc), whose natives cannot run
 * under Robolectric. Only the members the app calls.
 */
package tvi.webrtc;

/** Something a video track can draw to. */
public interface VideoSink {
}
