package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_product.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentProductBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView composeHeader;

    public final androidx.compose.ui.platform.ComposeView composeNotice;

    public final android.view.View progress;

    public final eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView viewProductNotice;

    public FragmentProductBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView composeHeader, androidx.compose.ui.platform.ComposeView composeNotice, android.view.View progress, eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView viewProductNotice) {
        this.rootView = rootView;
        this.composeHeader = composeHeader;
        this.composeNotice = composeNotice;
        this.progress = progress;
        this.viewProductNotice = viewProductNotice;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.compose_header;
            androidx.compose.ui.platform.ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
            if (composeHeader == null) {
                break missingId;
            }

            id = R.id.compose_notice;
            androidx.compose.ui.platform.ComposeView composeNotice = ViewBindings.findChildViewById(rootView, id);
            if (composeNotice == null) {
                break missingId;
            }

            id = R.id.progress;
            android.view.View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.view_product_notice;
            eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView viewProductNotice = ViewBindings.findChildViewById(rootView, id);
            if (viewProductNotice == null) {
                break missingId;
            }

            return new FragmentProductBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeHeader, composeNotice, progress, viewProductNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
