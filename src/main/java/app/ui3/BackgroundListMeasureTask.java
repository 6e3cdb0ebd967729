/*
 * Runnable that, inside a "BackgroundTextMeasurement" trace section, merges the stored style with
 * the measurer through k3.w1_2.b, then builds a k3.o_2 from the items and callbacks and calls its
 * b(). That work runs between observerHandle.j() and the restore of its saved value, and
 * afterwards the handle is finished with w().a() and c().
 */
package app.ui3;

import android.os.Trace;

import kotlin.collections.EmptyList;

import java.util.List;

import app.layout.util.n_2;

public final class BackgroundListMeasureTask implements Runnable {

    public final k3.v1_2 context;
    public final n_2 measurer;
    public final List items;
    public final k3.c_2 styleSource;
    public final y3.d_2 paragraphStyle;
    public final o3.n_2.a_2 callback;

    public BackgroundListMeasureTask(k3.v1_2 context, n_2 measurer, List items, k3.c_2 styleSource, y3.d_2 paragraphStyle, o3.n_2.a_2 onFinish) {
        this.context = context;
        this.measurer = measurer;
        this.items = items;
        this.styleSource = styleSource;
        this.paragraphStyle = paragraphStyle;
        this.callback = onFinish;
    }

    @Override
    public final void run() {
        k3.v1_2 style = this.context;
        n_2 env = this.measurer;
        k3.c_2 itemStyleProvider = this.styleSource;
        y3.d_2 paragraphStyle = this.paragraphStyle;
        o3.n_2.a_2 onFinish = this.callback;

        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measure inside a separate snapshot, then apply and release it.
            x1.b_2 observerHandle = x1.f_2.a_2.g(null, null);
            try {
                x1.f_2 previousObserver = observerHandle.j();
                try {
                    k3.v1_2 mergedStyle = k3.w1_2.b(style, env);
                    List items = this.items;
                    // A null item list is treated as empty rather than passed on.
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    k3.o_2 intrinsics = new k3.o_2(itemStyleProvider, mergedStyle, items, paragraphStyle, onFinish);
                    intrinsics.b();
                } finally {
                    // Restores the value saved by j() even when the work throws, before the handle
                    // itself is released.
                    x1.f_2.q(previousObserver);
                }
            } catch (Throwable t) {
                // On failure the handle is released and the error rethrown, so w().a() is skipped;
                // on success c() runs after w().a().
                observerHandle.c();
                throw t;
            }
            observerHandle.w().a();
            observerHandle.c();
        } finally {
            // Closes the trace section opened above, including when measurement throws.
            Trace.endSection();
        }
    }
}
