// Stand-in for the Baidu game platform SDK's pay centre (a billing service, not rebuilt here):
// it always answers unpaid and closes.
package com.duoku.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import com.duoku.platform.DkPlatform;

import org.json.JSONObject;

public class DKPaycenterActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DkPlatform.respond("{\"state_code\":-1,\"message\":\"unpaid\",\"cp_order_id\":"
				+ JSONObject.quote(getIntent().getStringExtra("cp_order_id")) + "}");
		finish();
	}
}
