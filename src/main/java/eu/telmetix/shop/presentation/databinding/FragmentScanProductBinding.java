/*
 * Gives the scan screen's code typed access to a status bar spacer, a camera SurfaceView and a
 * close icon inside one ConstraintLayout. inflate builds the view tree from the layout and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind checks the three ids in
 * order and throws on the first one that is absent, so a returned binding never holds null.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_scan_product.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentScanProductBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final View statusBarSpacer;

    /**
     * A SurfaceView draws on its own Surface, which is usable only once its SurfaceHolder reports
     * it created, not as soon as this binding exists.
     */
    public final android.view.SurfaceView viewCamera;

    public final android.widget.ImageView viewCloseIcon;

    private FragmentScanProductBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, View statusBarSpacer, android.view.SurfaceView viewCamera, android.widget.ImageView viewCloseIcon) {
        this.rootView = rootView;
        this.statusBarSpacer = statusBarSpacer;
        this.viewCamera = viewCamera;
        this.viewCloseIcon = viewCloseIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentScanProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the inflater uses it to build the root's layout parameters but does
     * not attach the root. Attaching happens here only when asked, and a null parent with
     * attachToParent true fails at addView.
     */
    public static FragmentScanProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scan_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScanProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.status_bar_spacer;
            View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.view_camera;
            android.view.SurfaceView viewCamera = ViewBindings.findChildViewById(rootView, id);
            if (viewCamera == null) {
                break missingId;
            }

            id = R.id.view_close_icon;
            android.widget.ImageView viewCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseIcon == null) {
                break missingId;
            }

            return new FragmentScanProductBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, statusBarSpacer, viewCamera, viewCloseIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
