// Stand-in for outside library code (OneSignal-like influence channel).
package channels

class Channel
