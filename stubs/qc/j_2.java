// Stand-in for GDPRSetup of the GDPR dialog library (not served).
package qc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class j_2 {
    public final List<d_2.Network> networks;

    /** Display options, kept as set; this stand-in's dialog does not vary with them. */
    public boolean s, A, w, v;

    /** Dialog theme. */
    public int x;

    /** Whether a declined consent counts as an answer, so that it is not asked again. */
    public boolean p, o;

    /** Publisher ids whose location check runs before the dialog. */
    public final List<String> u = new ArrayList<>();

    /** Further location checks to run before the dialog. */
    public final List<String> z = new ArrayList<>();

    public String privacyPolicyUrl;

    public j_2(d_2.Network... networks) {
        this.networks = Arrays.asList(networks);
    }

    /** withPrivacyPolicy() */
    public j_2 d(String url) {
        privacyPolicyUrl = url;
        return this;
    }

    /** withCheckRequestLocation() */
    public j_2 c(String... publisherIds) {
        u.addAll(Arrays.asList(publisherIds));
        return this;
    }
}
