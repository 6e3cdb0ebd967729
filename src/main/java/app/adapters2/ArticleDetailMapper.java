/*
 * Maps every back-press event to the single BackToStart action instance. The event must be
 * non-null and of type ArEvent.BackPressed, or the cast or the null check fails.
 */
package app.adapters2;

import app.ar.scene.ArEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class ArticleDetailMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      ArEvent.BackPressed event = (ArEvent.BackPressed) value;
      Intrinsics.checkNotNullParameter(event, "it");
      return ARSessionAction.BackToStart.INSTANCE;
   }
}
