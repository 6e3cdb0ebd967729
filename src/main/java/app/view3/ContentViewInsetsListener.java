package app.view3;

import android.view.View;

import i5.w1_2;

/**
 * Applies incoming insets to the captured content view instead of the view that received them.
 */
public final class ContentViewInsetsListener implements i5.z_2 {
    public final View contentView;

    public ContentViewInsetsListener(View view) {
        this.contentView = view;
    }

    @Override
    public final w1_2 c(View view, w1_2 insets) {
        View contentView = this.contentView;
        pj1.k_2.h(contentView, "$contentView");
        pj1.k_2.h(view, "<anonymous parameter 0>");
        // The result of applying the insets to the content view is returned as the consumed
        // result.
        return i5.v0_2.c(contentView, insets);
    }
}
