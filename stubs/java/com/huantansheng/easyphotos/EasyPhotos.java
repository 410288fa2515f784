// Stand-in for the EasyPhotos library (not served): album and camera picks, done with the system
// picker and camera intents instead of the library's own album screens.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity.getSupportFragmentManager(), activity, false, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.getChildFragmentManager(), fragment.requireContext(), false, imageEngine);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return new AlbumBuilder(activity.getSupportFragmentManager(), activity, true, null);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment.getChildFragmentManager(), fragment.requireContext(), true, null);
    }
}
