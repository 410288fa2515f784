/*
 * Two null-tolerant helpers: one runs a callback only for a non-empty collection, and the other
 * turns a string map into JSON text.
 */
package app.common;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtilsKt {

  public static final <T> void ifNotEmpty(
      @Nullable Collection<? extends T> collection,
      @NotNull Function1<? super Collection<? extends T>, Unit> block
  ) {
    Intrinsics.checkNotNullParameter(block, "block");
    // Null and empty are treated alike, so block never receives null or an empty collection.
    boolean empty = collection == null || collection.isEmpty();
    if (!empty) {
      block.invoke(collection);
    }
  }

  @Nullable
  public static final String toJsonString(@Nullable Map<String, String> mapStr) {
    if (mapStr == null) {
      return null;
    }
    // For example, the map {a=1} becomes {"a":"1"}, while a null map yields null rather than "{}".
    JSONObject jsonObject = new JSONObject(mapStr);
    return jsonObject.toString();
  }
}
