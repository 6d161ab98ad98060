// Stand-in for outside library code used by the app/di internals.
package measurement;

public class ServiceProxy {}
