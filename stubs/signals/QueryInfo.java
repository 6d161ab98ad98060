// Stand-in for outside library code used by the app/di internals.
package signals;

public class QueryInfo { public String requestJson; public Object data; public Object extras; }
