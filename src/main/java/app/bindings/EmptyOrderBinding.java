/*
 * Holds an OrderOverviewEmptyOrganism root and an ImageView; bind looks the image up by id under
 * an already inflated root and either builds the holder or throws with the missing id's resource
 * name.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

import eu.telmetix.shop.presentation.order.OrderOverviewEmptyOrganism;

public final class EmptyOrderBinding implements ViewBinding {
  @NonNull
  public final OrderOverviewEmptyOrganism rootView;

  @NonNull
  public final ImageView image;

  public EmptyOrderBinding(@NonNull OrderOverviewEmptyOrganism rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the image is found, so a missing image is reported before a root
    // of the wrong class fails with ClassCastException.
    return new EmptyOrderBinding((OrderOverviewEmptyOrganism) rootView, image);
  }
}
