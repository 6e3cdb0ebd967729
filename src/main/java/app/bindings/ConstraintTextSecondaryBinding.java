/*
 * Stores a ConstraintLayout root and a TextView label as final fields; the constructor only
 * assigns them, and getRoot returns the layout, the only view exposed through the ViewBinding
 * interface.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextSecondaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  public ConstraintTextSecondaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
