/*
 * Describes this device with a message that device() builds fresh on each call and sends it to the
 * mobile endpoints: the guess posts it alone, the report adds the chosen model id, and the adapter
 * and brand lookups are plain GETs. Replies are parsed through the provider, so every failure
 * shows up as null or false.
 */
package cn.valnolix.tools.api;

import android.os.Build;

import app.util.CpuInfo;

import cn.valnolix.tools.model.MobileAdapter;
import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond;

/** Which phone this is, asked of the server from Build and the CPU's hardware name. */
public class MobileGuessService {
	final DefaultServiceProvider provider;

	MobileGuessService(DefaultServiceProvider provider) {
		this.provider = provider;
	}

	/** The brand and model the server finds for this device; null when unknown or unreachable. */
	public YdssNewGuessMobileRespond getGuessedMobile() {
		return (YdssNewGuessMobileRespond) DefaultServiceProvider.parse(YdssNewGuessMobileRespond.PARSER,
				provider.post("/mobile/guess", device(), null));
	}

	/**
	 * getRespond and getGuessRespond are aliases of getGuessedMobile.
	 */
	public YdssNewGuessMobileRespond getRespond() {
		return getGuessedMobile();
	}

	public YdssNewGuessMobileRespond getGuessRespond() {
		return getGuessedMobile();
	}

	/** Binds this device to a model id of the server's; true once stored. */
	public boolean reportMobile(int modelId) {
		// The model id is added as one more key/value entry after the device's five; 42 is sent as
		// model_id "42", and the result is true only when the server answers exactly "ok".
		return DefaultServiceProvider.isOk(provider.post("/mobile/report", device().put(1,
				new WireMessage().put(1, "model_id").put(2, String.valueOf(modelId))), null));
	}

	/** What the server holds for a brand under a tag (e.g. "Share"); null when nothing. */
	public MobileAdapter getMobileAdapter(int brandId, String tag) {
		ToolsProtos.String name = (ToolsProtos.String) DefaultServiceProvider.parse(ToolsProtos.String.PARSER,
				provider.get("/mobile/adapter?brand=" + brandId + "&tag=" + DefaultServiceProvider.encode(tag), null));
		return name == null ? null : new MobileAdapter(name.getValue());
	}

	/** The brands and their models the server knows, to bind this device by hand. */
	public ToolsProtos.MobileBrands getMobileBrands() {
		return (ToolsProtos.MobileBrands) DefaultServiceProvider.parse(ToolsProtos.MobileBrands.PARSER,
				provider.get("/mobile/brands", null));
	}

	/**
	 * A new message on each call matters because reportMobile adds to the one it gets, and a
	 * shared message would carry model_id into later guesses. A null Build field or hardware name
	 * is sent as "null".
	 */
	private static WireMessage device() {
		return DefaultServiceProvider.requests("brand", Build.BRAND, "model", Build.MODEL, "display", Build.DISPLAY,
				"device", Build.DEVICE, "hardware", CpuInfo.getHardware());
	}
}
