/*
 * Compose restart lambda that re-runs the effects object's state rendering with the captured store
 * list state and select callback.
 */
package app.onboarding2;

import app.storeselection.StoreListState;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class QuaroMexContent implements p_2 {
   public final int $changed;
   public final oj1.l_2 $onSelect;
   public final ManualStoreSelectionEffects $effects;
   public final StoreListState $state;

   public QuaroMexContent(ManualStoreSelectionEffects effects, StoreListState state, oj1.l_2 onSelect, int changed) {
      this.$effects = effects;
      this.$state = state;
      this.$onSelect = onSelect;
      this.$changed = changed;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 $composer = (n1.j_2)composerArg;
      // ORing in 1 sets the lowest bit whatever was captured, e.g. a captured changed of 6 becomes
      // 7 before conversion.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      this.$effects.renderState(this.$state, this.$onSelect, $composer, flags);
      return Unit.INSTANCE;
   }
}
