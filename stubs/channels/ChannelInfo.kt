// Stand-in for outside library code (OneSignal-like influence).
package channels

class ChannelInfo
