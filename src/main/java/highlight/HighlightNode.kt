/*
 * Parse-tree node whose children are the highlighted inline content.
 */
package highlight

import org.commonmark.node.CustomNode

class HighlightNode : CustomNode()
