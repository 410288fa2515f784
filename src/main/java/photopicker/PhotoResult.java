/*
 * Value object for one picked photo, holding a uri, path, size and type; type is fixed at
 * construction while the other three are settable. Equality, hashing and toString cover all four
 * fields. copy builds a new instance from its arguments, and copy$default takes chosen fields from
 * an existing instance according to a bit mask.
 */
package photopicker;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoResult {
    @org.jetbrains.annotations.Nullable
    public String path;
    public long size;
    @org.jetbrains.annotations.Nullable
    public final String type;
    @org.jetbrains.annotations.Nullable
    public Uri uri;

    /**
     * Each set bit keeps the source's field instead of the argument: bit 1 is uri, 2 is path, 4 is
     * size and 8 is type; for example, mask 5 takes uri and size from photoResult and path and
     * type from the arguments.
     */
    public static PhotoResult copy$default(PhotoResult photoResult, Uri uri, String path, long size, String type, int mask, Object unused) {
        if ((mask & 1) != 0) {
            uri = photoResult.uri;
        }
        if ((mask & 2) != 0) {
            path = photoResult.path;
        }
        if ((mask & 4) != 0) {
            size = photoResult.size;
        }
        if ((mask & 8) != 0) {
            type = photoResult.type;
        }
        return photoResult.copy(uri, path, size, type);
    }

    @org.jetbrains.annotations.Nullable
    public final Uri component1() {
        return this.uri;
    }

    @org.jetbrains.annotations.Nullable
    public final String component2() {
        return this.path;
    }

    public final long component3() {
        return this.size;
    }

    @org.jetbrains.annotations.Nullable
    public final String component4() {
        return this.type;
    }

    @org.jetbrains.annotations.NotNull
    public final PhotoResult copy(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable String path, long size, @org.jetbrains.annotations.Nullable String type) {
        return new PhotoResult(uri, path, size, type);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        // The same reference is equal at once; otherwise obj must be a PhotoResult with equal uri,
        // path, size and type, where a null field equals only null.
        if (this != obj) {
            if (obj instanceof PhotoResult) {
                PhotoResult photoResult = (PhotoResult) obj;
                if (Intrinsics.areEqual(this.uri, photoResult.uri) && Intrinsics.areEqual((Object) this.path, (Object) photoResult.path)) {
                    if (!(this.size == photoResult.size) || !Intrinsics.areEqual((Object) this.type, (Object) photoResult.type)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        Uri uri = this.uri;
        int i4 = 0;
        if (uri != null) {
            i = uri.hashCode();
        } else {
            i = 0;
        }
        int i5 = i * 31;
        String path = this.path;
        if (path != null) {
            i2 = path.hashCode();
        } else {
            i2 = 0;
        }
        // Folds uri, path, size and type in field order with multiplier 31, a null field counting
        // as 0, so equal objects hash alike; for example, all fields null with size 0 gives 0.
        int hashCode = (((i5 + i2) * 31) + Long.hashCode(this.size)) * 31;
        String type = this.type;
        if (type != null) {
            i4 = type.hashCode();
        }
        return hashCode + i4;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "PhotoResult(uri=" + this.uri + ", path=" + this.path + ", size=" + this.size + ", type=" + this.type + ")";
    }

    public PhotoResult(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable String path, long size, @org.jetbrains.annotations.Nullable String type) {
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.type = type;
    }

    @org.jetbrains.annotations.Nullable
    public final Uri getUri() {
        return this.uri;
    }

    /** The picked photo's uri (a file uri made from the path when the picker gave none). */
    @org.jetbrains.annotations.Nullable
    public final Uri getUri2() {
        return uri != null ? uri : (path != null ? Uri.fromFile(new java.io.File(path)) : null);
    }

    public final void setUri(@org.jetbrains.annotations.Nullable Uri uri) {
        this.uri = uri;
    }

    @org.jetbrains.annotations.Nullable
    public final String getPath() {
        return this.path;
    }

    public final void setPath(@org.jetbrains.annotations.Nullable String path) {
        this.path = path;
    }

    /**
     * Bit 4 of the mask replaces size with 0 and bit 8 replaces type with null; bits 1 and 2 are
     * not read, so uri and path always come from the arguments.
     */
    public PhotoResult(Uri uri, String path, long size, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(uri, path, (mask & 4) != 0 ? 0 : size, (mask & 8) != 0 ? null : type);
    }

    public final long getSize() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    @org.jetbrains.annotations.Nullable
    public final String getType() {
        return this.type;
    }
}
