/*
 * Binds an inflated checkout layout: bind casts the root to ConstraintLayout, looks up the web
 * view, loader and toolbar by resource id in that order, and builds the holder only when all three
 * are found; otherwise it throws NullPointerException naming the first missing id.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.callbacks3.ViewBinder;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.checkout.CheckoutWebView;

public final class CheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckoutWebView webView;

  @NonNull
  public final BusLoaderAtom loader;

  @NonNull
  public final ToolbarMolecule toolbar;

  public CheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckoutWebView webView,
      @NonNull BusLoaderAtom loader, @NonNull ToolbarMolecule toolbar) {
    this.rootLayout = rootView;
    this.webView = webView;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException,
    // not the missing-view error.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The id of each lookup is kept so that a missing child can be reported by its resource name.
    int id;
    // A null result breaks out of this labelled block, skipping the return with id still set to
    // the failed lookup; the later lookups are not attempted.
    missingId: {
      id = R.id.view_checkout_content;
      // A child of the wrong class fails this cast with ClassCastException rather than yielding
      // null.
      CheckoutWebView webView = (CheckoutWebView) ViewBinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.view_checkout_loader;
      BusLoaderAtom loader = (BusLoaderAtom) ViewBinder.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.view_checkout_toolbar;
      ToolbarMolecule toolbar = (ToolbarMolecule) ViewBinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CheckoutBinding(layout, webView, loader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
