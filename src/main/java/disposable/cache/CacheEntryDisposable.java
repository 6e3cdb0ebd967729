/*
 * Handle that detaches one listener from the shared cache entry stored under its key. All the work
 * happens while holding CacheEntry.LOCK, so it cannot interleave with other code that takes the
 * same lock. If no entry exists for the key, dispose does nothing.
 */
package disposable.cache;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlinx.coroutines.DisposableHandle;

public final class CacheEntryDisposable implements DisposableHandle {
    public final String key;
    public final CacheListener listener;

    public CacheEntryDisposable(String key, CacheListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        synchronized (CacheEntry.LOCK) {
            LinkedHashMap linkedHashMap = CacheEntry.cache;
            CacheEntry cacheEntry = (CacheEntry) linkedHashMap.get(this.key);
            if (cacheEntry != null) {
                cacheEntry.listeners.remove(this.listener);
                // the last listener is gone, so the entry stops watching
                if (cacheEntry.listeners.isEmpty()) {
                    linkedHashMap.remove(this.key);
                    cacheEntry.stopWatching();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

}
