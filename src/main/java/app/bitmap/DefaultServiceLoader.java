/*
 * Supplies the result of b_2.a over the km1 pipeline applied to an iterator holding one new
 * v9.d_2. Any throwable raised while building the iterator is rethrown as
 * ServiceConfigurationError.
 */
package app.bitmap;

import app.bitmap.b_2;
import app.bitmap.f_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class DefaultServiceLoader implements oj1.a_2 {
    @Override
    public final Object f() {
        Iterator it;
        try {
            it = Arrays.asList(new f_2[]{new v9.d_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        return b_2.a(km1.r_2.t(km1.l_2.h(it)));
    }
}
