/*
 * Bridges an RxJava Function to a BooleanSource, so a stream of Booleans maps to reducer
 * functions.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class BooleanMapper implements Function {
    public final BooleanSource mapper;

    public BooleanMapper(BooleanSource booleanSource) {
        this.mapper = booleanSource;
    }

    @Override
    public final Object apply(Object obj) {
        // A null element fails here with a parameter check before reaching the source.
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Function1) this.mapper.invoke(obj);
    }
}
