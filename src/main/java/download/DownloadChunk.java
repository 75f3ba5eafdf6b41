/*
 * Mutable record of one byte range of a download, which can be turned into ContentValues for a
 * database row or formatted for logs.
 */
package download;

import android.content.ContentValues;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class DownloadChunk {
    public int chunkId;
    public int connectionIndex;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    /**
     * The column keys are id, connectionIndex, startOffset, currentOffset and endOffset; chunkId
     * is stored under id.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(this.chunkId));
        contentValues.put("connectionIndex", Integer.valueOf(this.connectionIndex));
        contentValues.put("startOffset", Long.valueOf(this.startOffset));
        contentValues.put("currentOffset", Long.valueOf(this.currentOffset));
        contentValues.put("endOffset", Long.valueOf(this.endOffset));
        return contentValues;
    }

    /**
     * Prints the range as half-open, passing endOffset before currentOffset to match the format.
     * For example, start 0, end 100 and current 40 give range[0, 100) current offset(40).
     */
    public final String toString() {
        return FileDownloadUtils.formatString("id[%d] " +
                "index[%d] " +
                "range[%d, %d) " +
                "current offset(%d)",
                this.chunkId, this.connectionIndex, this.startOffset, this.endOffset, this.currentOffset);
    }
}
