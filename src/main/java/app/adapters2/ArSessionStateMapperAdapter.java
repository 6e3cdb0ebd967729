/*
 * Adapts a ViewStateReducerLambda to an RxJava Function by calling it with the input and casting
 * the result to ARSessionViewState; a result of any other type fails the cast with
 * ClassCastException.
 */
package app.adapters2;

import io.reactivex.rxjava3.functions.Function;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;

public final class ArSessionStateMapperAdapter implements Function {
   public final ViewStateReducerLambda mapper;

   public ArSessionStateMapperAdapter(ViewStateReducerLambda mapper) {
      super();
      this.mapper = mapper;
   }

   @Override
   public final Object apply(final Object p1) {
      return (ARSessionViewState) this.mapper.invoke(p1);
   }
}
