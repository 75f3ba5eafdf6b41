// Stand-in for AgentWeb's download prompt callback (not served): the user chose to download.
package ad;

public interface DownloadCallback {
    void onDownload();
}
