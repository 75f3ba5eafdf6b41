package ui;

import com.liulishuo.filedownloader.BaseDownloadTask;

/** Receives FileDownloader progress and completion for the tasks HomePresenter.download starts. */
public interface DownloadView {

    void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void downloadCompleted(BaseDownloadTask task);
}
