// Stand-in for outside library code (OneSignal-like outcome source body).
package outcome

class OutcomeBody
