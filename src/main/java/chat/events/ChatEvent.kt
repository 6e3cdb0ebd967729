package chat.events

/**
 * List of event names that can be used in [ChatEvent].
 */
enum class ChatEventName(val value: String) {

  /**
   * Chat event name: Indicates the start of a response transaction from the ChatBot.
   */
  RESPONSE_STARTED("responseStarted"),

  /**
   * Chat event name: Indicates that the ChatBot is processing a response and sending it in parts.
   */
  RESPONSE_IN_PROGRESS("responseInProgress"),

  /**
   * Chat event name: A message from the user or ChatBot.
   */
  MESSAGE("message"),

  /**
   * Chat event name: An id belonging to the current response.
   */
  ID("id"),

  /**
   * Chat event name: The contact options for the current conversation, message payload only.
   */
  CONTACT_OPTIONS("ContactOptionMessage"),

  /**
   * Chat event name: Handle the 'startLiveChat' event.
   */
  START_LIVE_CHAT("startLiveChat"),

  /**
   * Chat event name: Handle the 'error' event.
   */
  ERROR("error"),

  /**
   * Chat event name: Handle the 'loginRequested' event.
   */
  LOGIN_REQUESTED("loginRequested")
}
