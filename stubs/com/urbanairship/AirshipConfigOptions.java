// Stand-in for Urban Airship's AirshipConfigOptions (served by no registry), under the obfuscated
// field names of its builder that the app sets.
package com.urbanairship;

public final class AirshipConfigOptions {
    public final String developmentAppKey;
    public final String developmentAppSecret;
    public final String productionAppKey;
    public final String productionAppSecret;
    public final boolean inProduction;
    public final boolean isChannelCreationDelayEnabled;
    public final int notificationIcon;
    public final int notificationAccentColor;

    private AirshipConfigOptions(a_2 builder) {
        developmentAppKey = builder.e;
        developmentAppSecret = builder.f;
        productionAppKey = builder.c;
        productionAppSecret = builder.d;
        inProduction = builder.p;
        isChannelCreationDelayEnabled = builder.P;
        notificationIcon = builder.A;
        notificationAccentColor = builder.C;
    }

    /** The builder. */
    public static final class a_2 {
        /** productionAppKey, productionAppSecret, developmentAppKey, developmentAppSecret. */
        public String c, d, e, f;
        /** inProduction. */
        public boolean p;
        /** channelCreationDelayEnabled. */
        public boolean P;
        /** notificationIcon. */
        public int A;
        /** notificationAccentColor. */
        public int C;

        /** build. */
        public AirshipConfigOptions b() {
            return new AirshipConfigOptions(this);
        }
    }
}
