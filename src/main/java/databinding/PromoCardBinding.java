package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/promo_card.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class PromoCardBinding implements ViewBinding {
    private final android.view.View rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final eu.telmetix.designsystem.brand.FactSloganComponent slogan;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public PromoCardBinding(android.view.View rootView, androidx.constraintlayout.widget.ConstraintLayout container, eu.telmetix.designsystem.brand.FactSloganComponent slogan, androidx.appcompat.widget.AppCompatImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.slogan = slogan;
        this.image = image;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static PromoCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.promo_card, parent);
        return bind(parent);
    }

    public static PromoCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_promo_card_container;
            androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.view_promo_card_slogan;
            eu.telmetix.designsystem.brand.FactSloganComponent slogan = ViewBindings.findChildViewById(rootView, id);
            if (slogan == null) {
                break missingId;
            }

            id = R.id.view_promo_card_image;
            androidx.appcompat.widget.AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new PromoCardBinding(rootView, container, slogan, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
