/*
 * Turns a PredicateLambda into an RxJava Predicate. Non-null inputs are passed to the lambda and
 * its boxed Boolean result is unboxed; a null input is rejected by the parameter check before the
 * lambda runs.
 */
package app.adapters2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Predicate;

public final class PredicateAdapter implements Predicate {
   public final PredicateLambda predicate;

   public PredicateAdapter(PredicateLambda predicate) {
      super();
      this.predicate = predicate;
   }

   @Override
   public final boolean test(final Object p1) {
      Intrinsics.checkNotNullParameter(p1, "p0");
      return ((Boolean) this.predicate.invoke(p1)).booleanValue();
   }
}
