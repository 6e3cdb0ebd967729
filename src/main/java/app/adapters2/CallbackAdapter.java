/*
 * Serves as both an RxJava Consumer and a ResultListener around one captured object. The type that
 * object must have depends on the entry point: accept needs an EventHandlerLambda, and onResult
 * needs a Callback that receives an Outcome.
 */
package app.adapters2;

import app.callbacks.Callback;
import app.outcomes.Outcome;
import app.results.ResultListener;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackAdapter implements Consumer, ResultListener {
   public final Object $tmp0;

   public CallbackAdapter(Object tmp0) {
      this.$tmp0 = tmp0;
   }

   @Override
   public void accept(Object value) {
      ((EventHandlerLambda) this.$tmp0).invoke(value);
   }

   @Override
   public void onResult(Object result) {
      Callback callback = (Callback) this.$tmp0;
      Outcome outcome = (Outcome) result;
      callback.accept(outcome);
   }
}
