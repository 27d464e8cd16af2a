/*
 * Starts one file download when constructed. It starts a dedicated handler thread and posts one
 * message to a DownloadHandler that is given this object. Callers read progress and the error,
 * which starts as NONE, through the getters.
 */
package com.Lanberex.Sentinel3;

import android.os.HandlerThread;

public final class FileDownloader {
    FileDownloadListener listener;
    String url;
    String path;
    int bytesRead = 0;
    int contentLength = 0;
    int expectedSize = -1;

    public final DownloadError getError() {
        return error;
    }

    DownloadError error;
    private DownloadHandler handler;

    public FileDownloader(FileDownloadListener fileDownloadListener, String url, String path, int expectedSize) {
        listener = fileDownloadListener;
        this.url = url;
        this.path = path;
        this.error = DownloadError.OE_FILEDOWNLOAD_ERROR_NONE;
        this.expectedSize = expectedSize;
        // getLooper() waits for a started thread, so the thread must be started before the handler
        // is built.
        HandlerThread handlerThread = new HandlerThread("FileDownloadThread", 1);
        handlerThread.start();
        handler = new DownloadHandler(this, handlerThread.getLooper());
        handler.sendMessage(handler.obtainMessage());
    }

    public final int getContentLength() {
        return contentLength;
    }

    public final int getBytesRead() {
        return bytesRead;
    }
}
