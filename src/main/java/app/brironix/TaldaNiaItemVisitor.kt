package app.brironix

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.BulletList
import org.commonmark.node.ListBlock
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList

/**
 * Before the item is rendered, this records its list type in the render props and, for bullets,
 * which icon flag applies.
 */
class TaldaNiaItemVisitor<N : Node> : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val item = node as ListItem
        val instanceProps = visitor.renderProps()
        // The output length is captured before the item's content is visited, so the checks and
        // B() below cover only this item's text.
        val length = visitor.length()
        visitor.visitChildren(item)
        val parent = item.parent as ListBlock
        if (item.parent is OrderedList) {
            val non = parent as OrderedList
            CoreProps.LIST_ITEM_TYPE.set(
                instanceProps,
                CoreProps.ListItemType.ORDERED,
            )
            CoreProps.ORDERED_LIST_ITEM_NUMBER.set(
                instanceProps,
                non.startNumber,
            )
            // The counter is incremented after it is stored, so the next item gets the following
            // number. For example, a list starting at 1 yields 1, 2, 3.
            ++non.startNumber
        } else if (parent is BulletList) {
            val intermediate = visitor.builder()
            // Only the text appended since length is searched for the zero-width space that marks
            // a check item.
            val takeedIntermediate = (
                intermediate.subSequence(
                    length,
                    intermediate.length,
                ).toString().trim()
            ).toString().contains('\u200b', false)
            // A '+' or '-' marker takes precedence over the zero-width-space check, and each
            // branch clears the other two flags. If nothing matches, all three are cleared, so a
            // plain bullet does not keep the flag an earlier item set in the shared render props.
            if (parent.bulletMarker == '+') {
                TaldaNiaKeys.isPro.set(instanceProps, true)
                TaldaNiaKeys.isCon.set(instanceProps, false)
                TaldaNiaKeys.isCheck.set(instanceProps, false)
            } else if (parent.bulletMarker == '-') {
                TaldaNiaKeys.isCon.set(instanceProps, true)
                TaldaNiaKeys.isPro.set(instanceProps, false)
                TaldaNiaKeys.isCheck.set(instanceProps, false)
            } else if (takeedIntermediate) {
                TaldaNiaKeys.isCheck.set(instanceProps, true)
                TaldaNiaKeys.isPro.set(instanceProps, false)
                TaldaNiaKeys.isCon.set(instanceProps, false)
            } else {
                TaldaNiaKeys.isPro.clear(instanceProps)
                TaldaNiaKeys.isCon.clear(instanceProps)
                TaldaNiaKeys.isCheck.clear(instanceProps)
            }
            CoreProps.LIST_ITEM_TYPE.set(
                instanceProps,
                CoreProps.ListItemType.BULLET,
            )
            // Counts the ListItem nodes met while following the parents from the parent, and stores
            // the count in CoreProps.BULLET_LIST_ITEM_LEVEL.
            var it: Node? = item.parent
            var value = 0
            while (it != null) {
                if (it is ListItem) {
                    ++value
                }
                it = it.parent
            }
            CoreProps.BULLET_LIST_ITEM_LEVEL.set(
                instanceProps,
                value,
            )
        }
        visitor.setSpansForNodeOptional(item, length)
        if (item.next != null) {
            visitor.ensureNewLine()
        }
    }
}
