package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.gartatec.GartaTecItemLogin;

/**
 * View binding of res/layout/item_more_login.xml, merged into the login item itself: the login
 * button and the container of its selling points.
 */
public final class ItemMoreLoginBinding implements ViewBinding {
  @NonNull
  public final GartaTecItemLogin rootView;

  @NonNull
  public final ComposeView loginButton;

  @NonNull
  public final ConstraintLayout uspContainer;

  public ItemMoreLoginBinding(@NonNull GartaTecItemLogin rootView, @NonNull ComposeView loginButton,
      @NonNull ConstraintLayout uspContainer) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.uspContainer = uspContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
