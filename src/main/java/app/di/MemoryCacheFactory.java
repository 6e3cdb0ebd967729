/*
 * Builds the in-memory image cache for a component registry builder, or, for any kind other than
 * 0, sends a close event to a callback. Kind 0 sizes the cache as a share of memory through
 * PercentSizeCalculator. It then creates a weak-reference cache and a size-bounded strong cache
 * and combines them in a TieredMemoryCache. Both caches share the same weak cache instance.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;

import checks.NullChecks;

import events.ScreenEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lang.NoValue;

import memory.CacheSettings;
import memory.PercentSizeCalculator;
import memory.StrongRefCache;
import memory.TieredMemoryCache;
import memory.WeakRefCache;

public final class MemoryCacheFactory implements Function0 {
    public final int kind;
    public final Object captured;

    public MemoryCacheFactory(int i, Object o) {
        kind = i;
        captured = o;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                {
                    ImageService.ComponentRegistryBuilder builder = (ImageService.ComponentRegistryBuilder) this.captured;
                    CacheSettings.Builder settingsBuilder = new CacheSettings.Builder();
                    Context context = builder.context;
                    // The default share is 0.2; on a low-RAM device it drops to 0.15.
                    double percent = 0.2;
                    // Any exception from the service lookup, the null check or the low-RAM query
                    // is caught, and percent stays at 0.2.
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        NullChecks.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception e) {
                        // keep the default percentage
                    }
                    // The check is written with negations so that NaN also fails it.
                    if (!(0.0 <= percent) || !(percent <= 1.0)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    settingsBuilder.maxSizeBytesFactory = new PercentSizeCalculator(percent, context);
                    WeakRefCache weakCache = new WeakRefCache();
                    PercentSizeCalculator sizeCalculator = settingsBuilder.maxSizeBytesFactory;
                    if (sizeCalculator == null) {
                        throw new IllegalStateException("maxSizeBytesFactory == null");
                    }
                    // The calculator is invoked only once, here, so the byte limit is fixed when
                    // the cache is built.
                    long longValue = ((Number) sizeCalculator.invoke()).longValue();
                    // The strong cache receives the weak cache, and the tiered cache gets that
                    // same instance.
                    StrongRefCache strongCache = new StrongRefCache(longValue, weakCache);
                    return new TieredMemoryCache(strongCache, weakCache);
                }
            default:
                {
                    ((Function1) this.captured).invoke(ScreenEvent.Close.INSTANCE);
                    return NoValue.INSTANCE;
                }
        }
    }
}
