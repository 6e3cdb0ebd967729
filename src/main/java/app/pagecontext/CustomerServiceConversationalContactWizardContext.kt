package app.pagecontext

import shop.marker.PageContext

/**
 * Customer service conversational contact wizard context
 */
data class CustomerServiceConversationalContactWizardContext(
    /**
     * Whether the shortcut flow is used; always false here.
     */
    val shortcutFlow: Boolean = false,
) : PageContext
