/*
 * Binds an already inflated language-and-country row to typed fields. There is no inflate here, so
 * the caller inflates the layout and passes its root to bind. bind looks up the flag, language
 * name, country name and selected mark by id, in that order, and throws a NullPointerException
 * naming the first one not found. Otherwise it casts the root to ConstraintLayout and keeps all
 * five views.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_language_and_country.xml: the country's flag, the language and
 * country names, and the mark shown on the selected row.
 */
public final class LanguageAndCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView itemSelected;

  public LanguageAndCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlag, @NonNull TextView languageName,
      @NonNull TextView countryName, @NonNull ImageView itemSelected) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.languageName = languageName;
    this.countryName = countryName;
    this.itemSelected = itemSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAndCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // With the flag and language name present but no country name, id is R.id.country_name when
    // the block is left, so the message names id/country_name and item_selected is never searched.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      return new LanguageAndCountryItemBinding((ConstraintLayout) rootView, countryFlag,
          languageName, countryName, itemSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
