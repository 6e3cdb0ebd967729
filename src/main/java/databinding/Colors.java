package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/view_fact_slogan_with_icon.xml, a merge layout that
 * FactSloganWithIconView inflates into itself: one field per view with an id.
 */
public final class Colors implements ViewBinding {
    private final View rootView;
    public final TextView factText;
    public final ImageView icon;
    public final TextView sloganText;

    public Colors(View rootView, TextView factText, ImageView icon, TextView sloganText) {
        this.rootView = rootView;
        this.factText = factText;
        this.icon = icon;
        this.sloganText = sloganText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
