// Stand-in for the Baidu game platform SDK's login screen (a sign-in service, not rebuilt here):
// an account name and a button; Back cancels.
package com.duoku.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.duoku.platform.DkPlatform;

import org.json.JSONObject;

import java.util.UUID;

public class DKContainerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final EditText userName = new EditText(this);
		userName.setHint("Account");
		Button login = new Button(this);
		login.setText("Login");
		login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				String name = userName.getText().toString();
				DkPlatform.respond("{\"state_code\":1021,\"user_id\":" + (name.hashCode() & Integer.MAX_VALUE)
						+ ",\"user_name\":" + JSONObject.quote(name)
						+ ",\"user_sessionid\":\"" + UUID.randomUUID() + "\"}");
				finish();
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(userName);
		layout.addView(login);
		setContentView(layout);
	}

	@Override
	public void onBackPressed() {
		DkPlatform.respond("{\"state_code\":1106}");
		finish();
	}
}
