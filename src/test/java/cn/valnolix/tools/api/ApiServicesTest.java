/*
 * Runs the app's API services against a local ApiServer loaded from a stub data file, with one
 * fresh server per test. Each test gets its services from DefaultServiceProvider, whose static
 * apiBaseUrl must point at the server before getInstance is called. The tests cover market
 * listings, device-model guessing, recoveries with sign-in, update checks, error handling and
 * flashing through root.
 */
package cn.valnolix.tools.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import cn.valnolix.tools.model.UserInfo;
import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;
import cn.valnolix.tools.protos.ToolsProtos.Recoverys;

import com.sun.net.httpserver.HttpServer;
import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.GlobalApp;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBuild;

@RunWith(HttpCoreRunner.class)
public class ApiServicesTest {
	private ApiServer server;
	private DefaultServiceProvider provider;

	@Before
	public void start() throws Exception {
		// Port 0 with getPort afterwards means the test uses whatever port the server bound, so
		// runs need no fixed port.
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		// Set before getInstance so the provider's services reach this server.
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		provider = DefaultServiceProvider.getInstance(RuntimeEnvironment.getApplication());
	}

	@After
	public void stop() {
		server.stop();
	}

	private static List<String> names(ApkInfos apks) {
		List<String> names = new ArrayList<String>();
		for (ToolsProtos.ApkInfo apk : apks.getApkInfoList()) {
			names.add(apk.getName());
		}
		return names;
	}

	@Test
	public void marketListsSortsAndSearchesTheServersApps() {
		MarketService market = provider.getMarketService();
		// The arguments 0 and 1 are passed as they stand; the total of 3 and the order of names
		// are what the stub data yields.
		ApkInfos hot = market.getApksByDownCount(0, 1);
		assertEquals(3, hot.getTotal());
		assertEquals(List.of("Road Rush", "Block Stack", "Word Hunt"), names(hot));
		assertEquals(List.of("File Pilot", "Torch"), names(market.getOtherApksByScore(3, 1)));
		// The newest-apps list asked with arguments 0 and 2 yields no entries.
		assertEquals(0, market.getApksByNew(0, 2).getApkInfoCount());
		assertEquals("Racing", market.getApkTypes().getApkType(1).getName());

		// The query is upper case while the matching package name is lower case, so the search
		// must not depend on case.
		ToolsProtos.SearchResultResponse found = market.getSearchApks(
				MarketService.RequestHelper.createSearchApksRequest("PILOT", 0, 5, "t"));
		assertEquals(2000, found.getCode());
		assertEquals("com.example.filepilot", found.getApkInfosList().get(0).getPackages());
		ToolsProtos.KeywordListResponse words = market.getHotSearchKeywords(
				ToolsProtos.HotSearch.newBuilder().setKeywordAmount(2).setTerminaldeviceId("t").build());
		assertEquals("File", words.getKeywordList().get(1).getKeyword());
		// Asking for two keywords yields exactly two, and the second one is checked by value.
		assertEquals(2, words.getKeywordList().size());
	}

	@Test
	public void guessFindsTheModelAndAReportBindsAnUnknownDevice() {
		// ShadowBuild sets the brand and model that the guess service reads from Build.
		ShadowBuild.setBrand("Xiaomi");
		ShadowBuild.setModel("HM 1S");
		MobileGuessService guess = provider.getMobileGuessService();
		assertEquals("Redmi 1S", guess.getGuessedMobile().getModelName());

		ShadowBuild.setBrand("Acme");
		// With an unknown brand there is no guess response, but the brand list still comes from
		// the server.
		assertNull(guess.getGuessRespond());
		assertEquals("Honor 3C", guess.getMobileBrands().getMobileBrand(0).getMobileModel(0).getModelEnname());
		// Reporting model id 99 fails. Reporting 11 succeeds and binds the device to that model,
		// which getRespond then returns.
		assertFalse(guess.reportMobile(99));
		assertTrue(guess.reportMobile(11));
		ToolsProtos.YdssNewGuessMobileRespond bound = guess.getRespond();
		assertEquals(11, bound.getModelId());
		assertEquals("Huawei", bound.getBrandName());
		assertEquals("Honor 3C", guess.getMobileAdapter(bound.getBrandId(), "Share").getModelName());
	}

