/*
 * Runs one HTTP GET on this handler's looper thread when any message arrives, saving the body to
 * the FileDownloader's path and storing content length, bytes read and any error on that same
 * object. When the download returns, whether it worked or not, the looper is quit and the
 * listener, if set, is notified.
 */
package com.Lanberex.Sentinel3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadHandler extends Handler {
    private FileDownloader fileDownloader;

    public DownloadHandler(FileDownloader fileDownloader, Looper looper) {
        super(looper);
        this.fileDownloader = fileDownloader;
    }

    public final void handleMessage(Message msg) {
        // The message contents are ignored; the url and path are read from the shared downloader.
        download(fileDownloader.url, fileDownloader.path);

        // Quitting stops this looper after this one message, so each handler serves a single
        // download.
        getLooper().quit();

        if (fileDownloader.listener != null) {
            fileDownloader.listener.onDownloadFinished(fileDownloader);
        }
    }

    // Downloads url into filepath, recording progress and any error on the downloader
    private void download(String url, String filepath) {
        // For "/sdcard/app/file.bin" this gives the directory "/sdcard/app"; a path with no slash
        // makes lastIndexOf return -1 and substring throw.
        int lastSlash = filepath.lastIndexOf("/");
        String dirname = filepath.substring(0, lastSlash);
        File dir = new File(dirname);
        if(!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        StatFs stats = new StatFs(dirname);
        // The product is taken as a double so that blocks times block size cannot overflow an int.
        double spaceLeft = (double) stats.getAvailableBlocks() * stats.getBlockSize();

        HttpURLConnection httpConnection = null;
        InputStream is;
        try {
            URL u = new URL(url);
            httpConnection = (HttpURLConnection) u.openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.connect();
        } catch(Exception e) {
            fileDownloader.error = DownloadError.OE_FILEDOWNLOAD_ERROR_CANNOT_CONNECT;
            return;
        }

        FileOutputStream outStream = null;
        try {

            fileDownloader.contentLength = httpConnection.getContentLength();

            // An unknown length is -1, which passes this check; a size exactly equal to the free
            // space is rejected.
            if (spaceLeft <= fileDownloader.contentLength) {
                fileDownloader.error = DownloadError.OE_FILEDOWNLOAD_ERROR_NO_DISK_SPACE;
                return;
            }

            // A negative expectedSize turns this check off.
            if(fileDownloader.expectedSize >= 0 && fileDownloader.contentLength != fileDownloader.expectedSize)
            {
                fileDownloader.error = DownloadError.OE_FILEDOWNLOAD_ERROR_INCORRECT_FILESIZE;
                return;
            }
                
                outStream = new FileOutputStream(new File(filepath));

                is = httpConnection.getInputStream();
                byte[] buffer = new byte[1024];
                for (;;) {

                    int byteCount = is.read(buffer);
                    // read returns -1 at end of stream, which ends the loop.
                    if (byteCount <= 0) {
                        break;
                    }

                    outStream.write(buffer, 0, byteCount);
                    fileDownloader.bytesRead += byteCount;
                }
        } catch(Exception e) {
            // Any failure after connecting, including a failed file write, is recorded as a
            // timeout.
            fileDownloader.error = DownloadError.OE_FILEDOWNLOAD_ERROR_CONNECTION_TIMEOUT;
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ioe) {
                }
            }
        }
    }
}
