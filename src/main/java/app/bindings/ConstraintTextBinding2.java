/*
 * Holds a ConstraintLayout root and a TextView label, each assigned once by the constructor;
 * getRoot returns the layout widened to View, and the label is read through its public field.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  public ConstraintTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView label) {
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
