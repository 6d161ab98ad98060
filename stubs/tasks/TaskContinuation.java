// Stand-in for outside library code used by the app/di internals.
package tasks;

public interface TaskContinuation { Object handleResult(TaskHandle task); }
