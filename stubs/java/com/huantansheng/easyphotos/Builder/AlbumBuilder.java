// Stand-in for the EasyPhotos library (not served): builds one album or camera pick and starts it.
// A headless fragment sends the system picker (ACTION_GET_CONTENT, image/*) or camera
// (ACTION_IMAGE_CAPTURE) intent and turns its result into Photo objects for the SelectCallback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumBuilder {
    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos.result";

    private final FragmentManager fragmentManager;
    private final Context context;
    private final boolean camera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean puzzleMenu = true;

    public AlbumBuilder(FragmentManager fragmentManager, Context context, boolean camera, ImageEngine imageEngine) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.camera = camera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** Most photos the album returns. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The stand-in has no puzzle screen; the flag is kept only. */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    public void start(SelectCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.count = Math.max(1, count);
        Intent intent;
        if (camera) {
            File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getCacheDir();
            }
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output;
            try {
                output = FileProvider.getUriForFile(context, fileProviderAuthority, file);
            } catch (RuntimeException e) {
                // no FileProvider declared for this authority
                output = Uri.fromFile(file);
            }
            fragment.cameraFile = file;
            fragment.cameraUri = output;
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (fragment.count > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        fragment.request = intent;
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
    }

    /** Headless fragment that sends the intent and receives its result. */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST = 0x2E9;

        SelectCallback callback;
        Intent request;
        int count;
        File cameraFile;
        Uri cameraUri;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // recreated without its request: nothing to wait for
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(request, REQUEST);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFile != null) {
                    if (cameraFile.length() > 0) {
                        photos.add(new Photo(cameraUri, cameraFile.getAbsolutePath(), cameraFile.length(), "image/jpeg"));
                    }
                } else if (data != null) {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount() && photos.size() < count; i++) {
                            addPhoto(photos, clip.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        addPhoto(photos, data.getData());
                    }
                }
            } else if (cameraFile != null) {
                cameraFile.delete();
            }
            SelectCallback cb = callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb == null) {
                return;
            }
            if (photos.isEmpty()) {
                cb.onCancel();
            } else {
                cb.onResult(photos, false);
            }
        }

        private void addPhoto(ArrayList<Photo> photos, Uri uri) {
            if (uri == null) {
                return;
            }
            Context context = requireContext();
            ContentResolver resolver = context.getContentResolver();
            String path = null;
            long size = -1;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                path = uri.getPath();
            } else {
                try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (dataColumn >= 0) {
                            path = cursor.getString(dataColumn);
                        }
                        int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
                        if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) {
                            size = cursor.getLong(sizeColumn);
                        }
                    }
                } catch (RuntimeException ignored) {
                    // provider without a queryable table: fall back to copying below
                }
                if (path == null || !new File(path).exists()) {
                    path = copyToCache(context, uri);
                }
            }
            if (path == null) {
                return;
            }
            File file = new File(path);
            if (size < 0) {
                size = file.length();
            }
            String type = resolver.getType(uri);
            if (type == null) {
                String name = file.getName().toLowerCase();
                type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
            }
            photos.add(new Photo(uri, path, size, type));
        }

        private static String copyToCache(Context context, Uri uri) {
            String name = uri.getLastPathSegment();
            if (name == null || name.isEmpty()) {
                name = "picked";
            }
            File file = new File(context.getCacheDir(), "easyphotos_" + System.nanoTime() + "_" + new File(name).getName());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                file.delete();
                return null;
            }
        }
    }
}
