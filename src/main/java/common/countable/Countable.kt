package common.countable

import app.constant.CollectionUtils
import app.constant.ItemList

/**
 * An interface for containers of items that can also be counted.
 */
public interface Countable<out T> {
    /**
     * The number of items
     *
     * @return an integer representing the number of items
     */
    public val count: Int
        get() = CollectionUtils.count(items)

    /**
     * The list of items being counted
     *
     * @return The [ItemList] of items
     */
    public abstract val items: ItemList<T>
}
