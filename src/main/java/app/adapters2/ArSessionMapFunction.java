/*
 * Lets a StateReducerMapper serve as an RxJava Function. apply rejects null input, calls the
 * mapper and casts its result to oj1.l_2, throwing ClassCastException on any other result type.
 */
package app.adapters2;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionMapFunction implements io.reactivex.rxjava3.functions.Function {
    public final Object factory;

    public ArSessionMapFunction(Object obj) {
        this.factory = obj;
    }

    @Override
    public final Object apply(Object obj) {
        StateReducerMapper mapper = (StateReducerMapper) this.factory;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (oj1.l_2) mapper.j(obj);
    }
}
