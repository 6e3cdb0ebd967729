/*
 * Keeps a ConstraintLayout root and a TextView label, both final and assigned without checks;
 * getRoot returns the layout, and the label is reached only through its public field.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextTertiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  public ConstraintTextTertiaryBinding(@NonNull ConstraintLayout rootLayout,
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
