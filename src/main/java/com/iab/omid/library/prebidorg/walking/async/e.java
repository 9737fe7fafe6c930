package com.iab.omid.library.prebidorg.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A task that serializes the JSON state and hands it to the matching ad sessions.
 */
public class e extends a {
    public e(
        b.b_2 listener, HashSet<String> adSessionIds, JSONObject jsonObject, long requestStartTime) {
        super(listener, adSessionIds, jsonObject, requestStartTime);
    }

    @Override
    protected String doInBackground(Object... params) {
        // Serializes on every run, with no comparison against any earlier state, so every matching
        // session is reached each time.
        return jsonObject.toString();
    }

    @Override
    protected void onPostExecute(String message) {
        // Sessions are handled first and the base class completion runs after them.
        publishToAdSessions(message);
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
        // When c.c() returns null, nothing is published and the base completion still runs.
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
