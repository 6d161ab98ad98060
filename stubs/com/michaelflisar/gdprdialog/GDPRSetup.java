// Stand-in for GDPRSetup of the GDPR dialog library (not served).
package com.michaelflisar.gdprdialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GDPRSetup {
    public final List<GDPRDefinitions.Network> networks;

    /** Display options, kept as set; this stand-in's dialog does not vary with them. */
    public boolean s, A, w, v;

    /** Dialog theme. */
    public int customDialogTheme;

    /** Whether a declined consent counts as an answer, so that it is not asked again. */
    public boolean p, o;

    /** Publisher ids whose location check runs before the dialog. */
    public final List<String> publisherIds = new ArrayList<>();

    /** Further location checks to run before the dialog. */
    public final List<String> extraLocationChecks = new ArrayList<>();

    public String privacyPolicyUrl;

    public GDPRSetup(GDPRDefinitions.Network... networks) {
        this.networks = Arrays.asList(networks);
    }

    public GDPRSetup withPrivacyPolicy(String url) {
        privacyPolicyUrl = url;
        return this;
    }

    public GDPRSetup withCheckRequestLocation(String... publisherIds) {
        this.publisherIds.addAll(Arrays.asList(publisherIds));
        return this;
    }
}
