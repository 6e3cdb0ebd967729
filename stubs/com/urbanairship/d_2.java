// Stand-in for Urban Airship's pending ready-callback operation (served by no registry), under its
// obfuscated name: runs the callback with the airship.
package com.urbanairship;

public final class d_2 implements operation.PendingOperation {
    private final UAirship.OnReadyCallback callback;

    public d_2(UAirship.OnReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(UAirship.g());
    }
}
