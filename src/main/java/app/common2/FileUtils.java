/*
 * Computes a file's MD5 digest as hex text by streaming the file through MessageDigest, and offers
 * a null-tolerant close helper that releases the stream afterwards.
 */
package app.common2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileUtils {

    public static String getFileMd5(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // A missing file returns the same empty string that any failure below leaves in md5.
            return "";
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024 * 32];
        String md5 = "";
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            md5 = HexUtils.toHexString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when opening the stream failed, so in may still be null here.
            closeQuietly(in);
        }
        return md5;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
