/*
 * Turns a Context into a loader view that fills its parent in both directions (mode 0), or
 * otherwise returns a SearchViewState copy whose content state is idle.
 */
package app.actions;

import android.content.Context;
import android.view.ViewGroup;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import eu.telmetix.shop.presentation.search.SearchViewState;
import kotlin.jvm.functions.Function1;

public final class LoaderViewFactory implements Function1 {
    public final int mode;

    public LoaderViewFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Context context = (Context) obj;
                BusLoaderAtom busLoaderAtom = new BusLoaderAtom(context, null, 6);
                busLoaderAtom.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return busLoaderAtom;
            default:
                SearchViewState searchViewState = (SearchViewState) obj;
                // The null first argument and the mask 5 go to copy$default as they stand; the
                // idle content state is the only new value supplied.
                return SearchViewState.copy$default(searchViewState, null, SearchViewState.ContentViewState.IdleContentViewState.INSTANCE, 5);
        }
    }
}
