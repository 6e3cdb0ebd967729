/*
 * Wraps a Kotlin function for RxJava as either a Consumer or a Function. $classId picks the target
 * type that accept expects, while apply always expects a PriceRangeMapper and casts its result to
 * FilterChange.Update.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import app.handlers.PriceRangeMapper;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import eu.telmetix.shop.search.filter.FilterChange;

public final class ConsumerAdapter implements Consumer, Function {
   public final int $classId;
   public final Function1 target;

   public ConsumerAdapter(int classId, Function1 target) {
      this.$classId = classId;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Id 0 needs an AnalyticsEventAction and any other id needs a PriceRangeMapper; in both
      // cases the returned value is dropped.
      switch (this.$classId) {
         case 0:
            AnalyticsEventAction action = (AnalyticsEventAction) this.target;
            action.invoke(value);
            return;
         default:
            PriceRangeMapper mapper = (PriceRangeMapper) this.target;
            mapper.invoke(value);
      }
   }

   @Override
   public Object apply(Object value) {
      PriceRangeMapper mapper = (PriceRangeMapper) this.target;
      return (FilterChange.Update) mapper.invoke(value);
   }
}
