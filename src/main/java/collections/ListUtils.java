package collections;

import java.util.List;

/** List helpers for Java callers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The last element, or null for a null or empty list. */
    public static <T> T lastOrNull(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
