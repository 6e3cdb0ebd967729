/*
 * Gives one delegate two RxJava roles: apply runs a ContentMapper and casts its result to oj1.l_2,
 * while accept passes values to a ToolbarOrArticleAction. Each call throws ClassCastException if
 * the delegate is of the other type.
 */
package app.adapters2;

import app.home2.ToolbarOrArticleAction;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionStateConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final oj1.l_2 delegate;

    public ArSessionStateConsumer(oj1.l_2 function1) {
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ContentMapper mapper = (ContentMapper) this.delegate;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (oj1.l_2) mapper.j(obj);
    }

    @Override
    public final void accept(Object obj) {
        ((ToolbarOrArticleAction) this.delegate).j(obj);
    }
}
