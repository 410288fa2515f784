// Stand-in for the TIM UIKit library (not served): file helpers the app uses for picked files.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.AppGlobals;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    /** The extension with its dot as written (".jpg", ".JPG"), or "" when the name has none. */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * A readable file path for the uri: file uris give their path, content uris the MediaStore data
     * column, or else a copy in the cache directory. Null when the uri can't be read.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        Context context = AppGlobals.getInitialApplication();
        if (context == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // no data column: copy below
        }
        String name = uri.getLastPathSegment();
        File copy = new File(context.getCacheDir(), System.nanoTime() + "_" + new File(name == null ? "file" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            copy.delete();
            return null;
        }
    }

    /**
     * Makes sure a text file is UTF-8: returns the same path when it already is, else the path of a
     * UTF-8 copy in the cache directory (read as UTF-16 when it has that BOM, else as GBK). Null on error.
     */
    public static String changeTxtFileToUtf8(Context context, String path) {
        try {
            File source = new File(path);
            byte[] bytes = Files.readAllBytes(source.toPath());
            Charset charset;
            if (bytes.length >= 2 && (bytes[0] == (byte) 0xFE && bytes[1] == (byte) 0xFF
                    || bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xFE)) {
                charset = StandardCharsets.UTF_16;
            } else if (isUtf8(bytes)) {
                return path;
            } else {
                charset = Charset.forName("GBK");
            }
            String text = new String(bytes, charset);
            File target = new File(context.getCacheDir(), "utf8_" + source.getName());
            Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isUtf8(byte[] bytes) {
        try {
            StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
