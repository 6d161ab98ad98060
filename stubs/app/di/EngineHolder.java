// Stand-in for outside library code used by the app/di internals.
package app.di;

public class EngineHolder { public final Object lock = new Object(); public int state; }
