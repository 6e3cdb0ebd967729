/*
 * Holds one static ConcurrentHashMap that any code can share across threads.
 */
package cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
