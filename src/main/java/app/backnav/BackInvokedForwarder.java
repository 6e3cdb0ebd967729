/*
 * Adapts the platform back callback to an a_2 function: each back gesture calls the stored
 * function's f(), and nothing happens when that function is null.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;

import oj1.a_2;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final a_2 callback;

    public BackInvokedForwarder(a_2 function0) {
        this.callback = function0;
    }

    public final void onBackInvoked() {
        a_2 function0 = this.callback;
        if (function0 != null) {
            function0.f();
        }
    }
}
