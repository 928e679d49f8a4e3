// Stand-in for Firebase Cloud Messaging (firebase-messaging), which gets no token here: the push token is an id made once per install.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    /**
     * This instance needs no FirebaseApp, whereas Firebase's getInstance uses the default
     * FirebaseApp, which must be initialized first.
     */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a task that is already complete and holds a local id, kept only in memory when no
     * application context is found; Firebase's task completes only once the FCM service issues a
     * registration token.
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            SharedPreferences prefs = null;
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) prefs = app.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
            } catch (ReflectiveOperationException ignored) {
            }
            token = prefs == null ? null : prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                if (prefs != null) prefs.edit().putString("token", token).apply();
            }
        }
        return Tasks.forResult(token);
    }
}
