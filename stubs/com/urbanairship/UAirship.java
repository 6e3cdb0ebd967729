// Stand-in for Urban Airship's UAirship (com.urbanairship.android:urbanairship-core, served by no
// registry), under the obfuscated member names the app calls. Takes off without a server: the
// channel gets no id, so channel listeners are never called.
package com.urbanairship;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class UAirship {
    private static UAirship sharedAirship;

    /** The channel. */
    public final Channel i = new Channel();
    /** The push manager. */
    public final PushManager h = new PushManager();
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
            if (sharedAirship != null) {
                return;
            }
            airship = new UAirship(application, options);
            sharedAirship = airship;
        }
        if (readyCallback != null) {
            readyCallback.a(airship);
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

    /** PushManager. */
    public static final class PushManager {
        private boolean userNotificationsEnabled;
        /** The handler of URLs embedded in pushes. */
        public Object r;

        public void setUserNotificationsEnabled(boolean enabled) {
            userNotificationsEnabled = enabled;
        }

        public boolean getUserNotificationsEnabled() {
            return userNotificationsEnabled;
        }
    }
}
