/*
 * Lets the user pick one of eight avatars and edit a display name, then saves both. The screen
 * starts from AppSettings values. Each avatar tap previews the image and records its index from 0
 * to 7, but nothing is stored until save. Save copies the index and name into AppSettings and the
 * "setting" SharedPreferences, then closes; cancel and back close without saving.
 */
package y.q.pribeno.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalderen.resources.FileIconIds;
import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import y.q.AppSettings;
import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseActivity;
import y.q.pribeno.widget.CircleImageView;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
	private CircleImageView photoView;
	private EditText nameEdit;
	/**
	 * Index of the chosen avatar: iv1 maps to 0 and head_portrait_1, and so on up to iv8, which
	 * maps to 7 and head_portrait_8.
	 */
	private int selectedPhotoIndex = 0;

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.iv_back || id == ViewIds.btn1) {
			finish();
		} else if (id == ViewIds.iv1) {
			photoView.setImageResource(FileIconIds.head_portrait_1);
			selectedPhotoIndex = 0;
		} else if (id == ViewIds.iv2) {
			photoView.setImageResource(FileIconIds.head_portrait_2);
			selectedPhotoIndex = 1;
		} else if (id == ViewIds.iv3) {
			photoView.setImageResource(FileIconIds.head_portrait_3);
			selectedPhotoIndex = 2;
		} else if (id == ViewIds.iv4) {
			photoView.setImageResource(FileIconIds.head_portrait_4);
			selectedPhotoIndex = 3;
		} else if (id == ViewIds.iv5) {
			photoView.setImageResource(FileIconIds.head_portrait_5);
			selectedPhotoIndex = 4;
		} else if (id == ViewIds.iv6) {
			photoView.setImageResource(FileIconIds.head_portrait_6);
			selectedPhotoIndex = 5;
		} else if (id == ViewIds.iv7) {
			photoView.setImageResource(FileIconIds.head_portrait_7);
			selectedPhotoIndex = 6;
		} else if (id == ViewIds.iv8) {
			photoView.setImageResource(FileIconIds.head_portrait_8);
			selectedPhotoIndex = 7;
		} else if (id == ViewIds.btn2) {
			// Only an empty string is rejected, with a warning toast and the screen kept open; a
			// name made of spaces is accepted.
			if (nameEdit.getText().toString().isEmpty()) {
				AppContext.showToast(getString(StringIds.nameIgnoreWaring));
			}else{
				AppSettings.photoId = selectedPhotoIndex;
				AppSettings.name = nameEdit.getText().toString();

				SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("photoId", AppSettings.photoId);
				editor.putString("name", AppSettings.name);
				// commit writes the preferences synchronously; AppSettings is already updated, so
				// the home screen shows the new values on resume.
				editor.commit();
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starting from the saved index means that saving without tapping an avatar keeps the
		// current one.
		selectedPhotoIndex = AppSettings.photoId;
		setContentView(LayoutIds.setting);

		findViewById(ViewIds.iv1).setOnClickListener(this);
		findViewById(ViewIds.iv2).setOnClickListener(this);
		findViewById(ViewIds.iv3).setOnClickListener(this);
		findViewById(ViewIds.iv4).setOnClickListener(this);
		findViewById(ViewIds.iv5).setOnClickListener(this);
		findViewById(ViewIds.iv6).setOnClickListener(this);
		findViewById(ViewIds.iv7).setOnClickListener(this);
		findViewById(ViewIds.iv8).setOnClickListener(this);
		findViewById(ViewIds.iv_back).setOnClickListener(this);

		((TextView) findViewById(ViewIds.tv_title)).setText(StringIds.setting);
		((TextView) findViewById(ViewIds.btn1)).setText(StringIds.cancle);
		((TextView) findViewById(ViewIds.btn2)).setText(StringIds.save);
		findViewById(ViewIds.btn1).setOnClickListener(this);
		findViewById(ViewIds.btn2).setOnClickListener(this);

		photoView = (CircleImageView) findViewById(ViewIds.Photo);
		nameEdit = (EditText) findViewById(ViewIds.name);
		photoView.setImageResource(AppSettings.getPhotoResId());
		nameEdit.setText(AppSettings.name);
	}
}
