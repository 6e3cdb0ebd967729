/*
 * Runs one of three unrelated actions, chosen by the integer given at construction, on the object
 * stored in target. With 0, ClearBelneZa is dispatched through a ComparisonEffectHandler's intent
 * executor. With 1, a Navigator is built from a ProductFragment's nav controller. Any other value
 * dispatches RentingSelected through a ProductSummarySectionItem.
 */
package app.belneza;

import eu.telmetix.shop.presentation.product.ProductFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllerLookup;
import eu.telmetix.shop.presentation.product.accessories.Navigator;
import productsummary.ProductSummarySectionItem;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ProductActionRunner implements Function0 {
    public final Object target;
    /**
     * Must agree with the runtime type of target. A mismatch fails with ClassCastException inside
     * invoke.
     */
    public final int actionType;

    public ProductActionRunner(int i, Object obj) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ComparisonEffectHandler comparisonEffectHandler = (ComparisonEffectHandler) this.target;
                Function1 function1 = comparisonEffectHandler.intentExecutor;
                // intentExecutor is late-initialized. Running this mode before it is set throws an
                // uninitialized-property exception, and nothing is dispatched.
                if (function1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("intentExecutor");
                    throw null;
                }
                function1.invoke(BelneZaAction.ClearBelneZa.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ProductFragment productFragment = (ProductFragment) this.target;
                KProperty<Object>[] kPropertyArr = ProductFragment.$$delegatedProperties;
                // Unlike the other modes, this one returns the new Navigator instead of Unit, so
                // callers of mode 1 must read the result.
                return new Navigator(NavControllerLookup.findNavController(productFragment));
            default:
                ((ProductSummarySectionItem) this.target).actions.dispatch(ProductSummarySectionItem.ProductSummaryAction.RentingSelected.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
