/*
 * One Function1 class whose behaviour kind selects. Kind 0 formats an element name with its
 * descriptor's serial name, 1 tests that a key is absent from an adapter's keys, and any other
 * value turns an account-menu click into a submenu action. Each branch casts ctx to its own type,
 * so kind and ctx must match at construction.
 */
package app.submenu;

import adapter.QuestionAnswerAdapter;

import eu.telmetix.shop.presentation.gartatec.AccountItem;
import eu.telmetix.shop.presentation.gartatec.AccountMenu;
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment;
import eu.telmetix.shop.presentation.gartatec.submenu.SubMenuAction;
import eu.telmetix.shop.presentation.gartatec.submenu.SubMenuViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.shop.presentation.gartatec.SubItemId;

import kotlin.Unit;

public final class SubmenuLambda implements Function1 {
  public SubmenuLambda(int kind, Object ctx) { this.kind = kind; this.ctx = ctx; }
  public final int kind;     public final Object ctx;
  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      // Example: p = 2 yields elementNames[2], then ": ", then the serial name of
      // elementDescriptors[2].
      case 0: return ((GeneratedDescriptor) ctx).elementNames[(Integer) p] + ": " + ((GeneratedDescriptor) ctx).elementDescriptors[(Integer) p].getSerialName();
      // Returns true when the adapter does not yet hold the key; a null key throws before the
      // lookup.
      case 1: Intrinsics.checkNotNullParameter(p, "key"); return !((QuestionAnswerAdapter) ctx).getKeys().contains((String) p);
      default: {
        AccountMenu.Entry.Clicked item = (AccountMenu.Entry.Clicked) p;
        AccountItem content = item.item;
        // A click on anything other than a SubMenuLink, or on one whose subItemId is null,
        // dispatches nothing but still returns Unit.
        AccountItem.SubMenuLink actionContent = content instanceof AccountItem.SubMenuLink ? (AccountItem.SubMenuLink) content : null;
        if (actionContent != null) {
          SubItemId subItemId = actionContent.subItemId;
          if (subItemId != null) {
            ((SubMenuViewModel) ((GartaTecSubMenuFragment) ctx).viewModel.getValue()).handleAction(new SubMenuAction.OnItemClicked(subItemId));
          }
        }
        return Unit.INSTANCE; }
    }
  }
}
