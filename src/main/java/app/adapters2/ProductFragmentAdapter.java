/*
 * Adapts one Kotlin function for RxJava. accept expects a ProductEventHandler and drops its
 * result. apply expects an ArContextMapper, rejects null input and casts the mapper's output to
 * TVHasBeenRotated, which only that mapper's class id 0 returns.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.product.ProductEventHandler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class ProductFragmentAdapter implements Consumer, Function {
   public final Function1 mapper;

   public ProductFragmentAdapter(Function1 mapper) {
      super();
      this.mapper = mapper;
   }

   @Override
   public void accept(Object value) {
      ((ProductEventHandler) this.mapper).invoke(value);
   }

   @Override
   public Object apply(Object value) {
      ArContextMapper mapper = (ArContextMapper) this.mapper;
      Intrinsics.checkNotNullParameter(value, "p0");
      return (ARSessionAction.TVHasBeenRotated) mapper.invoke(value);
   }
}
