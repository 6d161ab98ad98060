// Stand-in for outside library code (OneSignal-like API response handler).
package callbacks

interface UpdateCallback
