/*
 * Gathers feature and logging helpers behind two interfaces. They check whether a named feature is
 * supported, log a result's failure at a level picked from its exception or status, and wrap a
 * source in e41_2. The two interface methods yield a descriptor's collection, or aj1.b0_2.a as a
 * fallback, and the n0 value of hc_2.b.
 */
package app.feature.flags;

import c8.f_2;
import c8.p_2;

import com.google.android.gms.internal.ads.e41_2;
import com.google.android.gms.internal.measurement.hc_2;
import com.urbanairship.UALog;
import com.urbanairship.http.RequestException;
import com.urbanairship.json.JsonException;

import textutil.f2_2;
import textutil.i0_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import yq.k_2;
import yq.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagChecker implements i0_2, im1.a_2.c_2 {
    public static final FeatureFlagChecker INSTANCE = new FeatureFlagChecker();

    /**
     * Name matching is exact. If no feature has that name, this throws. If several match, the
     * first one in iteration order whose a() is true gives true, and it is false only if none do.
     */
    public static boolean isFeatureSupported(String str) {
        // static read kept for its class initialization
        c8.a_2.e_2 ignored = p_2.a;
        Set<f_2> matching = new HashSet<>();
        for (f_2 feature : (Collection<f_2>) Collections.unmodifiableSet(c8.a_2.c)) {
            if (feature.b().equals(str)) {
                matching.add(feature);
            }
        }
        if (matching.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(str));
        }
        for (f_2 feature : matching) {
            if (feature.a()) {
                return true;
            }
        }
        return false;
    }

    public static final void logFailure(k_2 result, oj1.a_2 message) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        // An exception takes precedence over status. JsonException logs at 6, RequestException at
        // 3 and anything else at 5. Without one, a true b() logs at 6 and otherwise at 3.
        Object obj = result.e;
        if (obj != null) {
            if (obj instanceof JsonException) {
                UALog.log(6, (Throwable) obj, message);
                return;
            } else if (obj instanceof RequestException) {
                UALog.log(3, (Throwable) obj, message);
                return;
            } else {
                UALog.log(5, (Throwable) obj, message);
                return;
            }
        }
        if (result.b()) {
            UALog.log(6, (Throwable) null, message);
        } else {
            UALog.log(3, (Throwable) null, message);
        }
    }

    public static final e41_2 wrap(l_2 source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new e41_2(source);
    }

    @Override
    public Iterable a(Object obj) {
        Collection collection;
        fk1.b_2 descriptor = (fk1.b_2) obj;
        // Both a null descriptor and a null p() fall back to aj1.b0_2.a.
        return (descriptor == null || (collection = descriptor.p()) == null) ? aj1.b0_2.a : collection;
    }

    @Override
    public Object zza() {
        List ignored = f2_2.a;
        return hc_2.b.get().n0();
    }
}
