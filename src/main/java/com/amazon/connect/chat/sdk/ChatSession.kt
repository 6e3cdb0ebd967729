/*
 * Declares the contract for a chat session: suspending calls start and end the chat, send messages
 * and load messages, while non-suspending calls register three listeners and apply a GlobalConfig.
 */
package com.amazon.connect.chat.sdk

import com.amazon.connect.chat.sdk.model.ChatDetails
import com.amazon.connect.chat.sdk.model.ContentType
import com.amazon.connect.chat.sdk.model.GlobalConfig
import configurator.ImageAdapter
import app.feature.ScreenActionDispatcher
import app.feature.TranscriptItemHandler

interface ChatSession {
    suspend fun startChat(details: ChatDetails)
    suspend fun endChat()
    /**
     * The outcome comes back as a Result, so callers read the String or the failure from it.
     */
    suspend fun sendMessage(contentType: ContentType, content: String): Result<String>
    /**
     * Callers may omit maxResults, which then arrives as null.
     */
    suspend fun loadMessages(maxResults: Int? = null)
    fun setMessageListener(listener: TranscriptItemHandler)
    fun setConnectionListener(listener: ImageAdapter)
    fun setEventListener(listener: ScreenActionDispatcher)
    fun configure(globalConfig: GlobalConfig)
}
