/*
 * Switches on $classId between two mappings. Id 0 ignores the input and snapshots the captured
 * fragment's view state into an OpenSizeSheet action. Any other id treats the input as a
 * PanelState and returns a copy carrying the captured selected content. ArSessionFlowMapper relies
 * on id 0.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.panel.PanelContent;
import app.panel.PanelState;
import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;

public final class ArSessionStateMapper implements Function1 {
   public final int $classId;
   public final Object $tmp0;

   public ArSessionStateMapper(int classId, Object tmp0) {
      this.$classId = classId;
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.$classId;
      Object captured = this.$tmp0;
      switch (classId) {
         case 0: {
            ARSessionFragment fragment = (ARSessionFragment) captured;
            ARSessionViewState viewState = fragment.currentViewState;
            // Throws UninitializedPropertyAccessException when the fragment has no view state
            // assigned yet.
            if (viewState == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
               throw null;
            }
            // The flag is true only when the mode is the Placed variant; any other mode gives
            // false.
            boolean isTvPlaced = viewState.mode instanceof ARSessionViewState.Mode.Placed;
            TelevisionAlternative alternative = viewState.selectedAlternative;
            ARInput arInput = viewState.arInput;
            return new ARSessionAction.OpenSizeSheet(isTvPlaced, alternative, arInput);
         }
         default: {
            PanelContent.Selected content = (PanelContent.Selected) captured;
            PanelState state = (PanelState) value;
            // A new PanelState comes from copy$default with the captured content passed in, and
            // the incoming state is left as it was.
            return PanelState.copy$default(state, null, content, 0, 5);
         }
      }
   }
}
