/*
 * Name and avatar id of a receiver, compared by value so that an info decoded from an SSID equals
 * the info it was built from.
 */
package y.q.pribeno.Entry;

import java.io.Serializable;

/**
 * A receiver as announced in its hotspot's SSID: its name and avatar.
 */
public class ApNameInfo implements Serializable {
    private String name;
    private int photoId;

    public ApNameInfo() {
    }

    public ApNameInfo(String name, int photoId) {
        this.name = name;
        this.photoId = photoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ApNameInfo)) {
            return false;
        }
        ApNameInfo other = (ApNameInfo) o;
        // Both fields must match, and two null names count as equal.
        return photoId == other.photoId && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: name "A" (hash 65) with photoId 2 gives 65*31+2 = 2017, and a
        // null name contributes 0.
        return (name == null ? 0 : name.hashCode()) * 31 + photoId;
    }
}
