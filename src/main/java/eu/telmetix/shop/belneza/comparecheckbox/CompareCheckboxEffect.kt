/*
 * Effects the compare checkbox emits: a feedback for removal, or a feedback for addition that
 * carries two display flags.
 */
package eu.telmetix.shop.belneza.comparecheckbox

interface CompareCheckboxEffect {
    data object ShowProductRemovedFeedback : CompareCheckboxEffect
    data class ShowProductAddedFeedback(
        val shouldAddMoreProducts: Boolean,
        val includeLinkToBelneZa: Boolean
    ) : CompareCheckboxEffect
}
