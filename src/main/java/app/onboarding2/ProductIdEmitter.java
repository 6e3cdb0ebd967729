/*
 * Zero-argument lambda that pushes a string to a result callback, with classId picking the source.
 * Id 0 sends the captured store's id. Id 1 reads the energy label from the view model's current
 * view state and sends its specifications link.
 */
package app.onboarding2;

import app.storeselection.QuaroMexStorePresentation;
import app.ui.energylabel.EnergyLabelState;
import energylabel.EnergyLabelViewModel;
import kotlin.Unit;

public final class ProductIdEmitter implements oj1.a_2 {
   // Selects which of the bundled lambda bodies this instance runs.
   public final int classId;
   public final oj1.l_2 $onResult;
   public final Object $viewModel;

   public ProductIdEmitter(oj1.l_2 onResult, QuaroMexStorePresentation store) {
      this.classId = 0;
      this.$onResult = onResult;
      this.$viewModel = store;
   }

   public ProductIdEmitter(EnergyLabelViewModel viewModel, oj1.l_2 onResult) {
      this.classId = 1;
      this.$viewModel = viewModel;
      this.$onResult = onResult;
   }

   @Override
   public final Object f() {
      switch (this.classId) {
         case 0: {
            String id = ((QuaroMexStorePresentation)this.$viewModel).id;
            this.$onResult.j(id);
            return Unit.INSTANCE;
         }
         default: {
            EnergyLabelState energyLabel = ((EnergyLabelViewModel)this.$viewModel).viewState.getValue().energyLabel;
            // If either the label or its link is null, the callback is not called at all, though
            // Unit is still returned.
            if (energyLabel != null) {
               String link = energyLabel.specificationsLink;
               if (link != null) {
                  this.$onResult.j(link);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
