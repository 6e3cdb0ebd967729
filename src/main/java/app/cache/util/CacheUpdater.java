/*
 * Takes an ArticleFragmentAdapter result and, while holding the shared CacheHolder's lock object,
 * updates that holder's cache entry for the one fixed key according to isCacheable, then returns
 * Unit.
 */
package app.cache.util;

import app.cache.CacheHolder;
import com.google.android.gms.internal.ads.mv2;
import kotlin.Unit;

public final class CacheUpdater implements oj1.l_2 {

	public final CacheHolder cacheHolder;

	public final CacheKey cacheKey;

	public CacheUpdater(CacheHolder cacheHolder, CacheKey cacheKey) {
		this.cacheHolder = cacheHolder;
		this.cacheKey = cacheKey;
	}

	@Override
	public final Object j(Object obj) {
		CacheHolder holder = this.cacheHolder;
		CacheKey key = this.cacheKey;
		// The argument must be an ArticleFragmentAdapter, or the cast fails with
		// ClassCastException before the lock is taken.
		ArticleFragmentAdapter articleFragmentAdapter = (ArticleFragmentAdapter) obj;
		synchronized ((mv2) holder.lock) {
			// Cacheable results are stored, any other result evicts the key
			if (articleFragmentAdapter.isCacheable()) {
				((z.q_2) holder.cache).d(key, articleFragmentAdapter);
			} else {
				((z.q_2) holder.cache).e(key);
			}
		}
		return Unit.INSTANCE;
	}
}
