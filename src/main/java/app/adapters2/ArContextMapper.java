/*
 * One function object with two behaviours chosen by $classId. Id 0 turns any input into a
 * TVHasBeenRotated action with ARROWS rotation for the captured context. Any other id forwards the
 * value of a SideEffect.Forward to a captured EffectHandler. The type $tmp0 must have depends on
 * the id, so the constructor arguments must match.
 */
package app.adapters2;

import app.effects.EffectHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.sideeffects.SideEffect;
import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.analytics.client.event.firebase.ARRotateTVEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import kotlin.NoWhenBranchMatchedException;

public final class ArContextMapper implements Function1 {
   public final int $classId;
   public final Object $tmp0;

   public ArContextMapper(int classId, Object tmp0) {
      this.$classId = classId;
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.$classId;
      Object captured = this.$tmp0;
      switch (classId) {
         case 0: {
            // The input value is ignored here; only the captured context affects the result.
            AREvent.Context context = (AREvent.Context) captured;
            return new ARSessionAction.TVHasBeenRotated(context, ARRotateTVEvent.RotationType.ARROWS);
         }
         default: {
            EffectHandler handler = (EffectHandler) captured;
            SideEffect sideEffect = (SideEffect) value;
            // Only Forward side effects are handled; any other subtype throws
            // NoWhenBranchMatchedException.
            if (!(sideEffect instanceof SideEffect.Forward)) {
               throw new NoWhenBranchMatchedException();
            }
            handler.handle(((SideEffect.Forward) sideEffect).value);
            return Unit.INSTANCE;
         }
      }
   }
}
