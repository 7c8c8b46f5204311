/*
 * Robolectric tests that build x6 and drive the platform flows through SDK and engine classes that
 * only log each call and every string handed to Lua. Most assertions therefore read ShadowLog by
 * tag: the bridge writes "id value", so "7 login_cancel" means Lua function 7 got login_cancel.
 * Setup clears the static splash flag and calls BaiduSdk.init before every test.
 */
package com.brilelor.x6.wjjs.DK.BD;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import sdk.BaiduSdk;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<x6> game;
	private Intent splash;

	@Before
	public void startInNewProcess() throws Exception {
		ShadowLog.stream = System.out;
		// Clearing the static flag by reflection lets every test see a first launch, whatever
		// earlier tests did in the same JVM.
		Field splashed = x6.class.getDeclaredField("showSplashed");
		splashed.setAccessible(true);
		splashed.setBoolean(null, false);
		game = Robolectric.buildActivity(x6.class).setup();
		// getNextStartedActivity removes the intent it returns, so the splash intent is taken here
		// and opened() later sees only newer ones.
		splash = shadowOf(game.get()).getNextStartedActivity();
		// 7 reappears as the Lua function id in every bridge log line the tests expect.
		BaiduSdk.init("app", "key", 7);
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private Intent opened(Class<? extends Activity> screen) {
		Intent intent = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static ViewGroup content(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	private static <T extends Activity> T show(Class<T> screen, Intent intent) {
		// setup() runs create, start and resume, so a screen that answers in onCreate has answered
		// before this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void startReachesThePlatform() {
		assertTrue(Cocos2dxHelper.isDestroyKillProcess);
		assertEquals(List.of("init appid=YOUR_APP_ID appkey=YOUR_APP_KEY"), logs("DkPlatform"));
		// The button DkPlatform.init adds is expected as the first content child.
		assertTrue(content(game.get()).getChildAt(0) instanceof Button);
		game.pause().stop().destroy();
		assertEquals(List.of("onResume appkey=YOUR_APP_KEY", "onPause appkey=YOUR_APP_KEY"), logs("DKGameSDK"));
		assertEquals("destroy", logs("DkPlatform").get(1));
	}

	@Test
	public void splashOncePerProcessThenClosesAfterTwoSeconds() {
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
		// A second x6 built in the same process is expected to start no activity at all.
		assertNull(shadowOf(Robolectric.buildActivity(x6.class).setup().get()).getNextStartedActivity());
		long start = SystemClock.uptimeMillis();
		SplashActivity shown = show(SplashActivity.class, splash);
		ImageView picture = (ImageView) content(shown).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(picture.getDrawable()).getCreatedFromResId());
		// Advances the clock to 1999 ms after start; finish() was posted for 2000 ms after
		// onCreate, so it has not run yet, and one more millisecond below runs it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
		assertFalse(shown.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(shown.isFinishing());
	}

	@Test
	public void alarmPostsItsMessage() {
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, AlarmReceiver2.class).putExtra("message", "Energy is full"));
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Bundle posted = shadowOf(manager).getAllNotifications().get(0).extras;
		assertEquals("Energy is full", posted.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("x6", posted.getCharSequence(Notification.EXTRA_TITLE).toString());
	}

	@Test
	public void floatingButtonSwitchesAccount() throws Exception {
		content(game.get()).getChildAt(0).performClick();
		Field field = DkPlatform.class.getDeclaredField("sSuspendWindowCallBack");
		field.setAccessible(true);
		IDKSDKCallBack kept = (IDKSDKCallBack) field.get(null);
		// With the button's 2005 these make three replies, yet one memCenter_switch is expected:
		// the other two must pass nothing to Lua and must not throw.
		kept.onResponse("{\"state_code\":2006}");
		kept.onResponse("not json");
		assertEquals(List.of("7 memCenter_switch"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void loginSendsTheUserOrWhatElseHappened() {
		for (String name : new String[] {"bob", "amy"}) {
			BaiduSdk.showLogin();
			Intent login = opened(DKContainerActivity.class);
			assertEquals(1001, login.getIntExtra("function_code", 0));
			ViewGroup form = (ViewGroup) content(show(DKContainerActivity.class, login)).getChildAt(0);
			((EditText) form.getChildAt(0)).setText(name);
			form.getChildAt(1).performClick();
		}
		List<String> lua = logs("Cocos2dxLuaJavaBridge");
		// The login screen answers with the name's hash masked non-negative and a random UUID, so
		// only digits, the name and a 36-character UUID are fixed.
		assertTrue(lua.get(0).matches("7 login_success_\\d+\\|bob\\|[-0-9a-f]{36}"));
		assertTrue(lua.get(1).matches("7 login_success_\\d+\\|amy\\|[-0-9a-f]{36}"));
		assertEquals(List.of("login_success", "login_success"), logs("BaiduSdk"));

		BaiduSdk.showLogin();
		show(DKContainerActivity.class, opened(DKContainerActivity.class)).onBackPressed();
		DkPlatform.respond("{\"state_code\":1004}");
		DkPlatform.respond("{\"state_code\":1021,\"user_id\":1,\"user_sessionid\":\"s\"}");
		DkPlatform.respond("{\"state_code\":1005}");
		// Four answers (1106 from Back, 1004, 1021 without a name, 1005) yield three messages, so
		// one of them passes nothing to Lua.
		assertEquals(List.of("7 login_cancel", "7 memCenter_switch", "7 login_needlogin"), logs("Cocos2dxLuaJavaBridge").subList(2, 5));
	}

	@Test
	public void payTellsLuaWhetherToCheckTheOrder() {
		BaiduSdk.pay(6, "Gems", "o1");
		// The pay screen answers -1 with order o1 as soon as it is created, before these extras
		// are read.
		Bundle extras = show(DKPaycenterActivity.class, opened(DKPaycenterActivity.class)).getIntent().getExtras();
		assertEquals(2001, extras.getInt("function_code"));
		// Amount 6 goes out as the string "6" and the ratio as "1", and the product name fills
		// both the description and the currency name.
		assertEquals("6 1 o1 Gems Gems", String.join(" ", extras.getString("cp_amount"), extras.getString("cp_exchange_ratio"),
				extras.getString("cp_order_id"), extras.getString("cp_pay_desc"), extras.getString("cp_gamebi_name")));
		// paid, as only a test may answer
		DkPlatform.respond("{\"state_code\":0,\"message\":\"paid\",\"cp_order_id\":\"o1\"}");
		DkPlatform.respond("{\"state_code\":0}");
		// Three answers, two messages: the screen's -1 and the two state-0 answers yield only
		// pay_not_check, then pay_need_check.
		assertEquals(List.of("7 pay_not_check", "7 pay_need_check"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void logoutSwitchesAccount() {
		BaiduSdk.logout();
		assertEquals(List.of("7 memCenter_switch"), logs("Cocos2dxLuaJavaBridge"));
	}
}
