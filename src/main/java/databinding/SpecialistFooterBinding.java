package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/specialist_footer.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SpecialistFooterBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView linksList;

    public final android.view.View relatedArticlesContainer;

    public final android.widget.TextView relatedArticlesText;

    public final eu.telmetix.shop.selretec.presentation.components.SpecialistComponent specialistComponent;

    public final android.widget.ImageView specialistImage;

    public SpecialistFooterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView linksList, android.view.View relatedArticlesContainer, android.widget.TextView relatedArticlesText, eu.telmetix.shop.selretec.presentation.components.SpecialistComponent specialistComponent, android.widget.ImageView specialistImage) {
        this.rootView = rootView;
        this.linksList = linksList;
        this.relatedArticlesContainer = relatedArticlesContainer;
        this.relatedArticlesText = relatedArticlesText;
        this.specialistComponent = specialistComponent;
        this.specialistImage = specialistImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpecialistFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpecialistFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.specialist_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpecialistFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.links_list;
            androidx.recyclerview.widget.RecyclerView linksList = ViewBindings.findChildViewById(rootView, id);
            if (linksList == null) {
                break missingId;
            }

            id = R.id.related_articles_container;
            android.view.View relatedArticlesContainer = ViewBindings.findChildViewById(rootView, id);
            if (relatedArticlesContainer == null) {
                break missingId;
            }

            id = R.id.related_articles_text;
            android.widget.TextView relatedArticlesText = ViewBindings.findChildViewById(rootView, id);
            if (relatedArticlesText == null) {
                break missingId;
            }

            id = R.id.specialist_component;
            eu.telmetix.shop.selretec.presentation.components.SpecialistComponent specialistComponent = ViewBindings.findChildViewById(rootView, id);
            if (specialistComponent == null) {
                break missingId;
            }

            id = R.id.specialist_image;
            android.widget.ImageView specialistImage = ViewBindings.findChildViewById(rootView, id);
            if (specialistImage == null) {
                break missingId;
            }

            return new SpecialistFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, linksList, relatedArticlesContainer, relatedArticlesText, specialistComponent, specialistImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
