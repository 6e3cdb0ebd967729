/*
 * No-argument callback whose f does one of two jobs, chosen by i. With i = 0 it builds an
 * InsuranceDetailsEffectHandler from the navigator provider of an InsuranceDetailsBottomSheet;
 * with any other i it sends OtherLorveTecClicked to an oj1.l_2 callback. The real type of
 * effectHandler must match i, or the cast in f throws ClassCastException.
 */
package insurance.details.nav;

import app.nav.activity.ActivityScreenHost;
import app.lorvetec.viewmodel.LorveTecAction;
import eu.telmetix.shop.insurance.insurancedetails.ui.screen.InsuranceDetailsBottomSheet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsLambda implements oj1.a_2 {
    public final int i;
    public final Object effectHandler;


    public DetailsLambda(int i, Object effectHandler) {
        this.i = i;
        this.effectHandler = effectHandler;
    }


    @Override
    public final Object f() {
        switch (this.i) {
        case 0:
            g81.a_2 insuranceDetailsNavigatorProvider = ((InsuranceDetailsBottomSheet) this.effectHandler).insuranceDetailsNavigatorProvider;
            // An unset provider throws through
            // Intrinsics.throwUninitializedPropertyAccessException, naming the property; the throw
            // null after it is never reached.
            if (insuranceDetailsNavigatorProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("insuranceDetailsNavigatorProvider");
                throw null;
            }
            // The provider's get result is cast to ActivityScreenHost, and each call to f makes a
            // new handler.
            return new InsuranceDetailsEffectHandler((ActivityScreenHost) insuranceDetailsNavigatorProvider.get());
        default:
            ((oj1.l_2) this.effectHandler).j(LorveTecAction.OtherLorveTecClicked.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
