package app.common2;

import fi.k0_2;

import org.json.JSONObject;

import bl.d_2;
import bl.e_2;

import pe.KvStore;

public final class InfoStore {
    @d_2
    public static final InfoStore INSTANCE = new InfoStore();

    public final void putInfo(@d_2 String key, @d_2 JSONObject info) {
        k0_2.e(key, "key");
        k0_2.e(info, "info");
        // An empty object deletes the key instead of storing an empty JSON object.
        if (info.length() == 0) {
            KvStore.INSTANCE.remove(key);
        } else {
            KvStore.INSTANCE.putString(key, info.toString());
        }
    }

    @e_2
    public final String getInfo(@d_2 String key) {
        k0_2.e(key, "key");
        try {
            // Returns the stored object re-serialized; text that does not parse as a JSON object,
            // including the empty default, returns null.
            return new JSONObject(KvStore.INSTANCE.getString(key, "")).toString();
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
