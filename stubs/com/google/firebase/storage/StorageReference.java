/*
 * Stand-in for Firebase Storage's StorageReference (the library is not served here): one object
 * path in a bucket, read and written as a file under FirebaseStorage's local folder.
 */
package com.google.firebase.storage;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Only child paths, byte and Uri uploads, byte downloads and the download URL are offered. The
 * library's reference also has delete, metadata, listing and stream methods.
 */
public class StorageReference {

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /** Drops leading, trailing and doubled slashes. */
    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(part);
            }
        }
        return sb.toString();
    }

    public StorageReference child(String pathString) {
        return new StorageReference(bucket, normalize(path + "/" + pathString));
    }

    public String getPath() {
        return "/" + path;
    }

    private File file() {
        return new File(new File(FirebaseStorage.root(), bucket), path);
    }

    /** The object's file, or ERROR_OBJECT_NOT_FOUND when nothing is stored here. */
    private File storedFile() throws StorageException {
        File file = file();
        if (path.isEmpty() || !file.isFile()) {
            throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location " + bucket + getPath() + ".", null);
        }
        return file;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        // The file is read on the main thread in a posted message. The library downloads on its
        // own worker threads and only calls listeners on the main thread.
        return FirebaseStorage.run(() -> {
            File file = storedFile();
            if (file.length() > maxDownloadSizeBytes) {
                throw new StorageException(StorageException.ERROR_UNKNOWN, "The object at " + bucket + getPath()
                        + " is " + file.length() + " bytes, more than the maximum allowed buffer size of "
                        + maxDownloadSizeBytes + " bytes.",
                        new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded."));
            }
            return Files.readAllBytes(file.toPath());
        });
    }

    /** The stored object's address: its local file. */
    public Task<Uri> getDownloadUrl() {
        return FirebaseStorage.run(() -> Uri.fromFile(storedFile()));
    }

    public UploadTask putBytes(byte[] bytes) {
        return new UploadTask(FirebaseStorage.run(() -> write(bytes)));
    }

    /** Reads the Uri (file:// or content://) through the app's ContentResolver. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(FirebaseStorage.run(() -> {
            Application app = FirebaseStorage.app();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return write(bytes.toByteArray());
        }));
    }

    private UploadTask.TaskSnapshot write(byte[] bytes) throws IOException {
        File file = file();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return new UploadTask.TaskSnapshot();
    }
}
