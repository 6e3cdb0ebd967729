/*
 * Holds a NestedScrollView root and a PostalCodeValidatorView as final fields set by the
 * constructor; getRoot returns the scroll view, not the validator, which callers reach through
 * postalCodeValidator.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

public final class PostalCodeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final PostalCodeValidatorView postalCodeValidator;

  public PostalCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull PostalCodeValidatorView postalCodeValidator) {
    this.rootView = rootView;
    this.postalCodeValidator = postalCodeValidator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
