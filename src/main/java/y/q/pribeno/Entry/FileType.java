/*
 * Maps file extensions to transfer kinds through string arrays in the app's resources, and maps
 * kind numbers back to constants by position. Both parse and parseSubType read those resources, so
 * AppContext must be initialised first.
 */
package y.q.pribeno.Entry;

import android.content.res.Resources;

import com.dalderen.resources.FileEndingIds;

import java.util.Arrays;

import y.q.pribeno.Base.AppContext;

/**
 * Kind of a transferred file. The ordinal is the number sent in the File-Type header and kept in
 * FileRecord; it also names the receive sub-folder.
 */
public enum FileType {
    /**
     * The order fixes each kind's number, from file 0 to contact 5. Inserting or reordering
     * constants changes what stored records and headers mean.
     */
    file, image, audio, video, app, contact;

    public static FileType valueOf(int type) {
        // Indexes into values(), so valueOf(2) is audio, and a number below 0 or above 5 throws
        // ArrayIndexOutOfBoundsException.
        return values()[type];
    }

    private static boolean in(int arrayId, String ext) {
        Resources res = AppContext.get().getResources();
        // ext is lower-cased but the array entries are not, so the arrays must list extensions in
        // lower case to match.
        return Arrays.asList(res.getStringArray(arrayId)).contains(ext.toLowerCase());
    }

    /**
     * Kind by file extension, file when unknown.
     */
    public static FileType parse(String ext) {
        if (ext == null) {
            return file;
        } else if (in(FileEndingIds.fileEndingImage, ext)) {
            return image;
        } else if (in(FileEndingIds.fileEndingAudio, ext)) {
            return audio;
        } else if (in(FileEndingIds.fileEndingVideo, ext)) {
            return video;
        } else if (ext.equalsIgnoreCase("apk")) {
            return app;
        } else if (ext.equalsIgnoreCase("vcf")) {
            return contact;
        }
        return file;
    }

    /**
     * "word", "excel", "db" or "archive" by extension, else null.
     */
    public static String parseSubType(String ext) {
        // There is no null check here, so ext must be non-null.
        if (in(FileEndingIds.fileEndingWord, ext)) {
            return "word";
        } else if (in(FileEndingIds.fileEndingExcel, ext)) {
            return "excel";
        } else if (ext.equalsIgnoreCase("db")) {
            return "db";
        } else if (in(FileEndingIds.fileEndingPackage, ext)) {
            return "archive";
        }
        return null;
    }
}
