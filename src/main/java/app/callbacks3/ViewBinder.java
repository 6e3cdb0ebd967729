package app.callbacks3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the binding classes, under the name they call it by: AndroidX ViewBinding's
 * {@link ViewBindings#findChildViewById}.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
