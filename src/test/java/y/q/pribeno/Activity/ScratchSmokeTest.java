package y.q.pribeno.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dalderen.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import y.q.AppSettings;
import y.q.pribeno.Activity.Send.SendingActivity;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.Transfer.Services.Tran.Range;

@RunWith(RobolectricTestRunner.class)
public class ScratchSmokeTest {
	@Test
	public void screens() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		System.out.println("NAME " + ((TextView) home.findViewById(ViewIds.iv_name)).getText());
		home.findViewById(ViewIds.iv_photo).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		SettingActivity set = Robolectric.buildActivity(SettingActivity.class, i).setup().get();
		set.findViewById(ViewIds.iv3).performClick();
		((TextView) set.findViewById(ViewIds.name)).setText("Bob");
		set.findViewById(ViewIds.btn2).performClick();
		assertEquals(2, AppSettings.photoId);
		assertTrue(set.isFinishing());
		home.findViewById(ViewIds.id_title_right_btn).performClick();
		Robolectric.buildActivity(ReciveHistoryActivity.class, shadowOf(home).getNextStartedActivity()).setup();
		ArrayList l = new ArrayList();
		SendFileInfo f = new SendFileInfo(); f.setFilepath("/x/a.jpg"); f.setFileDesc("a.jpg"); f.setFileType(FileType.image); f.setTransRange(new Range(0, 10)); l.add(f);
		Bundle b = new Bundle(); b.putSerializable("tranList", l);
		Intent si = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), y.q.Transfer.Services.send.SendService.class);
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(si, si.getComponent(), Robolectric.setupService(y.q.Transfer.Services.send.SendService.class).onBind(null));
		SendingActivity s = Robolectric.buildActivity(SendingActivity.class, new Intent().putExtras(b)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		s.findViewById(ViewIds.bottomButton).performClick();
		System.out.println("NAME " + ((TextView) s.findViewById(ViewIds.bottomButton)).getText());
	}
}
