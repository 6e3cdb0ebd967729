/*
 * Kind 0 copies a Content with the fixed value 222; every other kind only checks that the product
 * id is non-null and returns Unit.
 */
package app.presentation.mapping;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProductIdValidator implements Function1 {

    public final int kind;

    public ProductIdValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return Content.copy((Content) item, null, null, null, false, 222);
            default:
                // A null id throws here, and a non-String argument fails earlier at the cast.
                Intrinsics.checkNotNullParameter((String) item, "productId");
                return Unit.INSTANCE;
        }
    }
}
