package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds this phone to a brand and model of the server's, for when it is not recognized (or
 * wrongly). Lists the brands, then the chosen brand's models; a model is bound by
 * MobileGuessService.reportMobile. Optional int extras EXTRA_BRAND_ID and EXTRA_MODEL_ID (the
 * current guess) open that brand's models and mark that model.
 */
public class PhoneBindActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	public static final String EXTRA_BRAND_ID = "EXTRA_BRAND_ID";
	public static final String EXTRA_MODEL_ID = "EXTRA_MODEL_ID";

	ListView listView;
	List<ToolsProtos.MobileBrand> brands = new ArrayList<ToolsProtos.MobileBrand>();
	/** The brand whose models are listed, or null while the brands are listed. */
	ToolsProtos.MobileBrand brand;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_bind);
		((TextView) findViewById(R.id.id_title_tv)).setText(R.string.phone_binding);
		findViewById(R.id.id_title_tv).setOnClickListener(this);
		findViewById(R.id.id_back_btn).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		new BrandsLoadTask().execute();
	}

	final void showBrands() {
		brand = null;
		List<String> names = new ArrayList<String>();
		for (ToolsProtos.MobileBrand b : brands) {
			names.add(b.getBrandEnname());
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	final void showModels(ToolsProtos.MobileBrand b) {
		brand = b;
		int modelId = getIntent().getIntExtra(EXTRA_MODEL_ID, 0);
		List<String> names = new ArrayList<String>();
		for (Object o : b.getMobileModelList()) {
			ToolsProtos.MobileModel m = (ToolsProtos.MobileModel) o;
			names.add(m.getModelEnname() + (m.getId() == modelId ? " ✓" : ""));
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (brand == null) {
			showModels(brands.get(position));
		} else {
			new BindTask().execute((ToolsProtos.MobileModel) brand.getMobileModelList().get(position));
		}
	}

	@Override
	public void onClick(View v) {
		// back: from a brand's models to the brands, else close
		if (brand != null && v.getId() == R.id.id_back_btn) {
			showBrands();
		} else {
			finish();
		}
	}

	private class BrandsLoadTask extends AsyncTask<Void, Void, ToolsProtos.MobileBrands> {
		@Override
		protected ToolsProtos.MobileBrands doInBackground(Void... params) {
			return DefaultServiceProvider.getInstance(PhoneBindActivity.this).getMobileGuessService().getMobileBrands();
		}

		@Override
		protected void onPostExecute(ToolsProtos.MobileBrands result) {
			if (result == null) {
				Toast.makeText(PhoneBindActivity.this, R.string.phone_bind_fail, Toast.LENGTH_SHORT).show();
				return;
			}
			brands.clear();
			for (Object o : result.getMobileBrandList()) {
				brands.add((ToolsProtos.MobileBrand) o);
			}
			showBrands();
			int brandId = getIntent().getIntExtra(EXTRA_BRAND_ID, 0);
			for (ToolsProtos.MobileBrand b : brands) {
				if (b.getId() == brandId) {
					showModels(b);
				}
			}
		}
	}

	private class BindTask extends AsyncTask<ToolsProtos.MobileModel, Void, Boolean> {
		@Override
		protected Boolean doInBackground(ToolsProtos.MobileModel... models) {
			return DefaultServiceProvider.getInstance(PhoneBindActivity.this).getMobileGuessService().reportMobile(models[0].getId());
		}

		@Override
		protected void onPostExecute(Boolean bound) {
			Toast.makeText(PhoneBindActivity.this, bound ? R.string.phone_bind_success : R.string.phone_bind_fail, Toast.LENGTH_SHORT).show();
			if (bound) {
				finish();
			}
		}
	}
}
