/*
 * Acts as one of two callbacks on a single wrapped object, and the object's type must match the
 * method that is called. zza_2 treats the object as an h10_2 reference and rejects it, in one of
 * two ways chosen by the flag K7. zza_3 treats the object as a k_2 and builds a p_2 from the
 * Context reached through it. A mismatched object fails with ClassCastException at the first cast.
 */
package aj;

import android.content.Context;

import velviren.i1_2;

import com.google.android.gms.internal.ads.cc0_2;
import com.google.android.gms.internal.ads.h10_2;
import com.google.android.gms.internal.ads.hc0_2;
import com.google.android.gms.internal.ads.kr_2;
import com.google.android.gms.internal.ads.vr_2;

public final class q_2 implements bj.c_2, cc0_2 {
    public final Object a;

    public q_2(Object obj) {
        this.a = obj;
    }

    @Override // com.google.android.gms.internal.ads.cc0_2
    public void zza_2() {
        hc0_2 reference = (h10_2) this.a;
        i1_2.k("Rejecting reference for JS Engine.");
        kr_2 flag = vr_2.K7;
        // When K7 reads false, the plain a() path runs; when true, b() reports a named failure
        // carrying an IllegalStateException instead.
        if (!((Boolean) ze.q_2.d.c.a(flag)).booleanValue()) {
            reference.a();
        } else {
            reference.b("SdkJavascriptFactory.createNewReference.FailureCallback", new IllegalStateException("Unable to create JS engine reference."));
        }
    }

    @Override // bj.c_2
    public Object zza_3() {
        // The Context is two fields deep: k_2's field a holds an i_2 whose own field a holds the
        // Context. s_2's i_2 constructor wraps the component this way before passing it here.
        Context context = (Context) ((i_2) ((k_2) this.a).a).a;
        return new p_2(context);
    }
}
