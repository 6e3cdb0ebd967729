/*
 * An opcode-selected Function1. Opcode 0 makes the AR session toolbar visible through the
 * presenter's view. Any other opcode answers a toolbar close event by sending a fixed CloseClicked
 * intent to an in-the-store fragment.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import disposables.Disposable;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment;
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreIntent;
import mvi.IntentDispatcher;
import kotlin.reflect.KProperty;

public final class ToolbarUpdater implements Function1 {
    public final int opcode;
    public final Object target;

    public ToolbarUpdater(int i, Object obj) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0:
                {
                    ARSessionPresenter aRSessionPresenter = (ARSessionPresenter) target;
                    // The input must be a Disposable for the cast to pass, and the presenter's
                    // view must be an ARSessionFragment. The toolbar is shown whatever the
                    // Disposable holds.
                    Disposable disposable = (Disposable) obj;
                    ((ARSessionFragment) aRSessionPresenter.view).getBinding().toolbar.setVisible(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every opcode other than 0 lands here, so target must be an
                    // InTheStoreFragment and obj a CloseIntent. Only the fixed CloseClicked intent
                    // is dispatched, not the close event itself.
                    IntentDispatcher dispatcher = (InTheStoreFragment) target;
                    ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) obj;
                    KProperty<Object>[] propertyDelegates = InTheStoreFragment.propertyDelegates;
                    dispatcher.dispatchIntent(InTheStoreIntent.CloseClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
