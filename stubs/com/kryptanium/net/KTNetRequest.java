// Replacement for the SDK maker's request, answered on the main looper by an in-process stand-in of the SDK's server.
package com.kryptanium.net;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class KTNetRequest {
    private static final HashSet<Integer> pending = new HashSet<>();
    private static int lastSeqId;
    public final String path;
    public final Map<String, String> params;

    public KTNetRequest(String path, Map<String, String> params) {
        this.path = path;
        this.params = params;
    }

    public int send(KTNetRequestListener listener) {
        int seqId = ++lastSeqId;
        pending.add(seqId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!pending.remove(seqId)) return;
            Object answer;
            try {
                answer = serve();
            } catch (Exception e) {
                listener.onNetRequestComplete(this, false, null, e.getMessage());
                return;
            }
            listener.onNetRequestComplete(this, true, answer, null);
        });
        return seqId;
    }

    public static void cancel(int seqId) { pending.remove(seqId); }

    private Object serve() throws Exception {
        if (!"redemption/rewards".equals(path)) throw new Exception("Unknown request: " + path);
        try (InputStream in = KTNetRequest.class.getClassLoader().getResourceAsStream("redemption-codes.json")) {
            JSONArray rewards = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray(params.get("code"));
            if (rewards == null) throw new Exception("Unknown redemption code: " + params.get("code"));
            return rewards;
        }
    }
}
