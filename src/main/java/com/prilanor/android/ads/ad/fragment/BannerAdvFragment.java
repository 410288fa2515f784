package com.prilanor.android.ads.ad.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilanor.android.ads.model.OutAdConfig;

/**
 * Stands in for the banner ad fragment of the app's ad module: its ad SDKs can't be had here, so no
 * banner is loaded and the fragment's view stays empty.
 */
public class BannerAdvFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static BannerAdvFragment newInstance(@Nullable String from) {
        return Companion.newInstance(from, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static final class Companion {
        private Companion() {
        }

        /** from: the screen asking (default ""); config: the slot's settings (default none). */
        public BannerAdvFragment newInstance(@Nullable String from, @Nullable OutAdConfig config) {
            return new BannerAdvFragment();
        }

        /** Kotlin default-argument form: mask bit 1 takes from = "", bit 2 config = null. */
        public static BannerAdvFragment newInstance$default(Companion companion, String from, OutAdConfig config,
                                                            int mask, Object marker) {
            if ((mask & 1) != 0) {
                from = "";
            }
            if ((mask & 2) != 0) {
                config = null;
            }
            return companion.newInstance(from, config);
        }
    }
}
