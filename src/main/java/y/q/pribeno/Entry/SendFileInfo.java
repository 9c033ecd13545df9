/*
 * State of one file in a transfer, from its path and byte range to its status and progress, filled
 * in through setters as events arrive.
 */
package y.q.pribeno.Entry;

import java.io.Serializable;
import java.util.UUID;

import y.q.Transfer.Services.Tran.Range;

/**
 * One file of a transfer, with its state; the uuid ties progress broadcasts to it.
 */
public class SendFileInfo implements Serializable {
    /**
     * Fixed at construction and has no setter, so progress updates can always be matched to this
     * entry by uuid.
     */
    private String uuid;
    private String filepath;
    private String fileDesc;
    private Range transRange;
    /**
     * Kept as the FileType ordinal. The setter takes the enum but the getter returns the number,
     * which FileType.valueOf turns back into the enum.
     */
    private int fileType;
    private SendStatus sendStatu;
    /**
     * A fraction, not a percent: the receive list shows 0.5 as 50%.
     */
    private float sendPercent;

    public SendFileInfo() {
        // Without a given uuid, each instance gets a fresh random one.
        this(UUID.randomUUID().toString());
    }

    public SendFileInfo(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFileDesc() {
        return fileDesc;
    }

    public void setFileDesc(String fileDesc) {
        this.fileDesc = fileDesc;
    }

    public Range getTransRange() {
        return transRange;
    }

    public void setTransRange(Range transRange) {
        this.transRange = transRange;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType.ordinal();
    }

    public SendStatus getSendStatu() {
        return sendStatu;
    }

    public void setSendStatu(SendStatus sendStatu) {
        this.sendStatu = sendStatu;
    }

    public float getSendPercent() {
        return sendPercent;
    }

    public void setSendPercent(float sendPercent) {
        this.sendPercent = sendPercent;
    }
}
