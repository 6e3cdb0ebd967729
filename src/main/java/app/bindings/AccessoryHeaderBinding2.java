/*
 * Wraps a ConstraintLayout root and an AccessoryHeaderOrganism in one holder; getRoot returns the
 * ConstraintLayout, so the organism is reached only through its public field.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.search.accessories.AccessoryHeaderOrganism;

public final class AccessoryHeaderBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AccessoryHeaderOrganism accessoryHeader;

  /**
   * Both fields are final, so replacing either view means building a new binding.
   */
  public AccessoryHeaderBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull AccessoryHeaderOrganism accessoryHeader) {
    this.rootLayout = rootLayout;
    this.accessoryHeader = accessoryHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
