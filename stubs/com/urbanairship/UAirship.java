// Stand-in for Urban Airship's UAirship (com.urbanairship.android:urbanairship-core, served by no
// registry), under the obfuscated member names the app calls. Takes off without a server: the
// channel gets no id, so channel listeners are never called.
package com.urbanairship;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UAirship {
    private static UAirship sharedAirship;

    /** isFlying: take off has finished. */
    public static volatile boolean w;
    /** isTakingOff: take off has started. */
    public static volatile boolean x;
    /** The operations waiting for take off to finish; the list is also their lock. */
    public static final List<operation.PendingOperation> A = new ArrayList<>();
    /** Whether operations wait in A rather than run at once: true until take off has finished. */
    public static boolean B = true;

    /** The channel. */
    public final Channel i = new Channel();
    /** The push manager. */
    public final com.urbanairship.push.b_2 h = new com.urbanairship.push.b_2();
    /** The privacy manager. */
    public final c_2 r = new c_2();

    public final Application application;
    public final AirshipConfigOptions configOptions;

    private UAirship(Application application, AirshipConfigOptions configOptions) {
        this.application = application;
        this.configOptions = configOptions;
    }

    /** shared(): the instance made by takeOff. */
    public static synchronized UAirship g() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    /** takeOff(application, options, readyCallback). */
    public static void h(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        if (application == null) {
            throw new IllegalArgumentException("Application argument must not be null");
        }
        UAirship airship;
        synchronized (UAirship.class) {
            if (sharedAirship != null || x) {
                return;
            }
            x = true;
            airship = new UAirship(application, options);
            sharedAirship = airship;
        }
        if (readyCallback != null) {
            readyCallback.a(airship);
        }
        w = true;
        List<operation.PendingOperation> pending;
        synchronized (A) {
            B = false;
            pending = new ArrayList<>(A);
            A.clear();
        }
        for (operation.PendingOperation operation : pending) {
            operation.run();
        }
    }

    /** UAirship.OnReadyCallback. */
    public interface OnReadyCallback {
        /** onAirshipReady. */
        void a(UAirship airship);
    }

    /** AirshipChannel. */
    public static final class Channel {
        /** The channel registrar, which holds the channel id once the server made one. */
        public final Registrar i = new Registrar();
        private final List<qq.w_2> listeners = new ArrayList<>();
        private final Set<String> tags = new HashSet<>();

        /** getTags: a copy of the channel's tags. */
        public synchronized Set<String> f() {
            return new HashSet<>(tags);
        }

        /** The tag editor's apply: adds, then removes. */
        public synchronized void applyTags(Set<String> tagsToAdd, Set<String> tagsToRemove) {
            tags.addAll(tagsToAdd);
            tags.removeAll(tagsToRemove);
        }

        public void addChannelListener(qq.w_2 listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }

    /** ChannelRegistrar. */
    public static final class Registrar {
        private String channelId;

        /** The channel id, or null before the channel is registered. */
        public String b() {
            return channelId;
        }
    }
}
