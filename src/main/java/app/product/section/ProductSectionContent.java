/*
 * Repeats CheckboxKt.Checkbox with the captured view state, click callback, modifier, details,
 * nested content and flags. changed is ORed with 1 before updateChangedFlags, while changedDefault
 * goes through untouched.
 */
package app.product.section;

import androidx.compose.ui.e_2;

import app.checkbox.CheckboxViewState;


import app.functions2.j_2;

import oj1.p_2;

import theme.ThemeCallbacks;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductSectionContent implements p_2 {

   public final CheckboxViewState uiState;
   public final oj1.a_2 onClick;
   public final e_2 modifier;
   public final ThemeCallbacks details;
   /**
    * content has the same p_2 type as this class and is forwarded to Checkbox without being
    * invoked here.
    */
   public final p_2 content;
   public final int changed;
   /**
    * Example: a stored changed of 4 reaches updateChangedFlags as 5, while changedDefault keeps
    * its stored value.
    */
   public final int changedDefault;


   public ProductSectionContent(CheckboxViewState uiState, oj1.a_2 onClick, e_2 modifier, ThemeCallbacks details, p_2 content, int changed, int changedDefault) {
      this.uiState = uiState;
      this.onClick = onClick;
      this.modifier = modifier;
      this.details = details;
      this.content = content;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      ((Integer)changedArg).intValue();
      CheckboxKt.Checkbox(this.uiState, this.onClick, this.modifier, this.details, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
      return Unit.INSTANCE;
   }

}
