/*
 * Stand-in for the WebRTC classes of the Twilio Programmable Video SDK (package tvi.webrtc), whose natives cannot run
 * under Robolectric. Only the members the app calls.
 */
package tvi.webrtc;

/** WebRTC's logging goes to java.util.logging under the logger name "tvi.webrtc.Logging". */
public class Logging {
    public Logging() {}
}
