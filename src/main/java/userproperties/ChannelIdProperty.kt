/*
 * Carries a channel identifier string as one user property value.
 */
package userproperties

data class ChannelIdProperty(
    val channelId: String
) : UserProperty
