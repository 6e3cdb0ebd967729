/*
 * Wraps one of three zero-argument actions, picked by mode. Modes 0 and 1 send a fixed event
 * object to a Function1 held in target. Any other mode returns the base search view-model factory
 * read from a BaseSearchFragment target.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.common2.ViewModelFactory;
import basesearch.BaseSearchFragment;
import basesearch.BaseSearchViewModel;
import screenevents.ScreenEvent;
import segmentable.EvmeTraViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ActionProvider implements Function0 {
    public final int mode;
    public final Object target;

    public ActionProvider(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function1) this.target).invoke(EvmeTraViewModel.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(ScreenEvent.OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            default:
                ViewModelFactory<BaseSearchViewModel> viewModelFactory = ((BaseSearchFragment) this.target).baseSearchViewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                // This is reached only while the fragment's factory is still null. The call throws
                // UninitializedPropertyAccessException naming the property, so the following throw
                // null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("baseSearchViewModelFactory");
                throw null;
        }
    }
}
