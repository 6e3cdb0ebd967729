/*
 * Two small functions chosen by $classId. Id 0 maps an old AR view state to a copy built with a
 * fresh Placed mode that uses the default action icon. Any other id tests whether its input is
 * null.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.augmentedreality.session.ActionIcon;

public final class StateResetFunction implements Function1 {
   public final int $classId;

   public StateResetFunction(int classId) {
      this.$classId = classId;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$classId) {
         case 0: {
            ARSessionViewState oldState = (ARSessionViewState) value;
            Intrinsics.checkNotNullParameter(oldState, "oldState");
            return ARSessionViewState.copy$default(oldState, null,
                  new ARSessionViewState.Mode.Placed(null, ActionIcon.Default.INSTANCE, null), 7);
         }
         default:
            // The result is boxed as a Boolean; for example, a null input gives true and any other
            // input gives false.
            return value == null;
      }
   }
}
