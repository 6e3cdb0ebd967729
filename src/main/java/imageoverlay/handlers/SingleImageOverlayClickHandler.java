/*
 * A click callback for SingleImageOverlayFragment: it fetches the fragment's view model and, by
 * mapping the reset view command to a close navigation event, sends that event through it.
 */
package imageoverlay.handlers;

import android.view.View;

import app.common2.BaseViewModel;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.imageoverlay.Navigation;
import eu.telmetix.shop.imageoverlay.SingleImageOverlayFragment;
import eu.telmetix.shop.imageoverlay.SingleImageOverlayViewModel;
import eu.telmetix.shop.imageoverlay.ViewCommand;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class SingleImageOverlayClickHandler implements Function1 {
    public final SingleImageOverlayFragment fragment;

    public SingleImageOverlayClickHandler(SingleImageOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final Object invoke(Object o) {
        View p1 = (View) o;
        KProperty<Object>[] kPropertyArr = SingleImageOverlayFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(p1, "it");
        // Casts the fragment's held view model value to SingleImageOverlayViewModel, then uses it
        // as a BaseViewModel for sendEvent.
        BaseViewModel baseViewModel = (SingleImageOverlayViewModel) fragment.viewModel.getValue();
        ViewCommand.ViewCommandReset viewCommandReset = ViewCommand.ViewCommandReset.INSTANCE;
        Intrinsics.checkNotNullParameter(viewCommandReset, "intent");
        // Comparing the reset command with itself selects the close branch, which returns right
        // after sending the event. Only a false comparison would fall through to the
        // NoWhenBranchMatchedException.
        if(viewCommandReset.equals(viewCommandReset)) {
            baseViewModel.sendEvent(Navigation.NavigationClose.INSTANCE);
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
