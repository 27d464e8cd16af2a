/*
 * A View that redraws itself on a timer. run() is meant for its own thread: it requests a redraw
 * about every mMoveDelay milliseconds until onDestroy sets m_IsQuit, then calls the empty Release
 * hook. Each onDraw calls the empty paint hook and updates a frames-per-second count in m_FPS.
 */
package com.lanbevio.OutZone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MagicView extends View implements Runnable {
	/**
	 * Target gap in milliseconds between redraw requests in run().
	 */
	protected long mMoveDelay = 100;
	private int m_FPS;
	long m_LastUpdateTime;
	private long m_LastTime;
	private int m_Counter;

	Paint m_paintColor;
	public float m_SencerX;
	public float m_SencerY;
	public float m_SencerZ;
	Paint m_TextPaint, paint;
	boolean m_IsQuit;

	public MagicView(Context context) {
		super(context);
		setFocusable(true);
		m_paintColor = new Paint();
		m_TextPaint = new Paint();
		paint = new Paint();
		m_TextPaint.setTextSize(32.0f);
		m_TextPaint.setColor(0xff09f19d);
		m_FPS = 0;
		m_LastTime = 0;
		m_Counter = 0;
		mPreviousX = 0;
		mPreviousY = 0;

	}

	public MagicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
		m_paintColor = new Paint();
		m_TextPaint = new Paint();
		m_TextPaint.setTextSize(32.0f);
		m_TextPaint.setColor(0xff09f19d);
		m_FPS = 0;
		m_LastTime = 0;
		m_Counter = 0;
		mPreviousX = 0;
		mPreviousY = 0;
	}

	protected void paint(Canvas canvas) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint(canvas);

		// count frames drawn during the last second
		long tempvalue = System.currentTimeMillis();
		// Once more than 1000 ms have passed, the frames counted so far become m_FPS and counting
		// restarts; for example, 58 draws in that span give m_FPS 58.
		if ((tempvalue - m_LastTime) > 1000) {
			m_FPS = m_Counter;
			m_Counter = 0;
			m_LastTime = tempvalue;
		} else {
			m_Counter++;
		}
		m_paintColor.setARGB(255, 255, 255, 255);
		super.onDraw(canvas);
	}

	@Override
	public void run() {
		m_LastUpdateTime = System.currentTimeMillis();
		while (!m_IsQuit) {
			try {
				long deltatime = System.currentTimeMillis() - m_LastUpdateTime;
				// Sleeps only for the rest of the gap: if 30 ms passed since the last request, it
				// sleeps 70.
				if (deltatime < mMoveDelay)
					Thread.sleep(mMoveDelay - deltatime);
				postInvalidate();
				m_LastUpdateTime = System.currentTimeMillis();
			} catch (Exception ex) {
			}
		}
		// Runs on the loop's own thread after the loop ends.
		Release();
	}

	public void Release() {
	}

	public void onDestroy() {
		m_IsQuit = true;
	};

	public static void logout(String str) {
		Log.d("slib", str);
	}

	private float mPreviousX;
	private float mPreviousY;

}
