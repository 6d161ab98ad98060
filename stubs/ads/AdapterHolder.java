// Stand-in for outside library code used by the app/bridge internals.
package ads;

import android.view.View;

public class AdapterHolder { public View adView; public Object adapter; }
