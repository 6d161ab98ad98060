// Stand-in for outside library code (OneSignal-like outcome event params).
package channel.store

class ChannelEntity
