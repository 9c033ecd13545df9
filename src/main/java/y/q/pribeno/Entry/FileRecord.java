/*
 * A row of the received-files history, stored through LitePal's DataSupport; a record is written
 * by calling save() on a new instance.
 */
package y.q.pribeno.Entry;

import org.litepal.crud.DataSupport;

import java.util.Date;

/**
 * A received file, kept in the history table.
 */
public class FileRecord extends DataSupport {
    private String filepath;
    private String fileDesc;
    private int fileType;
    private long size;
    private Date insertDate;
    /** Set by the history list when it checks the disk; not stored. */
    public transient boolean exists;

    public FileRecord() {
    }

    /**
     * Only this constructor sets insertDate, to the moment the record is built; the no-argument
     * one leaves every field at its default.
     */
    public FileRecord(String filepath, String fileDesc, int fileType, long size) {
        this.filepath = filepath;
        this.fileDesc = fileDesc;
        this.fileType = fileType;
        this.size = size;
        this.insertDate = new Date();
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFileDesc() {
        return fileDesc;
    }

    public int getFileType() {
        return fileType;
    }

    public long getSize() {
        return size;
    }
}
