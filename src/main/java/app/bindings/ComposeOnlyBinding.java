/*
 * Wraps a single ComposeView that is itself the layout root; there are no child references, and
 * getRoot returns that view.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeOnlyBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public ComposeOnlyBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
