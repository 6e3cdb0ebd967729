/*
 * Exposes an ArSessionActionLambda2 as an RxJava Consumer and Function. accept runs it and
 * discards the result, while apply casts the result to TVHasBeenPlaced, so apply only works with a
 * lambda whose class id is 0.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class ReducerAdapter implements Consumer, Function {
   public final Function1 reducer;

   public ReducerAdapter(Function1 reducer) {
      super();
      this.reducer = reducer;
   }

   @Override
   public void accept(final Object p1) {
      ((ArSessionActionLambda2) this.reducer).invoke(p1);
   }

   @Override
   public final Object apply(final Object p1) {
      ArSessionActionLambda2 reducer = (ArSessionActionLambda2) this.reducer;
      return (ARSessionAction.TVHasBeenPlaced) reducer.invoke(p1);
   }
}
