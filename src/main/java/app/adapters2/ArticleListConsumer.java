/*
 * Feeds each value an RxJava stream delivers into the held handler, which must be a
 * MultiStepHandler or the cast throws.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ArticleListConsumer implements Consumer {
   public final int $classId;
   public final Function1 handler;

   public ArticleListConsumer(int classId, Function1 handler) {
      this.$classId = classId;
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      int classId = this.$classId;
      MultiStepHandler handler = (MultiStepHandler) this.handler;
      // Every class id takes the same path: it forwards the value and discards the handler's
      // result.
      switch (classId) {
         case 0:
            handler.invoke(value);
            return;
         default:
            handler.invoke(value);
      }
   }
}
