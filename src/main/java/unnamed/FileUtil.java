/*
 * Static helpers for external-storage paths, local file create, read, write and delete, and an
 * HTTP multipart upload. An upload goes through postFile, which wraps postMultipart and turns an
 * IOException into false. postMultipart writes the text form fields, then the file part, then the
 * closing boundary, and counts only response code 200 as success. The file helpers report failures
 * by printing stack traces instead of throwing, so callers see only a boolean, a null or nothing.
 * The log tag is the only state kept between calls.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * 文件操作
 */
public final class FileUtil {

    private final static String TAG = "FileUtil";

    /**
     * 获取存储卡路径
     *
     * @return 存储卡路径,未挂载时为null
     */
    public static String getSdCardPath() {
        // Returns null instead of a path when the storage state is not MEDIA_MOUNTED, so callers
        // must null-check before building paths from the result.
        boolean exist = isSdCardMounted();
        if (exist) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return null;
    }

    /**
     * mkdirs also creates any missing parent directories. Its boolean result is ignored, so a
     * failed creation is silent.
     */
    public static void createDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Replaces the whole file content with the string encoded in the platform default charset.
     * Returns true only after both write and flush succeed. If createNewFile fails, that is only
     * logged; FileOutputStream then creates the file itself or throws, which gives false.
     */
    private static boolean writeString(String filePath, String fileContent) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        OutputStream os = null;

        try {
            os = new FileOutputStream(file);

            os.write(fileContent.getBytes());
            os.flush();
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The stream is closed on both the success and failure paths. A failure to close is
            // only logged and does not change the value already chosen for return.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Only IOException is caught here, so a connect, write or response failure becomes false. A
     * params entry whose key or value is not a String still throws ClassCastException out of this
     * method.
     */
    private static boolean postFile(String fileName, String filePath,
                                    String newUrl, Map params) {

        boolean isUploadSuccess = false;
        try {
            File file = new File(filePath);
            isUploadSuccess = postMultipart(fileName, newUrl, params, file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return isUploadSuccess;
    }

    private static boolean postMultipart(String fileName, String url,
                                         Map params, File file) throws IOException {
        Log.d(TAG, "url = " + url);
        // A random UUID is the multipart boundary, and the same string goes into the Content-Type
        // header below. The server splits the body wherever this string occurs.
        String BOUNDARY = UUID.randomUUID().toString();
        String PREFIX = "--", LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";
        String CHARSET = "UTF-8";
        boolean isUploadSuccess = false;
        URL uri = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
        // Connect and read each time out after 5 * 1000 = 5000 ms. A timeout surfaces as an
        // IOException, which postFile turns into false.
        conn.setConnectTimeout(5 * 1000);
        conn.setReadTimeout(5 * 1000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Charsert", "UTF-8");
        conn.setRequestProperty("Content-Type", CONTENT_TYPE
                + ";boundary=" + BOUNDARY);

        StringBuilder sb = new StringBuilder();
        // Each entry becomes one text part: delimiter, headers, blank line, value, CRLF. For
        // example, {"a": "1"} is written as --B CRLF, then Content-Disposition: form-data;
        // name="a" CRLF, then the two header lines, then CRLF, 1, CRLF.
        Iterator iter = params.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\""
                    + LINE_END);

            sb.append("Content-Type: text/plain; charset=" + CHARSET + LINE_END);
            sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
            sb.append(LINE_END);
            sb.append(val);
            sb.append(LINE_END);
        }

        DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
        // Getting the output stream opens the request. All text fields are written before the
        // single file part.
        outStream.write(sb.toString().getBytes());

        StringBuilder sb1 = new StringBuilder();
        sb1.append(PREFIX);
        sb1.append(BOUNDARY);
        sb1.append(LINE_END);
        // The server sees the file under the form field name "uploadFile". Its filename comes from
        // the fileName argument, not from the File object.
        sb1.append("Content-Disposition: form-data; name=\"uploadFile\"; filename=\"" + fileName
                + "\"" + LINE_END);

        sb1.append("Content-Type: application/octet-stream; charset=" + CHARSET + LINE_END);
        sb1.append(LINE_END);
        outStream.write(sb1.toString().getBytes());

        InputStream is = new FileInputStream(file.getAbsolutePath());
        try {
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies the file in chunks of up to 1024 bytes. Only the len bytes actually read are
            // written each time.
            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // On a read error, the output stream is closed and the original exception is rethrown.
            // The input file is closed in finally either way.
            try {
                outStream.close();
            } catch (IOException ignored) {
            }
            throw e;
        } finally {
            is.close();
        }
        // The CRLF ends the file data. It is followed by the closing delimiter --boundary-- and a
        // CRLF, which mark the end of the multipart body.
        outStream.write(LINE_END.getBytes());

        byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
        outStream.write(end_data);
        outStream.flush();
        // getResponseCode sends the buffered body and blocks until the status line arrives. Only
        // exactly 200 sets success, so 201 or 204 return false.
        int res = conn.getResponseCode();

        Log.d(TAG, "response code=" + res);

        if (res == 200) {
            isUploadSuccess = true;
        }
        return isUploadSuccess;
    }

    /**
     * Deletes every regular file under a directory, descending into subdirectories with the same
     * call. If the path is not a directory (a plain file or a missing path), isDirectory is false
     * and nothing happens.
     */
    public static void deleteRecursively(String filePath) {
        File f = new File(filePath);
        Log.d(TAG, f.getAbsolutePath() + "=========" + f.isDirectory());

        if (f.isDirectory()) {
            // get all the files in this directory
            File[] files = f.listFiles();
            // deleteRecursively each item
            for (File item : files) {
                Log.d(TAG, "delete file name=" + item.getName());
                if (item.isDirectory()) {
                    Log.d(TAG, "delete file is dir");
                    deleteRecursively(item.getPath());
                } else {
                    // The result of delete is only logged, so the caller cannot tell which files
                    // remained.
                    Log.d(TAG, "delete file is true=" + item.delete());
                }
            }
        }
    }

    /**
     * Only the exact MEDIA_MOUNTED state counts. A read-only mount reports a different state and
     * is treated as not mounted.
     */
    private static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * A missing file is created empty first, so it reads as an empty string. Null is returned only
     * when opening or reading fails. The whole content is decoded with the default charset.
     */
    private static String readFile(String filePath) {
        String result = null;

        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        InputStream fis = null;

        try {
            fis = new FileInputStream(file);

            byte[] buffer = new byte[1024];

            int len;

            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            // Bytes collect in the ByteArrayOutputStream and are decoded once at the end. A
            // multibyte character split across two 1024-byte reads is therefore decoded whole.
            while ((len = fis.read(buffer)) != -1) {

                sb.write(buffer, 0, len);
            }
            result = sb.toString();

        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Creates an empty file only when none exists. If the parent directory is missing,
     * createNewFile throws and the failure is only logged.
     */
    private static void createFile(String path) {

        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false for a missing path and for a failed delete alike. Returns true only when
     * delete reports success.
     */
    private static boolean deleteFile(String path) {

        File file = new File(path);
        boolean take = false;
        if (file.exists()) {
            take = file.delete();
        }
        return take;
    }
}
