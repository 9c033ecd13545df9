/*
 * The constructor reads the barcode format and text from the intent and keeps them with the
 * requested size. encodeAsBitmap asks ZXing's MultiFormatWriter for a bit matrix using a UTF-8
 * character-set hint. It then copies each module to one ARGB pixel: opaque black when set, opaque
 * white otherwise.
 */
package org.lorrenia.zxing.encode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/** Encodes the intent's ENCODE_DATA (ENCODE_TYPE TEXT_TYPE) in ENCODE_FORMAT as a square bitmap. */
public class QRCodeEncoder {
	private final String contents;
	private final BarcodeFormat format;
	private final int dimension;

	public QRCodeEncoder(Context context, Intent intent, int dimension, boolean useVCard) {
		this.dimension = dimension;
		String formatName = intent.getStringExtra("ENCODE_FORMAT");
		// An absent ENCODE_FORMAT means QR code. A name that is not a BarcodeFormat constant makes
		// valueOf throw IllegalArgumentException.
		format = formatName != null ? BarcodeFormat.valueOf(formatName) : BarcodeFormat.QR_CODE;
		contents = intent.getStringExtra("ENCODE_DATA");
	}

	public Bitmap encodeAsBitmap() throws WriterException {
		// Missing or empty text gives null rather than a bitmap.
		if (contents == null || contents.length() == 0) {
			return null;
		}
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
		// The bitmap size comes from the matrix, not from the requested dimension.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Pixels are stored row by row, so (x, y) sits at index y * width + x.
				pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
