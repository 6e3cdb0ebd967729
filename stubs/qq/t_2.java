// Stand-in for Urban Airship's TagEditor of a channel (served by no registry), under its obfuscated
// names: collects tags to add and to remove, and applies them together.
package qq;

import com.urbanairship.UAirship;

import java.util.HashSet;
import java.util.Set;

public final class t_2 {
    /** tagsToAdd. */
    public final Set<String> a = new HashSet<>();
    /** tagsToRemove. */
    public final Set<String> b = new HashSet<>();
    private final UAirship.Channel channel;

    public t_2(UAirship.Channel channel) {
        this.channel = channel;
    }

    /** apply. */
    public void d() {
        channel.applyTags(a, b);
    }
}
