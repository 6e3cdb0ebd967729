/*
 * Runs a single-argument callback with two behaviours picked by kind. Kind 0 sends
 * ViewClickedEvent to the GartaTec fragment's view model; the clicked View is only cast. Any other
 * kind builds a new m0_2 from fields b, c, d and e of the incoming one with null in the first
 * position. It passes that to the target's b and returns getValue of the result.
 */
package app.gartatec.wiring;

import android.view.View;

import eu.telmetix.shop.presentation.gartatec.GartaTecEvent;
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.cache.util.a0_2;
import app.cache.util.m0_2;

public final class GartaTecViewHandler implements Function1 {
    public final int kind;
    public final Object target;

    public GartaTecViewHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    GartaTecFragment fragment = (GartaTecFragment) target;
                    View view = (View) o;
                    KProperty<Object>[] kPropertyArr = GartaTecFragment.delegatedProperties;
                    fragment.getViewModel().onEvent(GartaTecEvent.ViewClickedEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every field but the first is carried across unchanged, so requests that
                    // differ only in the first field reach the target with identical field values.
                    o3.p_2 resolver = (o3.p_2) target;
                    m0_2 request = (m0_2) o;
                    a0_2 weight = request.b;
                    int style = request.c;
                    int synthesis = request.d;
                    Object cacheKey = request.e;
                    // Resolves the same request again without its font family.
                    return resolver.b(new m0_2(null, weight, style, synthesis, cacheKey)).getValue();
                }
        }
    }
}
