/*
 * Compose restart lambda that re-invokes the store item composable with the captured store model,
 * click callback and modifier each time it runs.
 */
package app.onboarding2;

import app.storeselection.QuaroMexStorePresentation;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InfoComposable implements p_2 {
   public final androidx.compose.ui.e_2 $modifier;
   public final oj1.l_2 $onClick;
   public final QuaroMexStorePresentation $model;

   public InfoComposable(QuaroMexStorePresentation model, oj1.l_2 onClick, androidx.compose.ui.e_2 modifier, int changed) {
      this.$model = model;
      this.$onClick = onClick;
      this.$modifier = modifier;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 $composer = (n1.j_2)composerArg;
      // The constant 1 feeds the flags, so the constructor's changed value has no effect on this
      // call.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      StoreSelectionComponentsKt.storeItem(this.$model, this.$onClick, this.$modifier, $composer, flags);
      return Unit.INSTANCE;
   }
}
