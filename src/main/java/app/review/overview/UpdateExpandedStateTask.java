/*
 * Runnable that decides whether a review row can be expanded. The row is clickable and its expand
 * toggle visible when the item is already expanded or its description text is ellipsized.
 */
package app.review.overview;

import app.bindings.Orientation;
import app.ui.confetti.TextViewUtils;
import app.ui.confetti.ViewExt;

public final class UpdateExpandedStateTask implements Runnable {
    public final Orientation binding;

    public final ReviewOverviewItem parent;

    public UpdateExpandedStateTask(Orientation binding, ReviewOverviewItem parent) {
        this.binding = binding;
        this.parent = parent;
    }

    @Override
    public void run() {
        // A collapsed item whose description fits without an ellipsis gives false, so the row
        // stops taking clicks and the toggle is hidden.
        boolean expanded = (parent.viewState.isExpanded()) || (TextViewUtils.isEllipsized(binding.description));
        binding.root.setClickable(expanded);
        ViewExt.setVisible(binding.expandToggle, expanded);
    }
}
