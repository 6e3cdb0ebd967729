/*
 * One-argument function chosen by kind. Kind 0 wraps a Boolean loading flag in LoadingState with 0
 * as its first argument. Any other kind copies a MyChargingStationBlockState, putting
 * ChargerViewEvent.Dismiss and false into the copy.
 */
package app.cart.reactive;

import app.charger.ChargerViewEvent;
import app.charging3.MyChargingStationBlockState;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateMapper implements l_2 {
   public final int kind;

   public LoadingStateMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object j(Object value) {
      switch (kind) {
         case 0: {
            Boolean isLoading = (Boolean) value;
            // A null flag fails here with an exception naming isLoading.
            Intrinsics.checkNotNullParameter(isLoading, "isLoading");
            return new LoadingState(0, isLoading);
         }
         default: {
            MyChargingStationBlockState blockState = (MyChargingStationBlockState) value;
            Intrinsics.checkNotNullParameter(blockState, "it");
            return MyChargingStationBlockState.copy(blockState, null, null, ChargerViewEvent.Dismiss.instance, null, false, 27);
         }
      }
   }
}
