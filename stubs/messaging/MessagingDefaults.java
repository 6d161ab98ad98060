// Stand-in for outside library code used by the app/di internals.
package messaging;

public class MessagingDefaults { public static tasks.ResultTransform resultTransform; }
