/*
 * Computes a memory cache budget in bytes as a fraction of the app's per-process heap limit
 * reported by ActivityManager, and returns it as a boxed long.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeProvider implements Function0 {
    public final double fraction;
    public final Context context;

    public MemoryCacheSizeProvider(double fraction, Context context) {
        this.fraction = fraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // This value is used when the ActivityManager lookup throws, so the budget still has a
        // base.
        int memoryClass = 256;

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
            // 1048576 is the large heap application flag
            if ((context.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            } else {
                memoryClass = activityManager.getMemoryClass();
            }
        } catch (Exception ignored) {
        }

        // The long literal keeps the product in long arithmetic. Example: memory class 256 and
        // fraction 0.25 give 256 * 1048576 = 268435456 bytes, then 67108864.
        double bytes = memoryClass * 1048576L;
        return (long) (this.fraction * bytes);
    }
}
