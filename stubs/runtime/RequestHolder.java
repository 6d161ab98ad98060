// Stand-in for outside library code used by the app/di internals.
package runtime;

public class RequestHolder { public Object registry; }
