/*
 * Binding object for a ConstraintLayout that holds two ImageViews. getRoot returns that layout, so
 * a ViewBindingHolder built from this binding uses the layout as its item view.
 */
package app.binding.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImagesBinding implements w7.a_2 {

   public final ConstraintLayout rootLayout;
   public final ImageView firstImage;
   public final ImageView secondImage;


   public ConstraintImagesBinding(ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage) {
      this.rootLayout = rootLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
