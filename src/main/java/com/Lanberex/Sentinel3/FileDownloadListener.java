/*
 * Callback that a FileDownloader's client implements to learn when a download has finished.
 */
package com.Lanberex.Sentinel3;

public interface FileDownloadListener {
    void onDownloadFinished(FileDownloader fileDownloader);
}
