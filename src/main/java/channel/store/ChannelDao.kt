/*
 * Declares the storage operations for channel records: saving, updating, deleting, listing and
 * renaming ChannelEntity rows, plus a status update reported through an UpdateCallback and a
 * filter over ChannelInfo lists.
 */
package channel.store

import callbacks.UpdateCallback
import channels.ChannelInfo

interface ChannelDao {
    fun saveChannel(channel: ChannelEntity)
    fun updateChannel(channel: ChannelEntity)
    fun deleteChannel(channel: ChannelEntity)
    fun getChannelIds(): Set<String>
    fun getAllChannels(): List<ChannelEntity>
    fun removeChannels(ids: Set<String>)
    fun renameChannel(oldId: String, newId: String)
    fun updateStatus(id: String, status: Int, channel: ChannelEntity, callback: UpdateCallback)
    fun filterChannels(filter: String, channels: List<ChannelInfo>): List<ChannelInfo>
}
