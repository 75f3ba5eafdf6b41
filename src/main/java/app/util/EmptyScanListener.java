/*
 * A no-op scan-completion listener for MediaScannerConnection, for callers that ignore scan
 * results.
 */
package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
