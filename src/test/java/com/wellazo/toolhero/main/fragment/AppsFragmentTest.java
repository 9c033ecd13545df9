/*
 * Tests the apps fragment inside a bare FragmentActivity against a local ApiServer: its game tab's
 * list, opening an app from a row, loading more pages, sorting, and recreation. openGames starts
 * the server on a given data file, adds AppsFragment, and returns the child GameAppsFragment once
 * its first page has loaded. Every test must start a server, since stop() calls server.stop()
 * unconditionally.
 */
package com.wellazo.toolhero.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.activity.AppDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;

@RunWith(HttpCoreRunner.class)
public class AppsFragmentTest {
	private ApiServer server;

	@After
	public void stop() {
		server.stop();
	}

	private GameAppsFragment openGames(File data) throws Exception {
		server = new ApiServer(0, data);
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppsFragment()).commitNow();
		host.getSupportFragmentManager().executePendingTransactions();
		// Index 1 of the host's fragments is expected to be the game tab, with a typeId of 0; the
		// wait then holds until its first page has arrived.
		GameAppsFragment games = (GameAppsFragment) host.getSupportFragmentManager().getFragments().get(1);
		assertEquals(0, games.typeId);
		waitFor(() -> games.apps.size() > 0);
		return games;
	}

	/**
	 * Keeps the list order, so tests can compare names as a list or as one string.
	 */
	private static List<String> names(List<ToolsProtos.ApkInfo> apps) {
		List<String> names = new ArrayList<String>();
		for (ToolsProtos.ApkInfo apk : apps) {
			names.add(apk.getName());
		}
		return names;
	}

	@Test
	public void gameTabListsGamesAndOpensATileInTheDetailScreen() throws Exception {
		GameAppsFragment games = openGames(new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		FragmentActivity host = games.getActivity();
		assertEquals("[Road Rush, Block Stack, Word Hunt]", names(games.apps).toString());

		// The row is built with a null convertView; clicking ly_apk_1 in row 0 must open the
		// detail screen for the first app, Road Rush.
		android.view.View row = games.adapter.getView(0, null, games.listView);
		row.findViewById(R.id.ly_apk_1).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(AppDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Road Rush", ((ToolsProtos.ApkInfo) next.getSerializableExtra(AppDetailActivity.EXTRA_APP_INFO)).getName());
	}

	@Test
	public void loadMoreAndTheSortButtonsKeepTheOrderOfTheFirstPage() throws Exception {
		// 13 games, more than a page of 10; download counts in another order than ids (newest)
		StringBuilder data = new StringBuilder("type\t1\tgame\tPuzzle\n");
		String[] byDownloads = new String[13];
		for (int i = 1; i <= 13; i++) {
			// Game i gets id i and a download count of i*5 mod 13, which runs over 0..12 exactly
			// once because 5 and 13 share no factor: game 1 has 5, game 8 has 1, game 13 has 0.
			data.append("apk\t" + i + "\t1\tGame " + i + "\tcom.example.g" + i + "\t1.0\t1\t" + (i * 5 % 13) + "\t3\t1\ts\n");
			// Sorting by downloads, highest first, puts count c at index 12-c: game 5 with 12
			// lands at 0, and game 1 with 5 lands at 7.
			byDownloads[12 - i * 5 % 13] = "Game " + i;
		}
		File file = File.createTempFile("api-data", ".txt");
		Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
		GameAppsFragment games = openGames(file);
		// The first page must hold the top ten by downloads, so the default order is by download
		// count.
		assertEquals(Arrays.asList(byDownloads).subList(0, 10), names(games.apps));

		ListAdapter rows = games.listView.getAdapter();
		// The last adapter row is the load-more footer; clicking it fetches the other three games,
		// and the full list must keep the download order across both pages.
		rows.getView(rows.getCount() - 1, null, games.listView).performClick();
		waitFor(() -> games.apps.size() > 10);
		assertEquals(Arrays.asList(byDownloads), names(games.apps));

		games.getView().findViewById(R.id.tv_classify_newest).performClick();
		// Newest means highest id first, so Game 13 leads and the tenth entry is Game 4, counting
		// 13 down to 4.
		waitFor(() -> games.apps.get(0).getName().equals("Game 13"));
		assertEquals("Game 4", names(games.apps).get(9));
	}

	@Test
	public void recreatedScreenShowsOneListPerTab() throws Exception {
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
		controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppsFragment()).commitNow();
		// Recreation restores the fragments from saved state; the checks expect AppsFragment and
		// its two tab fragments, three in all, with exactly one view in each tab container, so
		// restored tabs are not added a second time.
		controller.recreate(); // as on rotation
		controller.get().getSupportFragmentManager().executePendingTransactions();
		assertEquals(3, controller.get().getSupportFragmentManager().getFragments().size());
		assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.game_fragment)).getChildCount());
		assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.software_fragment)).getChildCount());
	}
}
