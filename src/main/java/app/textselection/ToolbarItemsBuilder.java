/*
 * Fills a toolbar scope with the standard text actions in the order Cut, Copy, Paste, Select All
 * and Autofill, between two entries of the same divider. Each action's handler is built whether or
 * not its condition holds, but the item is added only when the condition is true. Whether an
 * action shows depends on the SelectionViewModel's field value, its editable flag and its
 * clipboard.
 */
package app.textselection;

import android.content.Context;
import android.content.res.Resources;

import clipboard.ClipboardContent;
import contextmenu.ToolbarItemsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lists.ItemList;
import menuitems.ActionItem;
import menuitems.DividerItem;
import menuitems.ToolbarItem;
import scopes.AnimationScope;
import textactions.TextAction;

public final class ToolbarItemsBuilder implements Function1 {
    public final SelectionViewModel state;
    public final AnimationScope helper;
    public final Context context;

    public ToolbarItemsBuilder(SelectionViewModel a, AnimationScope b, Context c) {
        state = a;
        helper = b;
        context = c;
    }

    @Override
    public final Object invoke(Object arg0) {
        ToolbarItemsScope scope = (ToolbarItemsScope) arg0;

        ItemList<ToolbarItem> items = scope.items;
        // items and collector refer to the same list; both are read from scope.items.
        ItemList<ToolbarItem> collector = scope.items;
        DividerItem id = DividerItem.instance;
        items.add(id);

        TextAction action = TextAction.Cut;
        SelectionViewModel state = this.state;
        // Cut needs a selection for which k3.u1_2.c returns false and an editable field; Copy
        // below uses the same selection test without the editable check.
        boolean hasCut = !k3.u1_2.c(state.getFieldValue().selection) && ((Boolean) state.isEditable.getValue()).booleanValue();
        CutAction cutAction = new CutAction(state, null);
        MenuActionRunner navigator = new MenuActionRunner(helper, cutAction);
        Resources res = context.getResources();

        // Cut, Copy and Paste run through MenuActionRunner with a null second argument; Select All
        // passes a FlagSupplier there instead.
        ActionHandler actionHandler = new ActionHandler(navigator, null, 0);

        if (hasCut) {
            collector.add(new ActionItem(action.getKey(), action.resolveString(res), action.getDrawableId(), actionHandler));
        }

        action = TextAction.Copy;
        boolean hasCopy = !k3.u1_2.c(state.getFieldValue().selection);
        CopyAction copyAction = new CopyAction(state, null);
        navigator = new MenuActionRunner(helper, copyAction);
        res = context.getResources();

        actionHandler = new ActionHandler(navigator, null, 0);

        if (hasCopy) {
            collector.add(new ActionItem(action.getKey(), action.resolveString(res), action.getDrawableId(), actionHandler));
        }

        action = TextAction.Paste;
        boolean contains = false;

        boolean hasPaste = false;
        if (((Boolean) state.isEditable.getValue()).booleanValue()) {
            ClipboardContent clipboard = (ClipboardContent) state.clipboard.getValue();
            hasPaste = clipboard != null && clipboard.clipData.getDescription().hasMimeType("text/*");
        }
        PasteAction pasteAction = new PasteAction(state, null);
        navigator = new MenuActionRunner(helper, pasteAction);
        res = context.getResources();

        actionHandler = new ActionHandler(navigator, null, 0);

        if (hasPaste) {
            collector.add(new ActionItem(action.getKey(), action.resolveString(res), action.getDrawableId(), actionHandler));
        }

        action = TextAction.SelectAll;
        // Select All is offered only when k3.u1_2.d of the selection differs from the length of
        // the field's text.
        boolean hasSelectAll = k3.u1_2.d(state.getFieldValue().selection) != state.getFieldValue().annotatedText.text.length();
        // Kind 0 makes this supplier answer from isReadOnly, not from isEditable.
        FlagSupplier enabledSupplier = new FlagSupplier(0, state);
        SelectAllAction selectAllAction = new SelectAllAction(0, state);
        res = context.getResources();

        actionHandler = new ActionHandler(selectAllAction, enabledSupplier, 0);

        if (hasSelectAll) {
            collector.add(new ActionItem(action.getKey(), action.resolveString(res), action.getDrawableId(), actionHandler));
        }

        action = TextAction.Autofill;
        // Autofill uses the opposite selection test to Cut and Copy: it needs an editable field
        // where k3.u1_2.c is true, and contains is set only here.
        if (((Boolean) state.isEditable.getValue()).booleanValue() && k3.u1_2.c(state.getFieldValue().selection)) {
            contains = true;
        }

        ArticleSummaryAdapter autofillAction = new ArticleSummaryAdapter(0, state);
        res = context.getResources();

        actionHandler = new ActionHandler(autofillAction, null, 0);

        if (contains) {
            collector.add(new ActionItem(action.getKey(), action.resolveString(res), action.getDrawableId(), actionHandler));
        }

        items = scope.items;
        // The same DividerItem instance closes the list, so a scope with no actions still gets two
        // dividers.
        items.add(id);

        return Unit.INSTANCE;
    }
}
