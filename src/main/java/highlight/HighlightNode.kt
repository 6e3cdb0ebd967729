package highlight

import xo1.f_2

/**
 * Node type registered and rendered by HighlightExtension for highlighted text.
 */
class HighlightNode : f_2()
