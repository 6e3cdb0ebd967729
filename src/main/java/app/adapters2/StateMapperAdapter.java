/*
 * Wraps an ActionMapper as an RxJava Function that rejects null input, calls the mapper and casts
 * its result to ARSessionAction.UserInteraction, so any other result type throws
 * ClassCastException.
 */
package app.adapters2;

import kotlin.jvm.internal.Intrinsics;
import app.mappers.ActionMapper;
import io.reactivex.rxjava3.functions.Function;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class StateMapperAdapter implements Function {
   public final ActionMapper mapper;

   public StateMapperAdapter(ActionMapper mapper) {
      super();
      this.mapper = mapper;
   }

   @Override
   public final Object apply(final Object p1) {
      Intrinsics.checkNotNullParameter(p1, "p0");
      return (ARSessionAction.UserInteraction) this.mapper.invoke(p1);
   }
}
