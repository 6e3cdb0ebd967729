/*
 * Collects five views of the search_results_bar layout: a filter check mark, filter text, a
 * constraint Group for the compare switch, a placeholder and the compare switch. inflate adds the
 * layout's views to a required parent and binds that parent, so getRoot returns the caller's
 * container. bind looks the views up one at a time in a fixed order and stops at the first one
 * that is missing. It throws instead of returning a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/search_results_bar.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SearchResultsBarBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.view.View filterCheckMark;

    public final android.widget.TextView filterText;

    /**
     * A ConstraintLayout Group: setting its visibility applies to each view it references, and the
     * layout decides which views those are.
     */
    public final androidx.constraintlayout.widget.Group compareSwitchGroup;

    public final android.view.View placeholder;

    public final android.view.View compareSwitch;

    private SearchResultsBarBinding(android.view.View rootView, android.view.View filterCheckMark, android.widget.TextView filterText, androidx.constraintlayout.widget.Group compareSwitchGroup, android.view.View placeholder, android.view.View compareSwitch) {
        this.rootView = rootView;
        this.filterCheckMark = filterCheckMark;
        this.filterText = filterText;
        this.compareSwitchGroup = compareSwitchGroup;
        this.placeholder = placeholder;
        this.compareSwitch = compareSwitch;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static SearchResultsBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attached into parent, so parent's children are what bind searches next.
        inflater.inflate(R.layout.search_results_bar, parent);
        return bind(parent);
    }

    public static SearchResultsBarBinding bind(View rootView) {
        // id is set before each lookup so that, when the block is left by break, it still holds
        // the failing id. Example: if filter_check_mark and filter_text exist but
        // compare_switch_group does not, the message names compare_switch_group. placeholder and
        // compare_switch are then never checked.
        int id;
        missingId: {
            id = R.id.filter_check_mark;
            android.view.View filterCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (filterCheckMark == null) {
                break missingId;
            }

            id = R.id.filter_text;
            // The found view is assigned as a TextView here, so a view of another class under
            // filter_text throws ClassCastException.
            android.widget.TextView filterText = ViewBindings.findChildViewById(rootView, id);
            if (filterText == null) {
                break missingId;
            }

            id = R.id.compare_switch_group;
            androidx.constraintlayout.widget.Group compareSwitchGroup = ViewBindings.findChildViewById(rootView, id);
            if (compareSwitchGroup == null) {
                break missingId;
            }

            id = R.id.placeholder;
            android.view.View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.compare_switch;
            android.view.View compareSwitch = ViewBindings.findChildViewById(rootView, id);
            if (compareSwitch == null) {
                break missingId;
            }

            // This is reached only when all five lookups returned non-null, so every public field
            // of the binding is non-null.
            return new SearchResultsBarBinding(rootView, filterCheckMark, filterText, compareSwitchGroup, placeholder, compareSwitch);
        }
        // Reached only through a break, with id holding the first id in lookup order that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
