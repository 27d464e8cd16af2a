/*
 * Plays two full-screen logos in turn, each fading in, holding and fading out, then starts
 * MainActivity. A worker thread started by the constructor requests a redraw about every 50 ms,
 * and each onDraw advances a frame counter that picks the logo and its alpha from the time table.
 * Detaching the view stops the thread, and goToMain performs its switch once.
 */
package com.lanbevio.OutZone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class LogoView extends View implements Runnable{
	LogoActivity m_Activity;
	Bitmap[] logo=null;
	Paint m_paint;
	/**
	 * Volatile because the UI thread sets m_IsQuit while the worker thread reads it.
	 */
	volatile boolean m_IsQuit,isRun=true;
    long m_LastUpdateTime;
    protected long mMoveDelay=50L;
	int count;
	/**
	 * Per logo: the frame that ends the fade-in (exclusive), the last frame, and the first
	 * fade-out frame.
	 */
	int time[][]={{8,50,42},{58,100,92},{108,150,142}};
	int alpha=0;
	
	public LogoView(Context context)
	{
		super(context);
		m_Activity = (LogoActivity)context;
		m_paint = new Paint();
		
		logo = new Bitmap[2];
		Bitmap tempBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo0);
		// Scaled to the portrait size saved by LogoActivity; the decoded source is freed unless
		// scaling returned that same bitmap.
		logo[0] = Bitmap.createScaledBitmap(tempBitmap, LogoActivity.deviceWidth,LogoActivity.deviceHeight, true);
		if(tempBitmap!=logo[0])
			tempBitmap.recycle();
		tempBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo1);
		logo[1] = Bitmap.createScaledBitmap(tempBitmap, LogoActivity.deviceWidth,LogoActivity.deviceHeight, true);
		if(tempBitmap!=logo[1])
			tempBitmap.recycle();
		count=0;
		isRun=true;
		Thread m_Thread = new Thread(this);
		m_Thread.start();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		count++;
		m_paint.setColor(Color.BLACK);
		canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), m_paint);
		if(count<=time[0][1])
		{
			m_paint.setColor(Color.BLACK);
			canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), m_paint);
			if(count<time[0][0])
			{
				// Alpha rises 32 per frame: frames 1 to 7 reach 224, which then carries into the
				// fade-out.
				alpha+=32;
				if(alpha>255)
					alpha=255;
				m_paint.setAlpha(alpha);
				canvas.drawBitmap(logo[0], 0, 0, m_paint);
			}else if(count>=time[0][0]&&count<=time[0][2])
			{
				m_paint.setAlpha(255);
				canvas.drawBitmap(logo[0], 0, 0, m_paint);
			}else if(count>=time[0][2]&&count<=time[0][1])
			{
				// From 224 the fade reaches 0 at frame 49 and stays clamped there through frame
				// 50.
				alpha-=32;
				if(alpha<0)
					alpha=0;
				m_paint.setAlpha(alpha);
				canvas.drawBitmap(logo[0], 0, 0, m_paint);
			}
		}else if(count>=time[0][1]&&count<=time[1][1])
		{
			m_paint.setColor(Color.BLACK);
			canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), m_paint);
			if(count<time[1][0])
			{
				alpha+=32;
				if(alpha>255)
					alpha=255;
				m_paint.setAlpha(alpha);
				canvas.drawBitmap(logo[1], 0, 0, m_paint);
			}else if(count>=time[1][0]&&count<=time[1][2])
			{
				m_paint.setAlpha(255);
				canvas.drawBitmap(logo[1], 0, 0, m_paint);
			}else if(count>=time[1][2]&&count<=time[1][1])
			{
				alpha-=32;
				if(alpha<0)
					alpha=0;
				m_paint.setAlpha(alpha);
				canvas.drawBitmap(logo[1], 0, 0, m_paint);
			}
		}else if(count>time[1][1]){
			// After frame 100, about 5 seconds at 50 ms a frame, the main activity takes over.
			goToMain();
		}
	}
	
	public void goToMain(){
		// isRun makes the switch happen once even though onDraw keeps calling it.
		if(isRun){
			logo[0].recycle();
			logo[1].recycle();
			
			Intent intent=new Intent(m_Activity, MainActivity.class);
			m_Activity.startActivity(intent);
			m_Activity.finish();
			isRun=false;
		}
	}
	
	@Override
	protected void onDetachedFromWindow()
	{
		// Ends the redraw loop in run.
		m_IsQuit=true;
		super.onDetachedFromWindow();
	}
	
	public void run()
    {
        // Asks for a redraw about every mMoveDelay (50 ms) until the view is detached, which sets
        // m_IsQuit.
        m_LastUpdateTime = System.currentTimeMillis();
        while(!m_IsQuit)
        {
			try
			{
                long deltatime = System.currentTimeMillis() - m_LastUpdateTime;
                if(deltatime < mMoveDelay)
				{
					Thread.sleep(mMoveDelay - deltatime);
				}
                postInvalidate();
                m_LastUpdateTime = System.currentTimeMillis();
			}
			catch (Exception e) 
			{
			}
			
		}
    }
	
	public void exit(){
		
	}

}
