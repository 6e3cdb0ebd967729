package eu.telmetix.shop.chat.domain.api.models

/**
 * The live chat's session details hold no participant token, so no session can be joined.
 */
class MissingParticipantTokenException : Exception("Live chat participant token is missing")
