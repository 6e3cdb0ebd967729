/*
 * Zero-argument lambda with four bodies chosen by classId, each casting the captured object to the
 * type that body expects. Id 0 builds a StepperViewModel around the nav controller of a manual
 * store selection fragment. Id 1 wraps the current value of a state holder. Id 2 builds an
 * onboarding destination from a fragment's navigator. Any other id makes a login fragment send its
 * skip intent.
 */
package app.onboarding2;

import app.consent3.EvmeDorOnBoardingDestination;
import app.consent3.EvmeDorOnBoardingNavigator;
import eu.telmetix.shop.instore.quincy.ui.quaromex.screen.ManualStoreSelectionFragment;
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingFragment;
import eu.telmetix.shop.onboarding.presentation.login.LoginFragment;
import eu.telmetix.shop.onboarding.presentation.login.LoginIntent;
import app.functions2.s1_2;
import p6.a0_2;
import stepper.viewmodel.StepperViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingInvoker implements oj1.a_2 {
   // Selects which of the bundled lambda bodies this instance runs.
   public final int classId;
   public final Object invoke;

   public OnboardingInvoker(int classId, Object invoke) {
      this.classId = classId;
      this.invoke = invoke;
   }

   @Override
   public final Object f() {
      switch (this.classId) {
         case 0:
            a0_2 findNavController = nav.NavControllerLookup.findNavController((ManualStoreSelectionFragment)this.invoke);
            Intrinsics.checkNotNullParameter(findNavController, "navController");
            return new StepperViewModel(findNavController);
         case 1:
            s1_2 state = (s1_2)this.invoke;
            // Reads the value at call time, so each call wraps whatever callback the state holds
            // at that moment.
            oj1.l_2 onItem = (oj1.l_2)state.getValue();
            return new m0.m_2(onItem);
         case 2:
            EvmeDorOnBoardingNavigator navigator = (EvmeDorOnBoardingNavigator)((EvmeDorOnBoardingFragment)this.invoke).lazyHeader.getValue();
            return new EvmeDorOnBoardingDestination(navigator);
         default:
            ((LoginFragment)this.invoke).sendIntent(LoginIntent.SkipIntent.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
