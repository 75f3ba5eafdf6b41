// Stand-in for AgentWeb's download prompt cancel button (not served): the dialog just closes.
package ad;

import android.content.DialogInterface;

public class DownloadCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
