/*
 * Holds one static weak-keyed map; an entry disappears once its key is otherwise unreachable.
 */
package app.ads.parcel;

import java.util.WeakHashMap;

@Deprecated
public final class RetainedViewCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
