// Stand-in for outside library code used by the app/di internals.
package tasks;

public class TaskStatics { public static int token; }
