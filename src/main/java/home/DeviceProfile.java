package home;

/**
 * The device as the session service reports it: SDK level, display name and form factor.
 */
public final class DeviceProfile {
    public final int sdkVersion;
    public final String displayName;
    public final boolean tablet;

    public DeviceProfile(int sdkVersion, String displayName, boolean tablet) {
        this.sdkVersion = sdkVersion;
        this.displayName = displayName;
        this.tablet = tablet;
    }

    /**
     * For example "Google Pixel 8 (tablet: false, SDK 35)".
     */
    public String describe() {
        return displayName + " (tablet: " + tablet + ", SDK " + sdkVersion + ")";
    }
}
