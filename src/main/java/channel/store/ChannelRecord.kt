/*
 * Pairs a Channel with an optional name in an open class.
 */
package channel.store

import channels.Channel

open class ChannelRecord(
    val name: String?,
    val channel: Channel
)
