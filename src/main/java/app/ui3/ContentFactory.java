/*
 * Function that builds a fresh x2_2 from the stored repository and options on every call. The
 * argument is only cast to s0_2 and otherwise unused, so a non-s0_2 argument throws
 * ClassCastException.
 */
package app.ui3;

import app.functions2.s0_2;
import app.functions2.s1_2;
import kotlin.jvm.functions.Function1;

public final class ContentFactory implements Function1 {

    public final s1_2 repository;
    public final i0.h_2 options;

    public ContentFactory(s1_2 repository, i0.h_2 options) {
        this.repository = repository;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        s0_2 it = (s0_2) obj;
        s1_2 localService = this.repository;
        return new x2_2(localService, this.options);
    }
}
