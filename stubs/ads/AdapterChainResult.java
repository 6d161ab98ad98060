// Stand-in for outside library code used by the app/bridge internals.
package ads;

import java.util.List;

public class AdapterChainResult { public List<PendingResult> adapters; }
