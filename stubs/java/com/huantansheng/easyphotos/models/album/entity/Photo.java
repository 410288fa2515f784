// Stand-in for the EasyPhotos library (not served): one picked photo as the app's callbacks read it.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;
    public String path;
    public long size;
    /** MIME type, e.g. image/jpeg. */
    public String type;

    public Photo(Uri uri, String path, long size, String type) {
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.type = type;
    }
}
