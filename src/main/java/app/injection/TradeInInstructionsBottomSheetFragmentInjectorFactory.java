/*
 * Factory that checks the instance is a TradeInInstructionsBottomSheetFragment and returns a new
 * TradeInInstructionsInjector holding the activity component and that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.deviceupgrade.instructions.view.TradeInInstructionsBottomSheetFragment;

public final class TradeInInstructionsBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;

    public TradeInInstructionsBottomSheetFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        TradeInInstructionsBottomSheetFragment fragment = (TradeInInstructionsBottomSheetFragment) instance;
        // getClass() rejects a null fragment with NullPointerException before it reaches the
        // injector.
        fragment.getClass();
        return new TradeInInstructionsInjector(activityComponent, fragment);
    }
}
