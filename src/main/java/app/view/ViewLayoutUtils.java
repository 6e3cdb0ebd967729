/*
 * Holds one shared zero-margin, match-parent layout params object. It also offers a recursive
 * check that reports whether a view, or any ViewGroup beneath it, has a layout transition that is
 * currently changing layout.
 */
package app.view;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
    public static final ViewGroup.MarginLayoutParams MATCH_PARENT_PARAMS = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        MATCH_PARENT_PARAMS.setMargins(0, 0, 0, 0);
    }

    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            // The search is depth-first, and the first child subtree found changing returns true
            // at once. Plain views and childless groups without an active transition return false.
            for (int i = 0; i < childCount; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
