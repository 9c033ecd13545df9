/*
 * Turns market queries into GET paths on the provider and parses the protobuf replies. The six
 * listing methods differ only in cat (game or soft) and sort (hot, new or score), and all share
 * apks. The keyword and search calls take request messages and repackage the server's reply as
 * response messages with code 2000.
 */
package cn.valnolix.tools.api;

import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;
import cn.valnolix.tools.protos.ToolsProtos.ApkTypes;

/**
 * The app market: games and other apps ("soft") by type (0: all) in pages from 1, their types,
 * hot keywords and search. Null results mean the server can't be reached.
 */
public class MarketService {
	final DefaultServiceProvider provider;

	MarketService(DefaultServiceProvider provider) {
		this.provider = provider;
	}

	/**
	 * Builds the path from raw values; getOtherApksByNew(3, 2) asks
	 * /market/apks?cat=soft&type=3&sort=new&page=2. Nothing is URL-encoded, so cat and sort must
	 * stay URL-safe, as the constants passed here are.
	 */
	ApkInfos apks(String cat, int apkTypeId, String sort, int page) {
		return (ApkInfos) DefaultServiceProvider.parse(ApkInfos.PARSER,
				provider.get("/market/apks?cat=" + cat + "&type=" + apkTypeId + "&sort=" + sort + "&page=" + page, null));
	}

	public ApkInfos getApksByDownCount(int apkTypeId, int page) {
		return apks("game", apkTypeId, "hot", page);
	}

	public ApkInfos getApksByNew(int apkTypeId, int page) {
		return apks("game", apkTypeId, "new", page);
	}

	public ApkInfos getApksByScore(int apkTypeId, int page) {
		return apks("game", apkTypeId, "score", page);
	}

	public ApkInfos getOtherApksByDownCount(int apkTypeId, int page) {
		return apks("soft", apkTypeId, "hot", page);
	}

	public ApkInfos getOtherApksByNew(int apkTypeId, int page) {
		return apks("soft", apkTypeId, "new", page);
	}

	public ApkInfos getOtherApksByScore(int apkTypeId, int page) {
		return apks("soft", apkTypeId, "score", page);
	}

	/** The game types. */
	public ApkTypes getApkTypes() {
		return (ApkTypes) DefaultServiceProvider.parse(ApkTypes.PARSER, provider.get("/market/types?cat=game", null));
	}

	/** The types of other apps. */
	public ApkTypes getOtherApkTypes() {
		return (ApkTypes) DefaultServiceProvider.parse(ApkTypes.PARSER, provider.get("/market/types?cat=soft", null));
	}

	/** The server's hot keywords, at most keywordAmount of them (all when negative); code 2000. */
	public ToolsProtos.KeywordListResponse getHotSearchKeywords(ToolsProtos.HotSearch request) {
		ToolsProtos.Strings words = (ToolsProtos.Strings) DefaultServiceProvider.parse(ToolsProtos.Strings.PARSER,
				provider.get("/market/hotwords?amount=" + request.getKeywordAmount(), null));
		if (words == null) {
			return null;
		}
		// Code 2000 is set here, not read from the server, and the keywords keep the server's
		// order.
		ToolsProtos.KeywordListResponse response = ToolsProtos.KeywordListResponse.newBuilder().setCode(2000);
		for (int i = 0; i < words.getValueCount(); i++) {
			response.addKeyword(ToolsProtos.Keyword.newBuilder().setKeyword(words.getValue(i)).build());
		}
		return response.build();
	}

	/** The apps whose name holds the keyword, from an offset; code 2000, total of all matches. */
	public ToolsProtos.SearchResultResponse getSearchApks(ToolsProtos.ListSearchRequest request) {
		ApkInfos found = (ApkInfos) DefaultServiceProvider.parse(ApkInfos.PARSER,
				provider.get("/market/search?q=" + DefaultServiceProvider.encode(request.getKeyword()) + "&offset="
						+ request.getOffset() + "&count=" + request.getCount(), null));
		if (found == null) {
			return null;
		}
		// total is the server's count of all matches, which can exceed the number of apps in this
		// page.
		return ToolsProtos.SearchResultResponse.newBuilder().setCode(2000).setTotal(found.getTotal())
				.addAllApkInfos(found.getApkInfoList()).build();
	}

	/**
	 * Builds the request message getSearchApks takes, from its four values.
	 */
	public static class RequestHelper {
		public static ToolsProtos.ListSearchRequest createSearchApksRequest(String keyword, int offset, int count,
				String terminalDeviceId) {
			return ToolsProtos.ListSearchRequest.newBuilder().setKeyword(keyword).setOffset(offset).setCount(count)
					.setTerminaldeviceId(terminalDeviceId).build();
		}
	}
}
