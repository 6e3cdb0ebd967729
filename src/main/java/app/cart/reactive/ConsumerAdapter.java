/*
 * Adapts one wrapped function to both RxJava interfaces. accept casts it to WishListFunctionRouter
 * and calls j with the value.
 */
package app.cart.reactive;

import app.wishlist.WishListFunctionRouter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import oj1.l_2;

import search.filter.view.FilterChangeMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Function, Consumer {
   public final l_2 function;

   public ConsumerAdapter(final l_2 function) {
      this.function = function;
   }
   @Override
   public void accept(Object value) {
      ((WishListFunctionRouter) function).j(value);
   }

   @Override
   public Object apply(Object value) {
      // apply instead needs a FilterChangeMapper and a non-null value. Using the wrong method for
      // the wrapped type throws ClassCastException.
      FilterChangeMapper mapper = (FilterChangeMapper) this.function;
      Intrinsics.checkNotNullParameter(value, "p0");
      return (l_2) mapper.j(value);
   }
}
