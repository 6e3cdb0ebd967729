package app.chat.viewmodel

import app.compare.ConversationItemIdGenerator

/**
 * What the chat's reducers share: the generator of ids for items made on the device.
 */
class ChatDependencies(val idGenerator: ConversationItemIdGenerator)
