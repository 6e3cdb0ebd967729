/*
 * Holds a ConstraintLayout root and a TextView label, and adds bind, which finds the label by id
 * under an already inflated root and throws with the resource name when it is absent.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

public final class ConstraintTextQuaternaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  public ConstraintTextQuaternaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintTextQuaternaryBinding bind(@NonNull View rootView) {
    int id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to ConstraintLayout comes after the lookup, so a missing label is reported first,
    // and a root of another class then fails with ClassCastException.
    return new ConstraintTextQuaternaryBinding((ConstraintLayout) rootView, label);
  }
}
