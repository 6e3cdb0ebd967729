/*
 * Inflates view_ar_instructions_text into a required parent and binds its label and info icon,
 * with the parent as root. bind checks four ids in order: container, label, guideline and icon. It
 * throws NullPointerException naming the first one that is absent. So a layout without the
 * container or the guideline fails even though neither view is kept in the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_ar_instructions_text.xml, as Android's build generates it from the layout: one field
 * per view with an id that its callers keep (view_ar_instructions_container, view_guideline_ar_instructions only checked). The constructor takes the views in the order its callers pass them.
 */
public final class DetectSurfaceInstructionsBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.TextView instructionText;

    public final android.widget.ImageView infoIcon;

    /**
     * The label argument is stored as instructionText. Because the constructor is public, callers
     * can build a binding from views they found themselves, and bind's presence checks are then
     * skipped.
     */
    public DetectSurfaceInstructionsBinding(android.view.View rootView, android.widget.TextView label, android.widget.ImageView infoIcon) {
        this.rootView = rootView;
        this.instructionText = label;
        this.infoIcon = infoIcon;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * A null parent throws at once with the message "parent", before any inflation. The binding
     * returned wraps the parent.
     */
    public static DetectSurfaceInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_ar_instructions_text, parent);
        return bind(parent);
    }

    public static DetectSurfaceInstructionsBinding bind(View rootView) {
        int id;
        missingId: {
            // The container is looked up only to require that it exists; after this check it is
            // dropped.
            id = R.id.view_ar_instructions_container;
            androidx.constraintlayout.widget.ConstraintLayout viewArInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewArInstructionsContainer == null) {
                break missingId;
            }

            id = R.id.view_ar_instructions_label;
            android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The guideline is likewise only checked and never stored.
            id = R.id.view_guideline_ar_instructions;
            androidx.constraintlayout.widget.Guideline viewGuidelineArInstructions = ViewBindings.findChildViewById(rootView, id);
            if (viewGuidelineArInstructions == null) {
                break missingId;
            }

            id = R.id.view_icon_info_ar;
            android.widget.ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            // rootView is whatever was passed to bind, which is the parent when called from
            // inflate.
            return new DetectSurfaceInstructionsBinding(rootView, label, infoIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
