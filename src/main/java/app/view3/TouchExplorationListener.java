/*
 * When touch exploration turns on, finds the first view under the owner's root that is important
 * for accessibility and posts a Colors runnable on it after one second. When exploration turns
 * off, nothing happens.
 */
package app.view3;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Iterator;

import ui.Colors;
import widget.ViewTree;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationOwner owner;

    public TouchExplorationListener(TouchExplorationOwner touchExplorationOwner) {
        this.owner = touchExplorationOwner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        if (z) {
            ViewTree tree = this.owner.root;
            // Depth-first walk over the view tree, stopping at the first view important for accessibility
            Iterator iterator = new i5.z0_2(tree);
            ArrayList mutableList = new ArrayList<>();
            Object found;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // found and childIterator are reset on each pass. If the walk runs out before
                // finding a match, found stays null and nothing is posted.
                i5.z0_2 childIterator = null;
                found = null;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                View view = (View) next;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    childIterator = new i5.z0_2(viewGroup);
                }
                // Only a view group with at least one child pushes the current iterator onto
                // mutableList and descends into it; empty groups and plain views continue at the
                // same level.
                if (childIterator != null && childIterator.hasNext()) {
                    mutableList.add(iterator);
                    iterator = childIterator;
                } else {
                    // This loop repeats only while the current iterator is spent and mutableList
                    // is not empty, taking an iterator back from the list each time.
                    while (!iterator.hasNext() && !mutableList.isEmpty()) {
                        iterator = (Iterator) aj1.z_2.W(mutableList);
                        aj1.v_2.A(mutableList);
                    }
                }
                if (view.isImportantForAccessibility()) {
                    found = next;
                    break;
                }
            }
            View target = (View) found;
            if (target != null) {
                // The runnable is posted on the found view with a 1000 ms delay, so it runs later
                // from that view's queue rather than inside this callback.
                target.postDelayed(new Colors(1, target), 1000L);
            }
        }
    }
}
