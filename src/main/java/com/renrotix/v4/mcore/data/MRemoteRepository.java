/*
 * Each client getter builds its MRemoteClient on first use and caches it in a field for the life
 * of the repository, so the URL and the backend override are read once per client. Secure clients
 * get a lambda that reads the stored token when it is invoked, not a copy taken at build time. The
 * parameter builders stack on one another: owner and OS first, then token and document number,
 * then affiliate and plan ids. Each builder returns a new map.
 */
package com.renrotix.v4.mcore.data;

import com.renrotix.v4.mcore.core.model.MAppApiUrls;
import com.renrotix.v4.mcore.data.remote.MRemoteClient;
import com.renrotix.v4.mcore.domain.MAffiliate;
import com.renrotix.v4.mcore.domain.MPlan;

import java.util.HashMap;

import okhttp3.HttpUrl;

/**
 * Repositories that call the backend. remote and secureRemote use the app services URL, the wl
 * clients the partner services URL and secureRemoteExternal urlExternal; the secure clients send
 * the saved token. The system property renrotix.backend, when set, replaces scheme, host and port
 * of every service URL.
 */
public abstract class MRemoteRepository extends MLocalDataBaseRepository {

    /** Set by repositories whose endpoints answer in the v3 format. */
    protected boolean compatibilityV3 = false;
    /**
     * Read only when the external client is first built; changing it later has no effect on the
     * cached client.
     */
    protected String urlExternal = "";

    private MRemoteClient remote, secureRemote, wlRemote, wlSecureRemote, secureRemoteInvited, secureRemoteExternal;

    public void setCompatibilityV3(boolean compatibilityV3) {
        this.compatibilityV3 = compatibilityV3;
    }

    private MAppApiUrls urls() {
        return getAppInfo().getApiUrls();
    }

    /**
     * Plain concatenation with no separator added, so partnerDomain "A" and urlPartnerServices "B"
     * give "AB".
     */
    private String wlUrl() {
        return urls().getPartnerDomain() + urls().getUrlPartnerServices();
    }

    protected MRemoteClient getRemote() {
        if (remote == null) remote = client(urls().getUrlAppServices(), false);
        return remote;
    }

    protected MRemoteClient getSecureRemote() {
        if (secureRemote == null) secureRemote = client(urls().getUrlAppServices(), true);
        return secureRemote;
    }

    protected MRemoteClient getWlRemote() {
        if (wlRemote == null) wlRemote = client(wlUrl(), false);
        return wlRemote;
    }

    protected MRemoteClient getWlSecureRemote() {
        if (wlSecureRemote == null) wlSecureRemote = client(wlUrl(), true);
        return wlSecureRemote;
    }

    protected MRemoteClient getSecureRemoteInvited() {
        if (secureRemoteInvited == null) {
            // Built directly, since client only chooses between no token and the main token; this
            // client supplies the invited token instead.
            secureRemoteInvited = new MRemoteClient(serviceUrl(urls().getUrlAppServices()), () -> getPreferences().tokenInvited());
        }
        return secureRemoteInvited;
    }

    protected MRemoteClient getSecureRemoteExternal() {
        if (secureRemoteExternal == null) secureRemoteExternal = client(urlExternal, true);
        return secureRemoteExternal;
    }

    private MRemoteClient client(String url, boolean secure) {
        // A non-secure client gets null instead of a token supplier.
        return new MRemoteClient(serviceUrl(url), secure ? () -> getPreferences().token() : null);
    }

    private static String serviceUrl(String url) {
        // Read each time a client is built, so the property must be set before the first getter
        // call to take effect.
        String backend = System.getProperty("renrotix.backend");
        if (backend == null || backend.isEmpty()) return url;
        HttpUrl to = HttpUrl.get(backend);
        // Keeps the path and query of the service URL and takes scheme, host and port from the
        // override; a malformed URL makes HttpUrl.get throw.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /** idowner and so, as text. */
    protected HashMap<String, String> requiredParameters() {
        // A new map on each call, so callers can add keys without affecting other requests.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("idowner", String.valueOf(getAppInfo().getOwnerId()));
        parameters.put("so", getAppInfo().getOs());
        return parameters;
    }

    /** requiredParameters plus token and dni. */
    protected HashMap<String, String> requiredV3SessionParameters() {
        HashMap<String, String> parameters = requiredParameters();
        // Sent even when no token is stored, as an empty string.
        parameters.put("token", getPreferences().token());
        MAffiliate session = currentSession();
        if (session != null) parameters.put("dni", session.getDocNum());
        return parameters;
    }

    /** requiredV3SessionParameters plus idaffiliate and idplan. */
    protected HashMap<String, String> requiredSessionParameters() {
        // Each id is added only when its source is present, so with no session and no plan the map
        // holds just idowner, so and token.
        HashMap<String, String> parameters = requiredV3SessionParameters();
        MAffiliate session = currentSession();
        if (session != null) parameters.put("idaffiliate", String.valueOf(session.getId()));
        MPlan plan = mCurrentPlan();
        if (plan != null) parameters.put("idplan", String.valueOf(plan.getId()));
        return parameters;
    }

    /** requiredParameters plus the invited token. */
    protected HashMap<String, String> requiredSessionInvitedParameters() {
        HashMap<String, String> parameters = requiredParameters();
        parameters.put("token", getPreferences().tokenInvited());
        return parameters;
    }
}
