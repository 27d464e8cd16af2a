/*
 * Opens a full-screen activity without a title bar, records the display size in portrait order for
 * LogoView, and passes the back key to it.
 */
package com.lanbevio.OutZone;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;

public class LogoActivity extends Activity {
	private LogoView mLogoView;
	public static int deviceWidth;
	public static int deviceHeight;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// 1024 is the full-screen window flag; the title feature must be requested before
		// setContentView.
		getWindow().addFlags(1024);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		deviceWidth = dm.widthPixels;
		deviceHeight = dm.heightPixels;
		System.out.println("deviceWidth======="+deviceWidth+"deviceHeight ===="+deviceHeight);
		// Swapped so deviceWidth is the shorter side whatever the orientation; LogoView scales
		// both logos to this size.
		if(deviceWidth > deviceHeight)
		{
			int temp = deviceWidth;
			deviceWidth = deviceHeight;
			deviceHeight = temp;
		}
		mLogoView = new LogoView(this);
		setContentView(mLogoView);
		
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		boolean result;
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			mLogoView.exit();
			finish();
			result=true;
		}else{
			result=super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
