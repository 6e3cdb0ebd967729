/*
 * Callback that makes the AR session toolbar visible through the presenter's view for any bi1.b_2
 * value it receives, then returns Unit.
 */
package app.adapters2;

import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import kotlin.Unit;

public final class ArToolbarVisibilityAction implements oj1.l_2 {
    public final ARSessionPresenter presenter;

    public ArToolbarVisibilityAction(ARSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object j(Object obj) {
        bi1.b_2 it = (bi1.b_2) obj;
        ARSessionPresenter this_with = this.presenter;
        ((ARSessionFragment) this_with.view).getBinding().toolbar.setVisible(true);
        return Unit.INSTANCE;
    }
}
