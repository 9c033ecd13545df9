/*
 * Renames the inherited market calls for the game and software tabs. Game methods go to the plain
 * apk lists and software methods to the other-apk lists, and each passes its type id and page on
 * unchanged.
 */
package cn.valnolix.tools.api;

import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;
import cn.valnolix.tools.protos.ToolsProtos.ApkTypes;

/** The market under the names of the ApiManager front; "all" is the most downloaded first, "liked" the best scored first. */
public class SoftService extends MarketService {
	SoftService(DefaultServiceProvider provider) {
		super(provider);
	}

	/**
	 * Game categories come from getApkTypes, software categories from getOtherApkTypes.
	 */
	public ApkTypes getGameTypes() {
		return getApkTypes();
	}

	public ApkTypes getSoftTypes() {
		return getOtherApkTypes();
	}

	public ApkInfos getAllGames(int apkTypeId, int page) {
		return getApksByDownCount(apkTypeId, page);
	}

	/**
	 * New tab: the type's apks as getApksByNew orders them.
	 */
	public ApkInfos getNewGames(int apkTypeId, int page) {
		return getApksByNew(apkTypeId, page);
	}

	public ApkInfos getLikedGames(int apkTypeId, int page) {
		return getApksByScore(apkTypeId, page);
	}

	public ApkInfos getAllSofts(int apkTypeId, int page) {
		return getOtherApksByDownCount(apkTypeId, page);
	}

	public ApkInfos getNewSofts(int apkTypeId, int page) {
		return getOtherApksByNew(apkTypeId, page);
	}

	public ApkInfos getLikedSofts(int apkTypeId, int page) {
		return getOtherApksByScore(apkTypeId, page);
	}
}
