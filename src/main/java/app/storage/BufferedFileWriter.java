/*
 * Opens a file for read-write access and writes to it through a buffered stream on the same file
 * descriptor, so flushed bytes land at the RandomAccessFile's current position.
 */
package app.storage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public final class BufferedFileWriter {

    public final RandomAccessFile randomAccessFile;

    public final FileDescriptor fileDescriptor;

    public final BufferedOutputStream outputStream;

    public BufferedFileWriter(File file) throws IOException {
        // Mode "rw" creates the file if it is missing and keeps any existing bytes.
        this.randomAccessFile = new RandomAccessFile(file, "rw");
        this.fileDescriptor = randomAccessFile.getFD();
        this.outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }

    public final void close() throws IOException {
        // The buffered stream closes first so its pending bytes are flushed before the descriptor
        // closes.
        this.outputStream.close();
        this.randomAccessFile.close();
    }

    public static abstract class Sink implements FileDownloadHelper.OutputStreamCreator {
    }
}
