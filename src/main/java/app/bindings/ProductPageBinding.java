/*
 * Collects the views of a product page into one view binding: a ConstraintLayout root, content and
 * footer containers each paired with a ComposeView, two RecyclerViews, stubs for the error and
 * loading states, an image, a divider, a label and a nested ConstraintLayout. Nothing is inflated
 * or looked up here, since the caller passes in each view.
 */
package app.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProductPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView imageView;
    public final FrameLayout contentContainer;
    public final ComposeView contentCompose;
    public final RecyclerView primaryRecyclerView;
    /**
     * These fields point at the stubs themselves, and because an inflated ViewStub leaves the
     * hierarchy, they do not reach the error or loading views that inflating them produces.
     */
    public final ViewStub errorStub;
    public final ViewStub loadingStub;
    public final FrameLayout footerContainer;
    public final ComposeView footerCompose;
    public final RecyclerView secondaryRecyclerView;
    public final ConstraintLayout secondaryRoot;
    public final TextView labelView;

    /**
     * Parameter order differs from field order, and since arguments are positional, swapping two
     * views of the same type, such as the two ComposeViews, the two RecyclerViews or the two
     * FrameLayouts, compiles but binds the wrong view.
     */
    public ProductPageBinding(ConstraintLayout root, ViewStub errorStub, FrameLayout contentContainer, ComposeView contentCompose, FrameLayout footerContainer, ComposeView footerCompose, ViewStub loadingStub,
                              ImageView imageView, RecyclerView primaryRecyclerView, ConstraintLayout secondaryRoot, RecyclerView secondaryRecyclerView, View divider, TextView labelView) {
        this.root = root;
        this.errorStub = errorStub;
        this.contentContainer = contentContainer;
        this.contentCompose = contentCompose;
        this.footerContainer = footerContainer;
        this.footerCompose = footerCompose;
        this.loadingStub = loadingStub;
        this.imageView = imageView;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRoot = secondaryRoot;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.divider = divider;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
