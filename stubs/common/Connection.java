// Stand-in for outside library code used by the app/di internals.
package common;

public class Connection {}
