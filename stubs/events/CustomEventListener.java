// Stand-in for outside library code used by the app/bridge internals.
package events;

public interface CustomEventListener {}
