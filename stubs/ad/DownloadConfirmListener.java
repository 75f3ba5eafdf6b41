// Stand-in for AgentWeb's download prompt button (not served): starts the download.
package ad;

import android.content.DialogInterface;

public class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private final DownloadCallback callback;

    public DownloadConfirmListener(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onDownload();
        }
    }
}
