/*
 * Creates a new, empty NetworkEvent builder from the Android media metrics API on each call.
 */
package app.interop;

import android.media.metrics.NetworkEvent;

public final class NetworkEventFactory {
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
