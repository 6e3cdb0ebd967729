/*
 * Lets an ArSessionStateMapper serve as an RxJava Function by casting its result to OpenSizeSheet,
 * so the wrapped mapper must use class id 0 or the cast fails.
 */
package app.adapters2;

import io.reactivex.rxjava3.functions.Function;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class ArSessionFlowMapper implements Function {
   public final ArSessionStateMapper mapper;

   public ArSessionFlowMapper(ArSessionStateMapper mapper) {
      super();
      this.mapper = mapper;
   }

   @Override
   public final Object apply(final Object p1) {
      return (ARSessionAction.OpenSizeSheet) this.mapper.invoke(p1);
   }
}
