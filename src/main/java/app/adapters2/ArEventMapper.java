/*
 * Adapts single-argument callbacks for three unrelated uses. The case index fixed at construction
 * picks the use, and the captured object is cast to whatever that case needs. Case 0 turns a Unit
 * signal into an AR close action that carries the captured analytics context. Case 1 sets a field
 * on a serial descriptor builder. Any other index wraps a product id in an add-to-cart action and
 * passes it to the captured callback.
 */
package app.adapters2;

import app.belneza.BelneZaAction;
import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;

import mn1.t0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArEventMapper implements oj1.l_2 {
    /**
     * The required type follows caseIndex: an AREvent.Context for 0, a t0_2 for 1 and a callback
     * otherwise; a mismatch throws ClassCastException inside j.
     */
    public final Object captured;
    public final int caseIndex;

    public ArEventMapper(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object j(Object obj) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                AREvent.Context context = (AREvent.Context) captured;
                Unit it = (Unit) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ARSessionFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ARSessionAction.CloseAR(context);
            case 1:
                t0_2 serializer = (t0_2) captured;
                kn1.a_2 buildClassSerialDescriptor = (kn1.a_2) obj;
                // A null builder throws here, before any field is written.
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildSerialDescriptor");
                serializer.getClass();
                buildClassSerialDescriptor.b = aj1.b0_2.a;
                return Unit.INSTANCE;
            default:
                oj1.l_2 function1 = (oj1.l_2) captured;
                String productId = (String) obj;
                Intrinsics.checkNotNullParameter(productId, "productId");
                // The callback's own return value is dropped, and this case returns Unit.
                function1.j(new BelneZaAction.AddToCartClicked(productId));
                return Unit.INSTANCE;
        }
    }
}
