/*
 * Abstract base that keeps one CompareCheckboxItemFactory for every subclass.
 */
package app.secondchance2

import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxItemFactory

abstract class CompareItemBase(val comparisonItem: CompareCheckboxItemFactory)
