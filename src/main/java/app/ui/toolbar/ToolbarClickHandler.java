/*
 * Handles three kinds of clicks and selections in one Function1, and id selects the behaviour for
 * the captured object. Id 0 runs the captured toolbar's navigation listener. Id 1 sends a view
 * action to the fragment's view model. Any other id turns a tab index into an insights date-mode
 * event for the captured event callback.
 */
package app.ui.toolbar;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import energy.insights.presentation.InsightsEvent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationFragment;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationViewAction;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationViewModel;
import nullcheck.NullChecks;
import reflection.PropertyReference;

public final class ToolbarClickHandler
implements Function1 {
    public final int id;
    public final Object captured;

    public ToolbarClickHandler(int n, Object object) {
        this.id = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.id;
        Object object2 = this.captured;
        switch (n) {
            default: {
                Function1 onEvent = (Function1)object2;
                // Unboxing throws NullPointerException on a null index. An index of 2 is sent as
                // DateModeTabSelected(2).
                int index = (Integer)object;
                onEvent.invoke(new InsightsEvent.DateModeTabSelected(index));
                return Unit.INSTANCE;
            }
            case 1: {
                MyInformationFragment fragment = (MyInformationFragment)object2;
                // The view model comes from the fragment's lazy holder, so the first action may be
                // the one that creates it.
                MyInformationViewAction action = (MyInformationViewAction)object;
                PropertyReference<Object>[] properties = MyInformationFragment.delegatedProperties;
                ((MyInformationViewModel)fragment.viewModelLazy.getValue()).handleEvent(action);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ToolbarMolecule molecule = (ToolbarMolecule)object2;
        View view = (View)object;
        int stable = ToolbarMolecule.stable;
        NullChecks.checkNotNullParameter(view, "it");
        // The listener is read again on every click, so changing it on the toolbar takes effect on
        // the next click. When no listener is set, the click does nothing.
        Function0<Unit> listener = molecule.navigationListener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
