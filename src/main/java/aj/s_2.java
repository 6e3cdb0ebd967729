/*
 * Runs in one of three modes chosen by field a, and field b's type depends on that mode. Mode 0
 * holds the end of a provider chain built from an i_2 component. Mode 1 holds a kh1_2 owner and
 * forwards successful tr2 results to it when flag k2 is on. Mode 2 holds an EnumMap from r5_2 to
 * eh.m_2 statuses, filled by a() or c() and encoded by toString. Calling a mode-2 method on
 * another mode fails its cast.
 */
package aj;

import com.google.android.gms.internal.ads.kh1_2;
import com.google.android.gms.internal.ads.kr_2;
import com.google.android.gms.internal.ads.tr2;
import com.google.android.gms.internal.ads.vr_2;
import com.google.android.gms.internal.ads.w62;

import textutil.r5_2;

import java.util.EnumMap;

public final class s_2 implements tr2 {
    public final int a;
    public final Object b;

    /**
     * Starts in mode 2 with an empty map, so toString reports UNSET for every type until a() or
     * c() runs.
     */
    public s_2() {
        this.a = 2;
        this.b = new EnumMap(r5_2.class);
    }

    @Override // com.google.android.gms.internal.ads.tr2
    public void b(Object obj) {
        w62 value = (w62) obj;
        kr_2 flag = vr_2.k2;
        // Only forwards when k2 is enabled; otherwise the result is dropped.
        if (((Boolean) ze.q_2.d.c.a(flag)).booleanValue()) {
            ((kh1_2) this.b).k.y(value);
        }
    }

    /**
     * Failures are ignored in every mode.
     */
    @Override // com.google.android.gms.internal.ads.tr2
    public void f(Throwable th) {
    }

    public void c(r5_2 type, eh.m_2 status) {
        ((EnumMap) this.b).put(type, status);
    }

    /**
     * Maps a numeric code to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, and
     * 30 gives INITIALIZATION. Any other code, such as 5, falls through the nested branch and
     * stores UNSET.
     */
    public void a(r5_2 type, int code) {
        eh.m_2 status = eh.m_2.UNSET;
        if (code == -30) {
            status = eh.m_2.TCF;
        } else if (code == -20) {
            status = eh.m_2.API;
        } else if (code == -10) {
            status = eh.m_2.MANIFEST;
        } else if (code != 0) {
            if (code == 30) {
                status = eh.m_2.INITIALIZATION;
            }
        } else {
            status = eh.m_2.API;
        }
        ((EnumMap) this.b).put(type, status);
    }

    public String toString() {
        if (this.a != 2) {
            return super.toString();
        }
        // Output is "1" followed by each status's zzb() in r5_2 declaration order. Absent types
        // count as UNSET, so the length depends only on the enum.
        StringBuilder sb = new StringBuilder("1");
        for (r5_2 type : r5_2.values()) {
            eh.m_2 status = (eh.m_2) ((EnumMap) this.b).get(type);
            if (status == null) {
                status = eh.m_2.UNSET;
            }
            sb.append(status.zzb());
        }
        return sb.toString();
    }

    /**
     * Builds the providers in dependency order, because each factory receives the providers
     * created before it. Each one passes through bj.b_2.a before use.
     */
    public s_2(i_2 component) {
        this.a = 0;
        k_2 module = new k_2(component);
        // Uses q_2.zza_3, which builds a p_2 from the component's Context.
        bj.c_2 contextProvider = bj.b_2.a(new q_2(module));
        bj.c_2 dependentProvider = bj.b_2.a(new o_2(module, contextProvider));
        bj.c_2 moduleProvider = bj.b_2.a(new f_2(module));
        bj.c_2 combinedProvider = bj.b_2.a(new h_2(dependentProvider, moduleProvider, module));
        this.b = bj.b_2.a(new j_2(combinedProvider));
    }

    public s_2(kh1_2 owner) {
        this.a = 1;
        this.b = owner;
    }

    public s_2(EnumMap map) {
        this.a = 2;
        // Copies into a fresh map, so later a() and c() calls never change the caller's map.
        EnumMap copy = new EnumMap(r5_2.class);
        this.b = copy;
        copy.putAll(map);
    }
}