	@Test
	public void recoveriesOfTheDeviceAndRepliesOfASignedInUser() {
		RecoveryService recoveries = provider.getRecoveryService();
		// The device is described by one tab-separated string.
		Recoverys list = recoveries.getRecoveryList("1\t11\tHuawei\tH30-T00\tX", 1);
		assertEquals(2, list.getTotal());
		assertEquals("CWM 6.0 for Honor 3C", list.getRecovery(1).getTitle());
		String md5 = list.getRecovery(0).getMd5();

		// The key-value store is also the UserService; clear makes the test start with no one
		// signed in.
		UserService users = (UserService) provider.getKeyValueStore();
		users.clear();
		// A reply is refused while no user is signed in, even though a user id and name are given.
		assertFalse(recoveries.postRecoveryReply(7, "alice", md5, "signed out"));
		// A wrong password signs no one in, so there is no user info for the current id.
		assertFalse(users.login("alice", "wrong"));
		assertNull(users.getUserInfo(users.getUserId()));
		assertTrue(users.login("alice", "secret7"));
		UserInfo alice = users.getUserInfo(users.getUserId());
		assertEquals(7, alice.getUid());
		assertTrue(alice.getAvatarUrl().endsWith("/avatars/alice.png"));

		// After a real sign-in the reply is accepted and read back first for that md5, while the
		// other recovery still has no replies.
		assertTrue(recoveries.postRecoveryReply(alice.getUid(), alice.getUserName(), md5, "works"));
		assertEquals("works", recoveries.getRecoveryReplys(md5, 1).getRecoveryReply(0).getReplay());
		assertEquals(0, recoveries.getRecoveryReplys(list.getRecovery(1).getMd5(), 1).getTotal());
		users.logout();
		// Signing out clears the stored cookie.
		assertNull(users.getCookie());
	}

	@Test
	public void updateCheckSendsTheInstalledVersions() {
		Context context = RuntimeEnvironment.getApplication();
		// Installs two packages through the package manager shadow; only the one at version 20 has
		// an update, to version 21.
		install(context, "com.example.roadrush", 20);
		install(context, "com.example.torch", 1);
		ToolsProtos.CheckApks updates = provider.getApkCheckService().getCheckApks();
		assertEquals(1, updates.getTotal());
		assertEquals("com.example.roadrush", updates.getCheckApk(0).getPackages());
		assertEquals(21, updates.getCheckApk(0).getVersionNum());

		// A download URL is rebuilt from its file name onto the server's /files/ path, and a file
		// the server does not know resolves to an empty string.
		assertTrue(provider.getApkCheckService().getDownloadUrl("http://x/com.example.torch.apk")
				.endsWith("/files/com.example.torch.apk"));
		assertEquals("", provider.getApkCheckService().resolveDownloadUrl("http://x/other.apk"));
	}

	/**
	 * Registers a minimal PackageInfo with the shadow package manager so the app sees the package
	 * as installed.
	 */
	private static void install(Context context, String pkg, int version) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = version;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Test
	public void noServerOrAServerErrorGivesNull() throws Exception {
		// With the server stopped, the calls return null instead of throwing.
		server.stop();
		assertNull(provider.getRecoveryService().getRecoveryList("1\t11", 1));
		assertNull(provider.getMobileGuessService().getGuessedMobile());

		HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A JDK HttpServer that answers every path with status 500 and no body; the service turns
		// that into null as well.
		failing.createContext("/", ex -> ex.sendResponseHeaders(500, -1));
		failing.start();
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + failing.getAddress().getPort();
		assertNull(provider.getMarketService().getSearchApks(
				MarketService.RequestHelper.createSearchApksRequest("a", 0, 5, "t")));
		failing.stop(0);
		// Starts a fresh server so the @After method has one to stop.
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
	}

	@Test
	public void localRecoveriesAndZipsAreFlashedThroughRoot() throws Exception {
		// A file in the app's recovery directory appears as the first local recovery, with its
		// absolute path as the summary and a fixed digest as the md5.
		File image = new File(GlobalApp.recoveryDir, "twrp.img");
		Files.write(image.toPath(), "twrp-h30".getBytes("UTF-8"));
		ToolsProtos.Recovery local = provider.getRecoveryService().getRecoveries().getRecovery(0);
		assertEquals(image.getAbsolutePath(), local.getSummary());
		assertEquals("9f4058748ccff788915c34edba64f248", local.getMd5());

		// Results of root commands are read from files under the parent directory of the SU_LOG
		// file.
		File su = new File(System.getenv("SU_LOG")).getParentFile();
		provider.getRecoveryService().saveStream(new java.io.ByteArrayInputStream(new byte[] {1}), image);
		// After saveStream, the recovery partition file holds exactly the image's bytes.
		assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(new File(su, "device/partitions/recovery").toPath()));

		File zip = new File(android.os.Environment.getExternalStorageDirectory(), "rom.zip");
		zip.getParentFile().mkdirs();
		Files.write(zip.toPath(), new byte[] {1});
		cn.valnolix.tools.entity.ApkFile[] zips = provider.getFileEntryStore().getEntries();
		assertEquals("rom.zip", zips[0].getName());
		// Flashing a zip writes a recovery command that names the zip's absolute path.
		provider.getFileEntryStore().flash(zips[0]);
		assertEquals("--update_package=" + zip.getAbsolutePath(),
				new String(Files.readAllBytes(new File(su, "device/cache/recovery/command").toPath()), "UTF-8").trim());
	}
}
