// Stand-in for outside library code used by the app/config internals.
package app.config;

public class SimpleVersionEntry implements VersionEntry {
    public SimpleVersionEntry(String name, String version) {}
}
