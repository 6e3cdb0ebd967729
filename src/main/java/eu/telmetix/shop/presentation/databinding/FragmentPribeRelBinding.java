/*
 * Binds fragment_pribe_rel, exposing its root ConstraintLayout plus a ViewPager, an ImageView and
 * a RecyclerView under their concrete types. inflate builds the tree and passes it to bind. bind
 * resolves the three ids in order, casts each result to its field type and throws
 * NullPointerException naming the first id that is absent.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_pribe_rel.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentPribeRelBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.viewpager.widget.ViewPager viewPager;

    public final android.widget.ImageView viewCloseIcon;

    public final androidx.recyclerview.widget.RecyclerView viewProductThumbnails;

    /**
     * Private; bind calls it only after all three views were found, so the fields are never null.
     */
    private FragmentPribeRelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.viewpager.widget.ViewPager viewPager, android.widget.ImageView viewCloseIcon, androidx.recyclerview.widget.RecyclerView viewProductThumbnails) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.viewCloseIcon = viewCloseIcon;
        this.viewProductThumbnails = viewProductThumbnails;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPribeRelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching. When attachToParent is true the root is added to parent
     * afterwards, so parent must be non-null in that case.
     */
    public static FragmentPribeRelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pribe_rel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPribeRelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            // Assignment casts the result to ViewPager: a view with this id of another class
            // throws ClassCastException here, while a missing one breaks to the error path.
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_close_icon;
            android.widget.ImageView viewCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseIcon == null) {
                break missingId;
            }

            id = R.id.view_product_thumbnails;
            androidx.recyclerview.widget.RecyclerView viewProductThumbnails = ViewBindings.findChildViewById(rootView, id);
            if (viewProductThumbnails == null) {
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout.
            return new FragmentPribeRelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewPager, viewCloseIcon, viewProductThumbnails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
