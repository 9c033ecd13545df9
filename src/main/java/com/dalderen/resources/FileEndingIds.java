/*
 * Holds ten int identifiers named after file categories. All of them are blank finals assigned
 * once in the static block, so none is a constant expression and none can serve as a switch case
 * label.
 */
package com.dalderen.resources;

public final class FileEndingIds {
	public static final int fileEndingAudio;
	public static final int fileEndingExcel;
	public static final int fileEndingImage;
	public static final int fileEndingPPT;
	public static final int fileEndingPackage;
	public static final int fileEndingPdf;
	public static final int fileEndingText;
	public static final int fileEndingVideo;
	public static final int fileEndingWebText;
	public static final int fileEndingWord;

	static {
		// Values run consecutively from 2131558401 to 2131558410 in declaration order, so each one
		// is distinct.
		fileEndingAudio = 2131558401;
		fileEndingExcel = 2131558402;
		fileEndingImage = 2131558403;
		fileEndingPPT = 2131558404;
		fileEndingPackage = 2131558405;
		fileEndingPdf = 2131558406;
		fileEndingText = 2131558407;
		fileEndingVideo = 2131558408;
		fileEndingWebText = 2131558409;
		fileEndingWord = 2131558410;
	}
}
