package com.wellazo.toolhero.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.activity.AppDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;

@RunWith(HttpCoreRunner.class)
public class AppsFragmentTest {
	private ApiServer server;

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void gameTabListsGamesAndOpensATileInTheDetailScreen() throws Exception {
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppsFragment()).commitNow();
		host.getSupportFragmentManager().executePendingTransactions();
		GameAppsFragment games = (GameAppsFragment) host.getSupportFragmentManager().getFragments().get(1);
		assertEquals(0, games.typeId);
		waitFor(() -> games.apps.size() > 0);
		List<String> names = new ArrayList<String>();
		for (ToolsProtos.ApkInfo apk : games.apps) {
			names.add(apk.getName());
		}
		assertEquals("[Road Rush, Block Stack, Word Hunt]", names.toString());

		android.view.View row = games.adapter.getView(0, null, games.listView);
		row.findViewById(R.id.ly_apk_1).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(AppDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Road Rush", ((ToolsProtos.ApkInfo) next.getSerializableExtra(AppDetailActivity.EXTRA_APP_INFO)).getName());
	}
}
