package app.adapters2;

import app.functions3.Function1;
import app.jvm.Intrinsics;

import io.reactivex.functions.Function;

/**
 * Adapts BooleanSource to the Rx Function interface; null input throws before mapping.
 */
public final class BooleanMapper implements Function {
    public final BooleanSource mapper;

    public BooleanMapper(BooleanSource booleanSource) {
        this.mapper = booleanSource;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Function1) this.mapper.invoke(obj);
    }
}
