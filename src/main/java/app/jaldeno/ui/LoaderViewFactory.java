/*
 * Function from a Context to a new BusLoaderAtom view, created with a null attribute set.
 */
package app.jaldeno.ui;

import android.content.Context;
import android.view.ViewGroup;
import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;

public final class LoaderViewFactory implements oj1.l_2 {

    public LoaderViewFactory() {
    }

    // Creates a loading view that fills its parent.
    @Override
    public final Object j(Object v) {
        Context context = (Context) v;

        BusLoaderAtom view = new BusLoaderAtom(context, null);

        // The value -1 is ViewGroup.LayoutParams.MATCH_PARENT, applied to both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return view;
    }
}
