// Stand-in for outside library code used by the app/di internals.
package app.di;

public class ProtoBytes {}
