/*
 * Writes files and folders into a zip archive and extracts an archive into a folder, wrapping each
 * IOException in a ZipException with the same message. zipFile and zipFiles open a buffered
 * ZipOutputStream and hand each top-level file to addEntry, which recurses through folders and
 * leaves file bodies to addFile. The stream is closed in a finally block, also on failure. unzip
 * walks the entries in order, passing every name through resolveEntry, which rejects any name
 * whose canonical path leaves the target folder. compressionLevel is shared by all writes.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 类用来压缩Zip的帮助类
 */
public final class ZipHelper {
    private static final int BUFFER_SIZE = 2048;

    /**
     * 0 leaves the ZipOutputStream's default level; any other value is applied before each entry
     * is written.
     */
    private int compressionLevel = 0; // 压缩级别

    /**
     * 设置ZIP压缩级别
     *
     * @param level 压缩级别
     */
    @SuppressWarnings("unused")
    private void setCompressionLevel(int level) {
        // No range check here. ZipOutputStream.setLevel throws IllegalArgumentException for values
        // outside -1 to 9 once a write applies the level.
        compressionLevel = level;
    }

    /**
     * 压缩一个文件到目标指定的Zip文件中。
     *
     * @param file   需要压缩的文件，也可以是一个文件夹
     * @param dstZip 压缩目标Zip文件
     * @throws ZipException
     */
    @SuppressWarnings("unused")
    private void zipFile(File file, File dstZip) throws ZipException {
        try {
            // out.close() also closes the buffered and file streams beneath it, so only the zip
            // stream needs closing.
            BufferedOutputStream o = new BufferedOutputStream(
                    new FileOutputStream(dstZip), BUFFER_SIZE);

            ZipOutputStream out = new ZipOutputStream(o);

            try {
                // The top entry is named after the file itself, so zipping folder "a" that holds
                // "b.txt" writes "a/" and then "a/b.txt".
                addEntry(out, file, file.getName());
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new ZipException(e.getMessage());
        }
    }

    private void addEntry(ZipOutputStream out, File file, String zipEntry)
            throws ZipException {
        if (compressionLevel != 0) {
            out.setLevel(compressionLevel);
        }

        // A folder gets an entry whose name ends in "/", which marks a directory in a zip. Its
        // children are then added recursively with the folder's path as their prefix.
        if (file.isDirectory()) {
            File[] files = file.listFiles();

            if (compressionLevel != 0) {
                out.setLevel(compressionLevel);
            }
            try {
                out.putNextEntry(new ZipEntry(zipEntry + "/"));
            } catch (IOException e) {
                throw new ZipException(e.getMessage());
            }

            String path;
            // An empty name gives children no prefix, so they land at the archive root; otherwise
            // "a" gives children names such as "a/b.txt".
            if (TextUtils.isEmpty(zipEntry)) {
                path = new String();
            } else {
                path = zipEntry + "/";
            }

            for (int i = 0; i < files.length; i++) {
                addEntry(out, files[i], path + files[i].getName());
            }
        } else {
            // A file with an empty entry name falls back to its own name.
            addFile(out, file, TextUtils.isEmpty(zipEntry) ? file.getName()
                    : zipEntry);
        }
    }

    /**
     * 压缩多个文件到目标指定的Zip文件中。
     *
     * @param files  文件目录（可以包含文件夹）
     * @param dstZip 目标Zip文件
     * @throws ZipException
     */
    @SuppressWarnings("unused")
    private void zipFiles(File[] files, File dstZip) throws ZipException {
        try {
            BufferedOutputStream o = new BufferedOutputStream(
                    new FileOutputStream(dstZip), BUFFER_SIZE);

            ZipOutputStream out = new ZipOutputStream(o);

            try {
                // Each input becomes a root entry named after itself. Two inputs with the same
                // name make putNextEntry throw a duplicate-entry ZipException, which the catch
                // below rewraps.
                for (int i = 0; i < files.length; i++) {
                    addEntry(out, files[i], files[i].getName());
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new ZipException(e.getMessage());
        }
    }

    /**
     * 解压一个Zip文件到目标文件夹中。
     *
     * @param file 需要解压的ZIP文件
     * @param dir  解压缩到的目标文件夹
     * @throws ZipException
     */
    @SuppressWarnings("unused")
    private static void unzip(File file, File dir) throws ZipException {
        try {
            FileInputStream i = new FileInputStream(file);

            CheckedInputStream checksum = new CheckedInputStream(i, new CRC32());

            BufferedInputStream o = new BufferedInputStream(checksum,
                    BUFFER_SIZE);

            ZipInputStream inzis = new ZipInputStream(o);

            try {
                // Entries are handled in archive order, so a later entry with the same name
                // overwrites the earlier file.
                ZipEntry entry = inzis.getNextEntry();

                while (entry != null) {
                    String entryName = entry.getName();

                    // 如果是文件
                    if (!entry.isDirectory()) {
                        // createNewFile does not create missing parents, so the entry's folders are
                        // made first; an archive need not hold an entry for each folder.
                        File entryFile = resolveEntry(dir, entryName);

                        entryFile.getParentFile().mkdirs();
                        // createNewFile returns false for an existing file, and the
                        // FileOutputStream then truncates it, so existing files are overwritten.
                        entryFile.createNewFile();

                        FileOutputStream os = new FileOutputStream(entryFile);

                        byte[] buffer = new byte[BUFFER_SIZE];

                        int length;

                        try {
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // the whole archive, so this loop copies exactly one entry.
                            while ((length = inzis.read(buffer, 0, BUFFER_SIZE)) != -1) {
                                os.write(buffer, 0, length);
                            }
                        } finally {
                            os.close();
                        }
                    } else {
                        // Directory entries go through the same path check before mkdirs, which
                        // also creates missing parents.
                        File dir0 = resolveEntry(dir, entryName);

                        dir0.mkdirs();
                    }

                    entry = inzis.getNextEntry();
                }
            } finally {
                // Closing the ZipInputStream also closes the buffered, checked and file streams
                // beneath it.
                inzis.close();
            }
        } catch (IOException e) {
            throw new ZipException(e.getMessage());
        }
    }

    /**
     * Compares canonical paths, with ".." resolved, so for target "/out" a name like "../x"
     * resolves to "/x" and is rejected with ZipException. The returned file keeps the uncanonical
     * path built from dir and the name.
     */
    private static File resolveEntry(File dir, String entryName)
            throws IOException {
        File base = new File(dir.getPath() + File.separator).getCanonicalFile();
        File entryFile = new File(dir.getPath() + File.separator + entryName);
        String basePath = base.getPath();
        String entryPath = entryFile.getCanonicalPath();
        // The canonical root path already ends in the separator, so it is not doubled. For base
        // "/out" the prefix is "/out/", which keeps a sibling such as "/out2/x" from passing.
        String prefix = basePath.endsWith(File.separator) ? basePath
                : basePath + File.separator;
        // The equals test accepts an entry that resolves to the target folder itself, such as an
        // empty name.
        if (!entryPath.equals(basePath) && !entryPath.startsWith(prefix)) {
            throw new ZipException("Entry is outside of the target dir: "
                    + entryName);
        }
        return entryFile;
    }

    /**
     * Writes a folder entry and its children the same way as addEntry's folder branch, with the
     * same prefix rule for an empty name.
     */
    private void addDirectory(ZipOutputStream out, File dir, String zipEntry)
            throws ZipException {
        File[] files = dir.listFiles();

        if (compressionLevel != 0) {
            out.setLevel(compressionLevel);
        }

        try {
            out.putNextEntry(new ZipEntry(zipEntry + "/"));
        } catch (IOException e) {
            throw new ZipException(e.getMessage());
        }

        String path;
        if (TextUtils.isEmpty(zipEntry)) {
            path = new String();
        } else {
            path = zipEntry + "/";
        }

        for (int i = 0; i < files.length; i++) {
            addEntry(out, files[i], path + files[i].getName());
        }
    }

    /**
     * Opens a new entry, which also ends any entry still open, then copies the file into it in
     * chunks of up to 2048 bytes.
     */
    private void addFile(ZipOutputStream out, File file, String zipEntry)
            throws ZipException {

        if (compressionLevel != 0) {
            out.setLevel(compressionLevel);
        }

        try {
            out.putNextEntry(new ZipEntry(zipEntry));

            FileInputStream i = new FileInputStream(file);

            BufferedInputStream origin = new BufferedInputStream(i, BUFFER_SIZE);
            /**
             * The buffer used by methods to do their work.
             */
            byte[] buffer = new byte[BUFFER_SIZE];

            int length;

            try {
                while ((length = origin.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    out.write(buffer, 0, length);
                }
            } finally {
                // Only the source file's streams are closed here; the zip stream stays open for
                // the entries that follow.
                origin.close();
            }
        } catch (IOException e) {
            throw new ZipException(e.getMessage());
        }
    }

}
