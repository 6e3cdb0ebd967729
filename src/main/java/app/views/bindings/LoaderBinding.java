package app.views.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.loader.LoaderAtom;

/**
 * The imageView argument is accepted but not stored, so this binding exposes only the loader and
 * the text.
 */
public final class LoaderBinding implements ViewBinding {
    public final LoaderAtom loader;
    public final TextView textView;

    public LoaderBinding(LoaderAtom loader, AppCompatImageView imageView, TextView textView) {
        this.loader = loader;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.loader;
    }
}
