package com.iab.omid.library.prebidorg.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A task that serializes the JSON state and hands it to the matching ad sessions, but only when it
 * differs from the previously stored state.
 */
public class f extends a {
    public f(
            b.b_2 listener, HashSet<String> adSessionIds, JSONObject jsonObject, long requestStartTime) {
        super(listener, adSessionIds, jsonObject, requestStartTime);
    }

    @Override
    protected String doInBackground(Object... params) {
        // When c.h holds for this object and the value of b.a(), no string is produced, so
        // onPostExecute skips publishing.
        if (com.iab.omid.library.prebidorg.utils.c.h(jsonObject, b.a())) {
            return null;
        }
        // b.a is called with this object only on the path that goes on to serialize and publish.
        b.a(jsonObject);
        return jsonObject.toString();
    }

    @Override
    protected void onPostExecute(String message) {
        // A null or empty message skips publishing, but the base completion runs either way.
        if (!TextUtils.isEmpty(message)) {
            publishToAdSessions(message);
        }
        super.onPostExecute(message);
    }

    /**
     * Goes through the registered ad sessions; reaching a session whose ID is in {@link #adSessionIds}
     * throws a {@link NullPointerException}.
     *
     * @param message message from analysis
     */
    private void publishToAdSessions(String message) {
        com.iab.omid.library.prebidorg.internal.c instance = com.iab.omid.library.prebidorg.internal.c.c();
        if (instance != null) {
            for (com.iab.omid.library.prebidorg.adsession.a adSession : instance.b()) {
                if (adSessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher();
                    throw null;
                }
            }
        }
    }
}
