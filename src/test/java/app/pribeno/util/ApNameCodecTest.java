/*
 * Checks that ApNameCodec turns a receiver's name and avatar into an SSID and back, and rejects
 * SSIDs it did not make.
 */
package app.pribeno.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import y.q.pribeno.Entry.ApNameInfo;

public class ApNameCodecTest {
	@Test
	public void aReceiverNameSurvivesTheSsid() {
		// The name mixes an apostrophe, an accented letter and non-Latin characters, so encoding
		// must keep any Unicode name intact.
		ApNameInfo info = new ApNameInfo("Zoë's 電話", 7);
		String ssid = ApNameCodec.encodeApName(info);
		assertEquals(info, ApNameCodec.decodeApName(ssid));
	}

	@Test
	public void otherNetworksAreNotReceivers() {
		String ssid = ApNameCodec.encodeApName(new ApNameInfo("Ann", 2));
		assertNull(ApNameCodec.decodeApName("HomeNet-5G"));
		// Changing the last two characters of a valid SSID to "00" must also make decoding return
		// null.
		assertNull(ApNameCodec.decodeApName(ssid.substring(0, ssid.length() - 2) + "00"));
	}
}
