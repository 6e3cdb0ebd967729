/*
 * Injectable holder that pairs a collection presentation mapper with a locale manager and declares
 * no behaviour.
 */
package app.selection3

import app.collection.presentation.CollectionDiscriminantMapperHolder
import javax.inject.Inject
import locale.LocaleManager

internal class CollectionStateReducer @Inject constructor(
    private val collectionDomainToPresentationMapper: CollectionDiscriminantMapperHolder,
    private val localeProvider: LocaleManager,
)
