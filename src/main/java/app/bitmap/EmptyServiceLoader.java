/*
 * Runs the same b_2.a pipeline as its sibling, but over an empty array of c_2. Any throwable
 * raised while building the iterator becomes a ServiceConfigurationError.
 */
package app.bitmap;

import app.bitmap.b_2;
import app.bitmap.c_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class EmptyServiceLoader implements oj1.a_2 {
    @Override
    public final Object f() {
        Iterator it;
        try {
            it = Arrays.asList(new c_2[0]).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        return b_2.a(km1.r_2.t(km1.l_2.h(it)));
    }
}
