/*
 * Hosts the game's Graphics view full screen and routes platform events into the game's shared
 * static state. onCreate records the screen size, sets one of three static language flags from the
 * language string resource, and builds the view and gesture detector. It then shows a start dialog
 * that cannot be dismissed without choosing; each button calls StartGame with true or false.
 * Lifecycle calls go to the view, the back key and gestures are dispatched on
 * GlobalClass.STATE[1], and dialog id 0 switches language by rewriting static asset names. Int and
 * boolean values persist in the private preferences file GameSave.
 */
package com.lanbevio.OutZone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanbevio.OutZone.GameMenu.GameMenu;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.TitleHelp;
import com.lanbevio.OutZone.GameMenu.TitleMenu;
import com.lanbevio.OutZone.GameMenu.TitleOption;
import com.lanbevio.OutZone.GameMenu.TitleRank;
import com.lanbevio.OutZone.GameMenu.UI_Manager;

import java.util.Locale;

public class MainActivity extends Activity implements View.OnTouchListener,
		GestureDetector.OnGestureListener {
	private static final int CWJ_HEAP_SIZE = 6291456;
	AlertDialog alert;
	public ActivityManager.MemoryInfo outInfo;
	ActivityManager activityManager;
	public final static int Language = 0;
	public final static int Net = 1;
	/**
	 * Screen size in pixels, filled in onCreate; touch_x is the horizontal step that move_Left and
	 * move_Right apply to the hero.
	 */
	public static int Width = 0, Height = 0, touch_x = 5, touch_y = 5;;
	private Vibrator m_Vibrator;
	GestureDetector mGestureDetector;
	private Graphics m_View;
	private SharedPreferences settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Window features must be requested before setContentView, which happens further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		activityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		outInfo = new ActivityManager.MemoryInfo();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		Width = dm.widthPixels;

		Height = dm.heightPixels;

		Log.e("", "ttttttttttttttttttttttttttttttttt");
		// These are exact matches only: any other resource value leaves all three flags as they
		// were, and as static fields they keep values from earlier instances.
		if (getString(R.string.language).compareTo("English") == 0)
			English = true;
		if (getString(R.string.language).compareTo("Japanese") == 0)
			Japanese = true;
		if (getString(R.string.language).compareTo("Korean") == 0)
			Korean = true;

		Log.e("", "Korean============================" + Korean);
		Log.e("", "Japanese============================" + Japanese);
		Log.e("", "English============================" + English);
		settings = getSharedPreferences("GameSave", Context.MODE_PRIVATE);
		// This activity is the listener, so onDown and onScroll below receive the events that
		// onTouch feeds in.
		mGestureDetector = new GestureDetector(this);
		m_View = new Graphics(this);
		m_View.setOnTouchListener(this);
		m_View.setLongClickable(true);
		setContentView(m_View);
		m_Vibrator = (Vibrator) getApplication().getSystemService(
				Service.VIBRATOR_SERVICE);
		Log.d("MainActivity", "onCreate");
		// The dialog is not cancelable, so the game waits until one of the two buttons chooses the
		// argument passed to StartGame.
		new AlertDialog.Builder(this)
				.setTitle(R.string.dialogtitle)
				.setMessage(R.string.dialogmessage)
				.setCancelable(false)
				.setPositiveButton(R.string.dialogok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								m_View.StartGame(true);

							}
						})
				.setNegativeButton(R.string.dialogclose,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Log.e("", "ddddddddddddddddddddddddddddd");
								m_View.StartGame(false);
							}
						}).show();

	}

	public static boolean English = false;
	public static boolean Japanese = false;
	public static boolean Korean = false;

	public void ShowAlertDialog(String content) {
		new AlertDialog.Builder(this).setTitle("系统提示")
				.setMessage(content)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Confirming changes the state only when STATE[0] is 7, setting it to 1
						// with every other slot passed as -1.
						if (GlobalClass.STATE[0] == 7)
							GlobalClass.SET_STATE(1, -1, -1,
									-1, -1);
					}
				}).show();
	}

	protected void onPause() {
		super.onPause();
		if (m_View != null)
			m_View.Pause();
		Log.d("Activity", "onPause");
	}

	protected void onResume() {
		super.onResume();
		if (m_View != null)
			m_View.Resume();
		Log.d("Activity", "onResume");
	}

	protected void onDestroy() {
		if (m_View != null)
			m_View.onDestroy();
		super.onDestroy();
		Log.d("Activity", "onDestroy");
	};

	protected void onStop() {
		super.onStop();
		Log.d("Activity", "onStop");
	}

	/**
	 * Item order sets the which index in the language dialog: 0 English, 1 Japanese, 2 Korean.
	 */
	public String[] LanguageList = { "English",
			"日本語", "한국어"
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 0, the Language constant, builds a dialog; any other id returns whatever alert
		// holds, which is null until id 0 has been built.
		switch (id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("\u9009\u62e9\u8bed\u8a00"); // "选择语言"
			builder.setItems(LanguageList,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:

								// Choosing the language that is already active does nothing;
								// otherwise the three flags become mutually exclusive and the
								// static asset names switch to the English set, which has no
								// suffix.
								if (!English) {
									English = true;
									Japanese = false;
									Korean = false;

									TitleOption.path = "option";
									TitleMenu.path = "menu";
									GameMenu.path = "gamemenu";
									m_View.path = "backui";
									UI_Manager.path = "popup";
									TitleHelp.path = "help";
									TitleRank.path = "rank";
									GameRegName.path = "regname";
									ZoneMain.story = "story";
									// Loaded UI pieces are rebuilt from the new names only when
									// STATE[1] is 51 or 12; in this English branch the locale
									// update also sits inside this check.
									if (GlobalClass.STATE[1] == 51
											|| GlobalClass.STATE[1] == 12) {
										ZoneMain.m_UI_Manager.m_TitleOption
												._InitLanguage(TitleOption.path);
										ZoneMain.m_UI_Manager.m_GameMenu
												.init(GameMenu.path);

										ZoneMain.m_UI_Manager
												.initPop(UI_Manager.path);

										ZoneMain.m_UI_Manager.m_TitleRank
												.initRank(TitleRank.path);
										ZoneMain.m_pPlay.m_RegNameUI
												.initRegName(GameRegName.path);
										m_View.initBackui(m_View.path);
										resources = getResources();
										config = resources.getConfiguration();
										dm = resources.getDisplayMetrics();
										// Updating the configuration makes later resource lookups
										// such as getString resolve to the chosen locale.
										config.locale = Locale.ENGLISH;
										resources.updateConfiguration(config, dm);
									}
								}
								break;
							case 1:
								// Same switch with names ending in j; here the locale is updated
								// whatever the state.
								if (!Japanese) {
									English = false;
									Japanese = true;
									Korean = false;

									TitleOption.path = "optionj";
									TitleMenu.path = "menuj";
									GameMenu.path = "gamemenuj";
									m_View.path = "backuij";
									UI_Manager.path = "popupj";
									TitleHelp.path = "helpj";
									TitleRank.path = "rankj";
									GameRegName.path = "regnamej";
									ZoneMain.story = "storyj";
									if (GlobalClass.STATE[1] == 51
											|| GlobalClass.STATE[1] == 12) {

										ZoneMain.m_UI_Manager.m_TitleOption
												._InitLanguage(TitleOption.path);
										ZoneMain.m_UI_Manager.m_GameMenu
												.init(GameMenu.path);
										ZoneMain.m_UI_Manager
												.initPop(UI_Manager.path);
										ZoneMain.m_UI_Manager.m_TitleRank
												.initRank(TitleRank.path);
										ZoneMain.m_pPlay.m_RegNameUI
												.initRegName(GameRegName.path);
										m_View.initBackui(m_View.path);
									}
									resources = getResources();
									config = resources.getConfiguration();
									dm = resources.getDisplayMetrics();
									config.locale = Locale.JAPANESE;
									resources.updateConfiguration(config, dm);
								}
								break;
							case 2:
								// Korean switch: names mostly end in k, and the locale is updated
								// whatever the state.
								if (!Korean) {
									English = false;
									Japanese = false;
									Korean = true;

									TitleOption.path = "optionk";
									TitleMenu.path = "menuk";
									GameMenu.path = "gamemenuk";
									m_View.path = "backuik";
									UI_Manager.path = "popupk";
									TitleHelp.path = "helpk";
									TitleRank.path = "rankk";
									GameRegName.path = "regnamej";
									ZoneMain.story = "storyk";
									if (GlobalClass.STATE[1] == 51
											|| GlobalClass.STATE[1] == 12) {
										ZoneMain.m_UI_Manager.m_TitleOption
												._InitLanguage(TitleOption.path);
										ZoneMain.m_UI_Manager.m_GameMenu
												.init(GameMenu.path);
										ZoneMain.m_UI_Manager
												.initPop(UI_Manager.path);
										m_View.initBackui(m_View.path);

										ZoneMain.m_UI_Manager.m_TitleRank
												.initRank(TitleRank.path);
										ZoneMain.m_pPlay.m_RegNameUI
												.initRegName(GameRegName.path);

									}
									resources = getResources();
									config = resources.getConfiguration();
									dm = resources.getDisplayMetrics();
									config.locale = Locale.KOREAN;
									resources.updateConfiguration(config, dm);

								}
								break;
							}
						}
					});
			alert = builder.create();
			break;
		}
		return alert;
	}

	/**
	 * Scratch holders for the locale change, reused by each language branch.
	 */
	Resources resources;
	Configuration config;
	DisplayMetrics dm;

	public void ShowNet() {
		// Builds on the static Graphics.m_activity rather than this instance; Yes opens the store
		// page with ACTION_VIEW using request code Net, and No just cancels.
		new AlertDialog.Builder(Graphics.m_activity)
				.setTitle(Graphics.m_activity.getString(R.string.str_moregame))
				.setMessage(Graphics.m_activity.getString(R.string.str_connect))
				.setPositiveButton(
						Graphics.m_activity.getString(R.string.str_Yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								Uri myBlogUri = Uri
										.parse("https://store.example/developer?pub=Sample+Studio");
								Intent i = new Intent(Intent.ACTION_VIEW,
										myBlogUri);
								Graphics.m_activity.startActivityForResult(i, Net);
							}
						})
				.setNegativeButton(Graphics.m_activity.getString(R.string.str_No),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}).show();
	}

	// 键盘消息响应程序
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("MainActivity", "KeyEvent.KEYCODE_BACK 4");
		// Back is always consumed; what it does depends on STATE[1], and during demo play it is
		// ignored entirely.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.e("", " GlobalClass.STATE[1]====================" + GlobalClass.STATE[1]);
			if (ZoneMain.demoPlay) {
				return true;
			}
			// State 10 ignores Back. States 12, 15 and 51 call ZoneMain.SET_STATE with 2 in the
			// third slot and play the menu click, and 14 and 52 also release the help screen.
			// State 50 resets the menu selection and restarts the current stage's music before
			// setting the GameMenu state. State 100 and any other state show the exit UI.
			switch (GlobalClass.STATE[1]) {
			case 10:
				break;
			case 12:
			case 15:
			case 51:
				ZoneMain.SET_STATE(-1, -1, 2, -1, -1);
				ZoneMain.sound.playClickMenu();
				break;
			case 14:
				ZoneMain.SET_STATE(-1, -1, 2, -1, -1);
				ZoneMain.m_UI_Manager.m_TitleHelp.Release(true);
				ZoneMain.sound.playClickMenu();
				break;
			case 50:
				GameMenu.m_CurrentSelectIndex = 0;
				ZoneMain.sound.playStageBGM(ZonePlay.m_pMain.m_nCurrentStage,
						50);
				GameMenu.SET_STATE(-1, -1, 2, -1, -1);
				break;
			case 52:
				ZoneMain.SET_STATE(-1, -1, 2, -1, -1);
				ZoneMain.sound.playClickMenu();
				ZoneMain.m_UI_Manager.m_TitleHelp.Release(true);
				break;
			case 100:

				ZoneMain.sound.playShoot((byte) -1, 0);
				ZoneMain.sound
						.playBGM(-1, (byte) 7);
				m_View.ShowExitUI();

				break;
			default:
				m_View.ShowExitUI();

			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			// Home is reported as handled too, so it never reaches super.onKeyDown.
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	// 获取手机内存
	public void getMemoryInfo() {
		// Fills outInfo in place; callers read the public outInfo field afterwards.
		activityManager.getMemoryInfo(outInfo);
	}

	/**
	 * commit writes synchronously; with no preferences the value is dropped without notice.
	 */
	public void SaveValue(String Key, int value) {
		if (settings != null) {
			SharedPreferences.Editor editor = settings.edit();
			if (editor != null)
				editor.putInt(Key, value).commit();
		}
	}

	/**
	 * Returns defvalue both when the key is absent and when no preferences were opened.
	 */
	public int LoadIntValue(String Key, int defvalue) {
		if (settings != null)
			return settings.getInt(Key, defvalue);
		return defvalue;
	}

	public void SaveValue(String Key, boolean value) {
		if (settings != null) {
			SharedPreferences.Editor editor = settings.edit();
			if (editor != null)
				editor.putBoolean(Key, value).commit();
		}
	}

	public boolean LoadBooleanValue(String Key, boolean defvalue) {
		if (settings != null)
			return settings.getBoolean(Key, defvalue);
		return defvalue;
	}

	/**
	 * Duration is in milliseconds.
	 */
	public void SetVibrator(long time) {
		m_Vibrator.vibrate(time);
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Lifting the finger sets ZonePlay.isChick and zeroes chickCount; any move clears isChick;
		// down and other actions leave both unchanged.
		switch (event.getAction()) {
		// 抬起的时候
		case MotionEvent.ACTION_UP:
			ZonePlay.isChick = true;
			ZonePlay.chickCount = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			ZonePlay.isChick = false;

			break;
		default:
			break;
		}
		// Every event then goes to the gesture detector, whose result is returned.
		if (mGestureDetector.onTouchEvent(event))
			return true;

		return false;
	}

	float FLING_MIN_DISTANCE = 30, FLING_MIN_VELOCITY = 5;
	float MOVEX = 4, MOVEY = 4;

	@Override
	public boolean onDown(MotionEvent e) {
		// Touches reach the game UI only when STATE[0] is 1 and STATE[1] is 100.
		if (GlobalClass.STATE[0] == 1
				&& GlobalClass.STATE[1] == 100) {

			// Coordinates are mapped to a 480x800 layout when either side of the screen is larger,
			// and then both axes are scaled: on 720x1280 a touch at 360,640 becomes 240,400.
			// Smaller screens pass raw coordinates.
			float nPosX = e.getRawX();
			float nPosY = e.getRawY();
			// scale touch coordinates to the 480x800 layout
			if (Height > 800 || Width > 480) {
				nPosX = (float) (nPosX / (Width * 1.0f / 480.0f));
				nPosY = (float) (nPosY / (Height * 1.0f / 800.0f));

				Log.e("", "nPosX=======================" + nPosX);
			}
			ZoneMain.m_UI_Manager._OnTouch_Game(nPosX, nPosY);

		}
		return false;
	}

	/**
	 * Sets direction code 3 and shifts the hero left by touch_x; no bound is checked.
	 */
	public static void move_Left() {
		GameUI_E.m_DirCode = 3;
		ZonePlay.m_pHero.m_nScrX -= touch_x;
	}

	/**
	 * Moves the hero down 8 only while its screen Y is below 320; move_Up has no such limit.
	 */
	public static void move_Down() {
		if (ZonePlay.m_pHero.m_nScrY < 320) {
			Log.e("", "ttttttttttttttttttttttttttttttt");
			ZonePlay.m_pHero.m_nScrY += 8;
		}
	}

	/**
	 * Direction code 1 with a rightward shift of touch_x.
	 */
	public static void move_Right() {
		GameUI_E.m_DirCode = 1;
		ZonePlay.m_pHero.m_nScrX += touch_x;
	}

	public static void move_Up() {
		ZonePlay.m_pHero.m_nScrY -= 8;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		// distanceX and distanceY are the previous position minus the current one, so positive
		// values mean the finger moved left or up. In help states 14 and 52 the vertical distance
		// becomes the scroll speed.
		switch (GlobalClass.STATE[1]) {
		case 14:
		case 52:
			ZoneMain.m_UI_Manager.m_TitleHelp.speed = distanceY;
			break;
		case 100:
			if (GlobalClass.STATE[0] == 1
					&& GlobalClass.STATE[1] == 100)// 人物移动
			{
				// Hero states 3 and 7 and an open exit UI block movement.
				if (ZonePlay.m_pHero.m_byState == 3
						|| ZonePlay.m_pHero.m_byState == 7
						|| m_View.m_ShowExitUI)
					break;

				// The larger axis wins, and moves of 3 or less on it are ignored: a finger moving
				// 5 left passes 12 to CalcChaMovingBypzc, and 5 right passes 4.
				if (Math.abs(distanceX) > Math.abs(distanceY)) {// 向左右方向移动

					if (distanceX > 0) {

						if (distanceX > 3) {
							ZoneMain.m_pPlay.CalcChaMovingBypzc(
									ZonePlay.m_pHero, (byte) 12);
						}

					} else if (distanceX < 0) {

						if (distanceX < -3) {
							ZoneMain.m_pPlay.CalcChaMovingBypzc(
									ZonePlay.m_pHero, (byte) 4);
						}
					}
				} else {

					// Vertical swipes only set the direction code: 0 when the finger moves up more
					// than 3, and 2 when it moves down more than 3.
					if (distanceY > 0 && distanceY > 3) {

						GameUI_E.m_DirCode = 0;
					} else if (distanceY < 0 && distanceY < -3) {
						GameUI_E.m_DirCode = 2;
					}

				}

			}

			break;

		}

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		return false;
	}
}
