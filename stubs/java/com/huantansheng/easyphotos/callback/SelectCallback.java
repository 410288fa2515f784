// Stand-in for the EasyPhotos library (not served): receives the picked photos or the cancel.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
