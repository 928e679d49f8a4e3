/*
 * Every instance opens the same private SharedPreferences file, so all instances see one set of
 * values. Strings and booleans are written directly, while objects pass through write and read
 * with the Moshi taken from MRemoteClient. Invited-user keys are the main keys with a suffix.
 * Dynamic keys carry the prefix value_ or property_ to stay apart from the fixed ones. Writes use
 * apply, so they are visible in memory at once and reach disk later.
 */
package com.renrotix.v4.mcore.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrotix.v4.mcore.data.di.MDataInjector;
import com.renrotix.v4.mcore.data.remote.MRemoteClient;
import com.renrotix.v4.mcore.domain.MAffiliate;
import com.renrotix.v4.mcore.domain.MAffiliateInfo;
import com.renrotix.v4.mcore.domain.MPlan;
import com.squareup.moshi.Moshi;

/**
 * SharedPreferences store; objects are kept as JSON. Saving a session turns the active-session
 * flag on and saving a plan turns the saved-plan flag on.
 */
public class MPreferences {

    private static final String TOKEN = "token";
    private static final String SESSION = "session";
    private static final String ACTIVE_SESSION = "active_session";
    private static final String HEALTH_PLAN = "health_plan";
    private static final String HEALTH_PLAN_SAVED = "health_plan_saved";
    private static final String USER_INFO = "user_info";
    /**
     * Appended to TOKEN, SESSION and HEALTH_PLAN, giving keys such as token_invited.
     */
    private static final String INVITED = "_invited";

    private final SharedPreferences preferences;
    private final Moshi moshi = MRemoteClient.Companion.getMoshi();

    /** Opens the store of the context handed to MDataInjector. */
    public MPreferences() {
        // Reads the lateinit context of MDataInjector, so it throws if that object has not been
        // initialized.
        this(MDataInjector.INSTANCE.getContext());
    }

    public MPreferences(Context context) {
        preferences = context.getSharedPreferences("renrotix_preferences", Context.MODE_PRIVATE);
    }

    public boolean isTokenSaved() {
        // True once any token is stored, even an empty string.
        return preferences.contains(TOKEN);
    }

    public boolean isActiveSession() {
        return preferences.getBoolean(ACTIVE_SESSION, false);
    }

    public boolean isHealthPlanSaved() {
        return preferences.getBoolean(HEALTH_PLAN_SAVED, false);
    }

    public void saveToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    public String token() {
        return preferences.getString(TOKEN, "");
    }

    public void saveSession(MAffiliate user) {
        write(SESSION, user);
        // The data and the flag go in separate edits; the flag stays true until clearSession.
        preferences.edit().putBoolean(ACTIVE_SESSION, true).apply();
    }

    public MAffiliate session() {
        return read(SESSION, MAffiliate.class);
    }

    public void saveHealthPlan(MPlan plan) {
        write(HEALTH_PLAN, plan);
        preferences.edit().putBoolean(HEALTH_PLAN_SAVED, true).apply();
    }

    public MPlan healthPlan() {
        return read(HEALTH_PLAN, MPlan.class);
    }

    public void saveUserInfo(MAffiliateInfo info) {
        write(USER_INFO, info);
    }

    public MAffiliateInfo userInfo() {
        return read(USER_INFO, MAffiliateInfo.class);
    }

    public void saveTokenInvited(String token) {
        preferences.edit().putString(TOKEN + INVITED, token).apply();
    }

    public String tokenInvited() {
        return preferences.getString(TOKEN + INVITED, "");
    }

    public void saveSessionInvited(MAffiliate user) {
        write(SESSION + INVITED, user);
    }

    public void saveHealthPlanInvited(MPlan plan) {
        write(HEALTH_PLAN + INVITED, plan);
    }

    public void saveDynamicValue(String key, String value) {
        preferences.edit().putString("value_" + key, value).apply();
    }

    public String dynamicValue(String key, String defaultValue) {
        // The key gets the same value_ prefix as on save, so only values saved through
        // saveDynamicValue are found.
        return preferences.getString("value_" + key, defaultValue);
    }

    public void saveDynamicProperty(String key, Object value) {
        write("property_" + key, value);
    }

    public <T> T dynamicProperty(String key, Class<T> type) {
        return read("property_" + key, type);
    }

    /** Drops the session, its token, plan and every stored value. */
    public void clearSession() {
        // Removes every key in the file, invited and dynamic entries included, so isActiveSession
        // and isHealthPlanSaved return false afterwards.
        preferences.edit().clear().apply();
    }

    @SuppressWarnings("unchecked")
    private void write(String key, Object value) {
        // The adapter comes from the runtime class, so read must be given a class that the stored
        // JSON fits.
        String json = moshi.adapter((Class<Object>) value.getClass()).toJson(value);
        preferences.edit().putString(key, json).apply();
    }

    /** Null when nothing is stored under the key or the stored JSON no longer fits the type. */
    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            return moshi.adapter(type).fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }
}
