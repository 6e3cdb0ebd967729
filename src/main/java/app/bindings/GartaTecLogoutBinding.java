/*
 * Pairs a GartaTecItemLogout root with a ComposeView reference, both final and assigned once by
 * the constructor; getRoot returns the GartaTecItemLogout widened to View, and the ComposeView is
 * read through its field.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.gartatec.GartaTecItemLogout;

public final class GartaTecLogoutBinding implements ViewBinding {
  @NonNull
  public final GartaTecItemLogout rootView;

  @NonNull
  public final ComposeView composeView;

  public GartaTecLogoutBinding(@NonNull GartaTecItemLogout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
