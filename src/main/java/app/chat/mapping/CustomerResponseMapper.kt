/*
 * Bundles the mappers for a customer response's message and for its group metadata.
 */
package app.chat.mapping

import app.chat.mapper.ConversationMapper
import app.chat.mapper.CustomerMessageMapper

internal class CustomerResponseMapper(
    val customerMessageDataToDomainMapper: CustomerMessageMapper,
    val entityToGroupMetadataMapper: ConversationMapper
)
