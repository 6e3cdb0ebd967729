package app.views.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;

/**
 * As in LoaderBinding, the image view passed in is discarded.
 */
public final class BusLoaderBinding implements ViewBinding {
    public final BusLoaderAtom busLoader;
    public final TextView textView;

    public BusLoaderBinding(BusLoaderAtom busLoader, AppCompatImageView imageView, TextView textView) {
        this.busLoader = busLoader;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.busLoader;
    }
}
