package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/comparison_sheet.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ComparisonSheetBinding implements ViewBinding {
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView productList;

    public final android.widget.ImageView arrowIcon;

    public final android.widget.ImageView closeIcon;

    public final eu.telmetix.shop.presentation.product.card.ProductCardMolecule firstProductCard;

    public final eu.telmetix.shop.presentation.product.card.ProductCardMolecule secondProductCard;

    public final android.view.View divider;

    public final androidx.constraintlayout.widget.ConstraintLayout sheetLayout;

    public final android.widget.TextView title;

    public final eu.telmetix.designsystem.atoms.loader.BusLoaderAtom loader;

    public final androidx.constraintlayout.widget.ConstraintLayout comparisonBar;

    public ComparisonSheetBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, androidx.recyclerview.widget.RecyclerView productList, android.widget.ImageView arrowIcon, android.widget.ImageView closeIcon, eu.telmetix.shop.presentation.product.card.ProductCardMolecule firstProductCard, eu.telmetix.shop.presentation.product.card.ProductCardMolecule secondProductCard, android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout sheetLayout, android.widget.TextView title, eu.telmetix.designsystem.atoms.loader.BusLoaderAtom loader, androidx.constraintlayout.widget.ConstraintLayout comparisonBar) {
        this.rootView = rootView;
        this.productList = productList;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.firstProductCard = firstProductCard;
        this.secondProductCard = secondProductCard;
        this.divider = divider;
        this.sheetLayout = sheetLayout;
        this.title = title;
        this.loader = loader;
        this.comparisonBar = comparisonBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ComparisonSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComparisonSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comparison_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComparisonSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.comparison_product_list;
            androidx.recyclerview.widget.RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.icon_arrow;
            android.widget.ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.icon_close;
            android.widget.ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.product_card_first;
            eu.telmetix.shop.presentation.product.card.ProductCardMolecule firstProductCard = ViewBindings.findChildViewById(rootView, id);
            if (firstProductCard == null) {
                break missingId;
            }

            id = R.id.product_card_second;
            eu.telmetix.shop.presentation.product.card.ProductCardMolecule secondProductCard = ViewBindings.findChildViewById(rootView, id);
            if (secondProductCard == null) {
                break missingId;
            }

            id = R.id.sheet_divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.sheet_layout;
            androidx.constraintlayout.widget.ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (sheetLayout == null) {
                break missingId;
            }

            id = R.id.sheet_title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_comparison_loader;
            eu.telmetix.designsystem.atoms.loader.BusLoaderAtom loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.view_comparison_bar;
            androidx.constraintlayout.widget.ConstraintLayout comparisonBar = ViewBindings.findChildViewById(rootView, id);
            if (comparisonBar == null) {
                break missingId;
            }

            return new ComparisonSheetBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, productList, arrowIcon, closeIcon, firstProductCard, secondProductCard, divider, sheetLayout, title, loader, comparisonBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
