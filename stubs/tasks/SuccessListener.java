// Stand-in for outside library code used by the app/bridge internals.
package tasks;

public interface SuccessListener { void onSuccess(Object result); }
