/*
 * A callback that takes a Unit and never returns normally. After the type and null checks it
 * raises the Kotlin uninitialized-property exception for viewState. The trailing throw null is
 * unreachable and only satisfies Java's rule that the method end in a return or throw.
 */
package product.reference;

import eu.telmetix.designsystem.components.product.productreference.ActionProductReference;

import oj1.l_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductReferenceHandler implements l_2 {
    public final ActionProductReference reference;

    public ProductReferenceHandler(ActionProductReference actionProductReference) {
        this.reference = actionProductReference;
    }

    @Override
    public final Object j(Object obj) {
        Unit unit = (Unit) obj;
        int i = ActionProductReference.stable;
        Intrinsics.checkNotNullParameter(unit, "it");
        this.reference.getClass();
        Intrinsics.throwUninitializedPropertyAccessException("viewState");
        throw null;
    }
}
