// Stand-in for outside library code used by the app/config internals.
package app.di;

public class bu1 {}
