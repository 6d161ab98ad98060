// Stand-in for outside library code used by the app/di internals.
package app.di;

public interface ActionHandler { void dispatch(Action action); }
