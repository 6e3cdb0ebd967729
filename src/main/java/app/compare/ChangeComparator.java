/*
 * Two-argument function over conversation items that answers true only when ItemChecker.isEligible
 * accepts both the old and the new item. The checker instance is only null-checked, and if the old
 * item fails, the new item is never tested.
 */
package app.compare;

import app.chat5.ConversationItem;
import oj1.p_2;
import kotlin.jvm.internal.Intrinsics;
public final class ChangeComparator implements p_2 {
    public final ItemChecker checker;

    public ChangeComparator(ItemChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object v(Object oldValue, Object newValue) {
        ConversationItem oldItem = (ConversationItem) oldValue;
        ConversationItem newItem = (ConversationItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        this.checker.getClass();
        return ItemChecker.isEligible(oldItem) && ItemChecker.isEligible(newItem);
    }
}
