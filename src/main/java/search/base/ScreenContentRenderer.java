/*
 * Compose content lambda for the search screen. It passes a ScreenRenderer for the fragment,
 * wrapped by g_2.c, to s03.a, or calls H on the composer instead.
 */
package search.base;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.ads.s03;

import kotlin.Unit;
import kotlin.reflect.KProperty;

import v1.g_2;

public final class ScreenContentRenderer
implements Function2 {
    public final BaseSearchFragment viewModel;

    public ScreenContentRenderer(BaseSearchFragment baseSearchFragment) {
        this.viewModel = baseSearchFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Integer n = (Integer)object2;
        KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
        // Only the low two bits of the flags drive the check: flags 2 give n equal to 2, so 0 and
        // false are passed, while flags 3 pass 1 and true.
        int n2 = n;
        n = n2 & 3;
        boolean bl = true;
        // skip when the composer reports nothing changed
        if (!composer.q(n2 & 1, n != 2)) {
            bl = false;
        }
        if (bl) {
            s03.a(g_2.c(1952119662, new ScreenRenderer(this.viewModel), composer), composer, 6);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
