/*
 * Callback receiving the uuid, path, description, range and file type of a send that has started.
 */
package y.q.pribeno.Reciver;

import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Entry.FileType;

public interface StartListener {
    void onStart(String uuid, String filePath, String fileName, Range range, FileType fileType);
}
