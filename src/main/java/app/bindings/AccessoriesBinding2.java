/*
 * Pairs a root AccessoriesView with a second AccessoriesView reference so callers get typed access
 * to both; getRoot exposes only the root, as a plain View.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;

public final class AccessoriesBinding2 implements ViewBinding {
  @NonNull
  public final AccessoriesView rootView;

  @NonNull
  public final AccessoriesView accessoriesPrimary;

  /**
   * Both parameters have the same type, so passing them in swapped order still compiles and is not
   * caught here.
   */
  public AccessoriesBinding2(@NonNull AccessoriesView rootView,
      @NonNull AccessoriesView accessoriesPrimary) {
    this.rootView = rootView;
    this.accessoriesPrimary = accessoriesPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
