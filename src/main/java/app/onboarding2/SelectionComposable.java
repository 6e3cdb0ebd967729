/*
 * Compose restart lambda that re-invokes the store selection content with the captured state and
 * action callback.
 */
package app.onboarding2;

import app.storeselection.StoreListState;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectionComposable implements p_2 {
   public final int $changed;
   public final oj1.l_2 $onAction;
   public final StoreListState $state;

   public SelectionComposable(StoreListState state, oj1.l_2 onAction, int changed) {
      this.$state = state;
      this.$onAction = onAction;
      this.$changed = changed;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 $composer = (n1.j_2)composerArg;
      // The captured changed value gets its lowest bit forced on before conversion, e.g. 4 becomes
      // 5 and 5 stays 5.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      ManualStoreSelectionKt.storeSelectionContent(this.$state, this.$onAction, $composer, flags);
      return Unit.INSTANCE;
   }
}
