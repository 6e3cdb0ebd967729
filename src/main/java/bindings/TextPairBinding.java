package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/product_insurance_deductible.xml: the description and title that
 * VelraVoDeductibleView looks up, and the variant its caller passes.
 */
public final class TextPairBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView description;

    public final TextView title;

    public final int variant;

    public TextPairBinding(ConstraintLayout rootView, TextView description, TextView title, int variant) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
