/*
 * Applies one reducer to the AR session state. Given the old ARSessionViewState and a Function1,
 * both checked non-null, it returns the reducer's output cast back to ARSessionViewState, so the
 * reducer must return that type.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;

public final class StateReducerBinding implements Function2 {
   @Override
   public final Object invoke(Object state, Object reducerFunction) {
      ARSessionViewState oldState = (ARSessionViewState) state;
      Function1 reducer = (Function1) reducerFunction;
      Intrinsics.checkNotNullParameter(oldState, "oldState");
      Intrinsics.checkNotNullParameter(reducer, "reducer");
      return (ARSessionViewState) reducer.invoke(oldState);
   }
}
