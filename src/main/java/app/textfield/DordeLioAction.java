package app.textfield;

import app.dialog2.AlertDialogHelper;
import eu.telmetix.shop.instore.quincy.ui.dordelio.screen.DordeLioFragment;
import oj1.a_2;
import productpage.DordeLioEffectHandler;
import textlink.adapter.PresenterAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Depending on {@code kind}, runs the wrapped callback or creates the effect handler
 * for the visit confirmation fragment.
 */
public final class DordeLioAction implements a_2 {
    /**
     * kind 0 expects target to be an a_2 callback; any other kind expects a
     * DordeLioFragment.
     */
    public final int kind; public final Object target;

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                a_2 cancel = (a_2)this.target;

                // Runs the wrapped callback and returns the unit value instead of its result.
                cancel.f();
                return Unit.INSTANCE;
            default:
                DordeLioFragment fragment = (DordeLioFragment)this.target;

                PresenterAdapter linkPresenter = (PresenterAdapter)fragment.headerLazy.getValue();

                // The tracker must be set before the handler is built; if it is null,
                // Intrinsics.throwUninitializedPropertyAccessException throws, so throw null is never reached.
                AlertDialogHelper dialogBuilder = fragment.tracker;
                if (dialogBuilder != null) {
                    return new DordeLioEffectHandler(linkPresenter, dialogBuilder);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBuilder");
                    throw null;
                }
        }
    }

    public DordeLioAction(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }
}
