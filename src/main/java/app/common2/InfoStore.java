/*
 * Keeps JSON objects as strings in KvStore under caller-chosen keys, and deletes the key when an
 * empty object is stored.
 */
package app.common2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.KvStore;

public final class InfoStore {
    @NotNull
    public static final InfoStore INSTANCE = new InfoStore();

    public final void putInfo(@NotNull String key, @NotNull JSONObject info) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(info, "info");
        // An empty object removes the entry instead of saving it.
        if (info.length() == 0) {
            KvStore.INSTANCE.remove(key);
        } else {
            KvStore.INSTANCE.putString(key, info.toString());
        }
    }

    @Nullable
    public final String getInfo(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // A stored value that does not parse as a JSON object yields null instead of throwing.
            return new JSONObject(KvStore.INSTANCE.getString(key, "")).toString();
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
