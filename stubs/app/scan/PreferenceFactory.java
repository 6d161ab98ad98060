// Stand-in for outside library code used by the app/di internals.
package app.scan;

public interface PreferenceFactory extends app.di.ValueProvider {}
