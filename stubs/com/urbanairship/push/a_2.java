// Stand-in for Urban Airship's IncomingPushRunnable (served by no registry), under its obfuscated
// names: hands a received push to the push manager once Airship has taken off; no notification is
// shown.
package com.urbanairship.push;

import android.content.Context;

import com.urbanairship.UAirship;

public final class a_2 implements Runnable {
    private final Context context;
    private final PushMessage message;
    private final String providerClass;

    public a_2(a_3 builder) {
        this.context = builder.a;
        this.message = builder.b;
        this.providerClass = builder.c;
    }

    @Override
    public void run() {
        if (!UAirship.w) {
            return;
        }
        UAirship.g().h.onPushReceived(message);
    }

    /** The builder. */
    public static final class a_3 {
        public final Context a;
        /** The message. */
        public PushMessage b;
        /** The push provider's class name. */
        public String c;

        public a_3(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
