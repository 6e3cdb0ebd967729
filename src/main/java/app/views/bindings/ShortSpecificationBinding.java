package app.views.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/view_specifications_item.xml: one short specification row with its
 * label and either a checkmark or a value. The constructor takes the views in the order its caller
 * passes them.
 */
public final class ShortSpecificationBinding implements ViewBinding {
    public final ImageView checkmark;
    public final TextView label;
    public final TextView value;
    private final ConstraintLayout rootView;

    public ShortSpecificationBinding(ImageView checkmark, TextView label, TextView value, ConstraintLayout rootView) {
        this.checkmark = checkmark;
        this.label = label;
        this.value = value;
        this.rootView = rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
