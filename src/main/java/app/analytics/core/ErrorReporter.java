/*
 * Holds a builder for IllegalStateException and a boolean callback that starts work on ed.u_2 or
 * ed.t_2, depending on gd.l_2.c().
 */
package app.analytics.core;

import app.analytics.core.b0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter implements md.n_2.a_2 {
    /**
     * Returns the exception rather than throwing it, so the caller must throw it. The two name
     * arguments label the null checks.
     */
    public static IllegalStateException illegalState(fb.f_2 reader, String readerName, b0_2 adapters, String adaptersName, String message) {
        Intrinsics.checkNotNullParameter(reader, readerName);
        Intrinsics.checkNotNullParameter(adapters, adaptersName);
        return new IllegalStateException(message);
    }

    @Override
    public void c(boolean z) {
        // Nothing runs for false or when rd.a_2.b reports ed.u_2. Flag e is set before d() runs,
        // so d sees it already set. Throwables are passed to rd.a_2.a.
        if (z) {
            ed.u_2 instance = ed.u_2.a;
            if (rd.a_2.b(ed.u_2.class)) {
                return;
            }
            try {
                if (gd.l_2.c()) {
                    ed.u_2.e.set(true);
                    ed.u_2.d();
                } else {
                    ed.t_2.g();
                }
            } catch (Throwable th) {
                rd.a_2.a(ed.u_2.class, th);
            }
        }
    }
}
