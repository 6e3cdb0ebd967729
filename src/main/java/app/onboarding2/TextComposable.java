/*
 * Compose restart lambda that re-invokes the opening hours text with the captured title,
 * description and modifier.
 */
package app.onboarding2;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextComposable implements p_2 {
   public final String $description;
   public final androidx.compose.ui.e_2 $modifier;
   public final String $title;

   public TextComposable(String title, String description, androidx.compose.ui.e_2 modifier, int changed) {
      this.$title = title;
      this.$description = description;
      this.$modifier = modifier;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 $composer = (n1.j_2)composerArg;
      // Flags are derived from the constant 1, so the changed value given to the constructor is
      // not used.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      StoreSelectionComponentsKt.openingHoursText(this.$title, this.$description, this.$modifier, $composer, flags);
      return Unit.INSTANCE;
   }
}
