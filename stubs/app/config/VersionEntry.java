// Stand-in for outside library code used by the app/config internals.
package app.config;

public interface VersionEntry {}
