/*
 * Same shape as ConstraintComposeBinding, a ConstraintLayout root and a ComposeView set once in
 * the constructor, with getRoot returning the layout; as a separate type it cannot be passed where
 * that binding is expected.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintComposeSecondaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  public ConstraintComposeSecondaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
