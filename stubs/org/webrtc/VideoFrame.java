// Stand-in for Google WebRTC's VideoFrame (org.webrtc), not rebuilt (device and renderer library).
package org.webrtc;

public class VideoFrame {
}
