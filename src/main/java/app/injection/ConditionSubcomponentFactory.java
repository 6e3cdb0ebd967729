/*
 * Creates a ConditionSubcomponentImpl for a ConditionExplanationBottomSheetStub. Of the two
 * constructor arguments, only the activity component is stored.
 */
package app.injection;

import bottomsheet.ConditionExplanationBottomSheetStub;
import components.ConditionSubcomponentImpl;
import dagger.android.AndroidInjector;

public final class ConditionSubcomponentFactory implements AndroidInjector.Factory {

    public final ActivityComponent module;

    public ConditionSubcomponentFactory(AppComponent component, ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((ConditionExplanationBottomSheetStub) o).getClass();
        // The argument is checked for type and null above and then dropped, so the injector is
        // built from the stored activity component alone.
        return new ConditionSubcomponentImpl(this.module);
    }
}
