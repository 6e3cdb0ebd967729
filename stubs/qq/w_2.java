// Stand-in for Urban Airship's AirshipChannelListener (served by no registry), under its
// obfuscated package and names.
package qq;

public interface w_2 {
    /** onChannelCreated. */
    void a(String channelId);
}
