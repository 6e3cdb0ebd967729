/*
 * Wraps a gallery item whose ConstraintLayout root holds a ViewPager and a RecyclerView, exposed
 * as final fields. Both inflate overloads end in bind, which resolves the pager and then the list
 * by id. The first absent child aborts the labeled block, and its resource name goes into a
 * NullPointerException. Only when both children are found is the root cast and the binding built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_image_gallery.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemProductImageGalleryBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The generic lookup is cast to the declared type when assigned in bind, so a different widget
     * under that id throws ClassCastException rather than yielding null.
     */
    public final androidx.viewpager.widget.ViewPager itemProductSummaryImagesViewPager;

    public final androidx.recyclerview.widget.RecyclerView viewThumbnails;

    private ItemProductImageGalleryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.viewpager.widget.ViewPager itemProductSummaryImagesViewPager, androidx.recyclerview.widget.RecyclerView viewThumbnails) {
        this.rootView = rootView;
        this.itemProductSummaryImagesViewPager = itemProductSummaryImagesViewPager;
        this.viewThumbnails = viewThumbnails;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemProductImageGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate(inflater) lands here with a null parent and attach false, so the root has no parent
     * layout params. With attach true, parent must be non-null.
     */
    public static ItemProductImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_image_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductImageGalleryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_product_summary_images_view_pager;
            androidx.viewpager.widget.ViewPager itemProductSummaryImagesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (itemProductSummaryImagesViewPager == null) {
                break missingId;
            }

            id = R.id.view_thumbnails;
            androidx.recyclerview.widget.RecyclerView viewThumbnails = ViewBindings.findChildViewById(rootView, id);
            if (viewThumbnails == null) {
                break missingId;
            }

            return new ItemProductImageGalleryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemProductSummaryImagesViewPager, viewThumbnails);
        }
        // Reached only through a break. The message ends in :id/view_thumbnails when the pager
        // exists but the list does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
