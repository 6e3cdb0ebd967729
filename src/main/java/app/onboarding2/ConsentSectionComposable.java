/*
 * Compose restart lambda that re-invokes the store selection screen with the captured state,
 * action callback, and confirm and dismiss callbacks, passing the current composer.
 */
package app.onboarding2;

import app.storeselection.StoreListState;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConsentSectionComposable implements p_2 {
   public final oj1.a_2 $onConfirm;
   public final oj1.a_2 $onDismiss;
   public final oj1.l_2 $onAction;
   public final StoreListState $state;

   public ConsentSectionComposable(StoreListState state, oj1.l_2 onAction, oj1.a_2 onConfirm, oj1.a_2 onDismiss, int changed) {
      this.$state = state;
      this.$onAction = onAction;
      this.$onConfirm = onConfirm;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 $composer = (n1.j_2)composerArg;
      // Flags come from the constant 1, not from the constructor's changed argument, so every call
      // passes the same value.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      ManualStoreSelectionKt.storeSelectionScreen(this.$state, this.$onAction, this.$onConfirm, this.$onDismiss, $composer, flags);
      return Unit.INSTANCE;
   }
}
