/*
 * Acts as the game's Android view and drawing layer: it creates the game object on the first
 * unpaused frame, passes touch and trackball input to it, and gives it drawing calls on a fixed
 * 480x800 canvas. On screens larger than 480x800 each frame is drawn into a 480x800 back buffer,
 * which is then scaled onto the screen, and touch points are scaled back by the same ratio. Map
 * drawing goes to two off-screen 480x800 buffers that DrawMap stacks vertically, and Map* calls
 * target whichever one SetMapCanvas0/1 selected. While the exit popup is shown, it is drawn over
 * each frame and takes all touch input. Static helpers load assets as bytes, bitmaps or streams,
 * and saved values and score records are handed on to the activity and a database object.
 */
package com.lanbevio.OutZone;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.view.MotionEvent;

import com.lanbevio.OutZone.GameMenu.GameMenu;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.XGraphic;
import com.lanbevio.OutZone.GameMenu.XImage;
import com.lanbevio.database.DataBaseDao;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Methods that take an XImage cast it to Image, so any other XImage implementation fails the cast.
 */
public class Graphics  extends MagicView implements XGraphic{
	
	public static MainActivity m_activity;
	/**
	 * Shared by every decode in loadImage and createImage; the constructor sets it to prefer
	 * RGB_565, so decoded images have no alpha channel.
	 */
	public static BitmapFactory.Options m_sBmpOption = new BitmapFactory.Options();

	/**
	 * Stays 0 until the first paint sets it to 800; GetLcdHei returns it.
	 */
	public static int m_ScreenHei;
	
	public static int m_cx;
	public static int m_cy;
	
	public static int m_lcdwid;
	public static int m_lcdhei;
	
	public final static int DOTTED =1;
	public final static int SOLID  =0;
	
	
	/**
	 * Anchor bit flags that callers combine with OR. Horizontal placement uses HCENTER or RIGHT,
	 * vertical uses VCENTER or BOTTOM, and LEFT, TOP and BASELINE add no offset.
	 */
	public final static int BASELINE	=	64;
	public final static short BOTTOM	=	32;
	public final static short VCENTER	=	2;
	public final static short TOP		=	16;
	public final static short HCENTER	=	1;
	public final static short RIGHT		=	8;
	public final static short LEFT		=	4;
	
	/**
	 * Ready-made anchor combinations for drawRegion(Bitmap...): TL = TOP|LEFT = 16+4 = 20, THC =
	 * 16+1 = 17, TR = 16+8 = 24, and the B* and VC* rows use BOTTOM (32) and VCENTER (2) in the
	 * same way.
	 */
	static final int TL =	20;
	static final int THC=	17;
	static final int TR	=	24;
	
	static final int BL =	36;
	static final int BHC=	33;
	static final int BR =	40;

	
	
	static final int VCL=	6;
	static final int VCHC=	3;
	static final int VCR=	10;
		
	
	
	public Canvas m_canvas;			//当前总屏幕Canvas
	
	Canvas myCanvas;
	
	/**
	 * Created by start as 480x800 RGB_565 bitmaps; each buffer is paired with the canvas of the
	 * same index, and ExChangeMap keeps the pairs together.
	 */
	Bitmap m_GameMap_Buffer0;
	Bitmap m_GameMap_Buffer1;
	
	Canvas m_GameMap_Canvas0;
	Canvas m_GameMap_Canvas1;
	
	/**
	 * Target of every Map* and DrawImg call; it is null until SetMapCanvas0 or SetMapCanvas1 is
	 * called.
	 */
	public Canvas m_GameMap_CurrentCanvas;
	
	boolean m_GamePause=false;	//游戏是否被暂停
	
	public ZoneMain m_pZoneMain;
	
	/**
	 * Scratch result of the anchor and flip helpers. drawImage and drawRegion read it right after
	 * setting it, so these helpers must run on the same call path as the draw that uses them.
	 */
	float m_x_offset,m_y_offset;

	
	public Graphics(Context context)
	{
		super(context);
		// The context must be the game's MainActivity, or this cast throws; the static activity is
		// what the static asset loaders read from.
		m_activity=(MainActivity) context;
		m_sBmpOption.inPreferredConfig = Bitmap.Config.RGB_565;
		
		_Initalize=false;
		
		m_DataBaseDao=new DataBaseDao(m_activity);
		
		m_AnimPaint=new Paint();
		m_AnimPaint.setDither(true);
		m_AnimPaint.setAntiAlias(true);
		m_AnimPaint.setFilterBitmap(true);
		
		// 屏幕大于480x800时先画到后备Buffer再缩放
		if((MainActivity.Width>480)||(MainActivity.Height>800)){
			m_BackBuffer=Bitmap.createBitmap(480,800, Bitmap.Config.ARGB_8888);
			m_LocalCanvas=new Canvas(m_BackBuffer);
			m_BackBufferpaint=new Paint();
			m_BackBufferpaint.setFilterBitmap(true);
			
			BackBufferSrc=new Rect();
			BackBufferDst=new Rect();
		}
		
		// Runs this view on its own thread as soon as it is built.
		Thread m_Thread=new Thread(this);
		m_Thread.start();

	}
		
	

	

	/**
	 * False until the first unpaused paint, which calls start and so creates the game object and
	 * the map buffers.
	 */
	boolean _Initalize;
	 
	@Override
	protected void	 paint(Canvas canvas)
	{
		// While paused, the frame is skipped entirely, and the game object is neither drawn nor
		// updated from here.
		if(m_GamePause==true)
			return;
		
		if(_Initalize==false)
		{
			start();  
			Log("GSCanvas", "start");
			_Initalize=true;
		}
	
		// Small screens draw straight onto the system canvas; larger ones draw into the 480x800
		// back buffer and are scaled at the end of this method.
		if((MainActivity.Width<=480)&&(MainActivity.Height<=800))
			m_canvas = canvas;
		else
			m_canvas=m_LocalCanvas;
		
		// These sizes are fixed whatever the device: the game area is 480x640 with its centre at
		// (240,320), and the full logical screen is 800 tall.
		m_ScreenHei=800;
		m_lcdwid=480;
		m_lcdhei=640;
		ZoneMain.Width=240;
		ZoneMain.Height=320;


		m_cx = m_lcdwid  / 2;
		m_cy = m_lcdhei  / 2;
		
		{
			if ( m_canvas == null )
	    	{
	    		Log( "paint", "m_canvas null" );
	    		return;
	    	}
	    	
	    	m_pZoneMain.paint(this);
	    	
	    	DrawExitUI();
	    	
	    	// For a 720x1280 screen the 480x800 back buffer is stretched by 1.5 in each direction.
	    	// It is then erased to transparent so the next frame starts from empty.
	    	if((MainActivity.Width<=480)&&(MainActivity.Height<=800));
	    	else{
	    			BackBufferSrc.left=0;
	    			BackBufferSrc.top=0;
	    			BackBufferSrc.right=480;
	    			BackBufferSrc.bottom=800;
	    			
	    			BackBufferDst.left=0;
	    			BackBufferDst.top=0;
	    			BackBufferDst.right=MainActivity.Width;
	    			BackBufferDst.bottom=MainActivity.Height;
	    			canvas.drawBitmap(m_BackBuffer, BackBufferSrc, BackBufferDst, m_BackBufferpaint);
	    			m_BackBuffer.eraseColor(Color.TRANSPARENT);
	    	}
	    	 
		}
		
	}
	
	
	Paint m_AnimPaint;
	
	Bitmap m_BackBuffer;
	Canvas m_LocalCanvas;
	Paint	m_BackBufferpaint;
	
	Rect BackBufferSrc;
	Rect BackBufferDst;
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float nPosX, nPosY;
		
		nPosX = event.getX();
		nPosY = event.getY();
		
		// Maps screen pixels back to the 480x800 layout: on a 720x1280 screen a touch at x=360
		// becomes 360/(720/480) = 240.
		if((MainActivity.Height>800)|| (MainActivity.Width>480)){
										nPosX=nPosX/(1.0f*MainActivity.Width/480.0f);
										nPosY=nPosY/(1.0f*MainActivity.Height/800.0f);
										Log.e("", "nPosX======================="+nPosX);
		}
		
		// While the popup is up, only press and release reach it, and moves are dropped; the game
		// receives no touch events at all.
		if(m_ShowExitUI==true)
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				 PressExitUI(nPosX,nPosY,1);
				 break;
			case MotionEvent.ACTION_UP:
				 PressExitUI(nPosX,nPosY,2);
				 break;
			default:
				break;
			}
		else 
		//构造触摸消息
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				m_pZoneMain.OnTouchPress(nPosX,nPosY);
				 break;
			case MotionEvent.ACTION_UP:
				m_pZoneMain.OnTouchRelease(nPosX,nPosY);
				 break;
			case MotionEvent.ACTION_MOVE:
				m_pZoneMain.OnTouchMove(nPosX,nPosY);
				break;
			default:
				break;
			}
		
		// Every touch event is consumed, including ones no branch handled.
		return true;
	}
	
	@Override
	public boolean onTrackballEvent(MotionEvent event)
	{
		float Current_X = event.getX();
		float Current_Y = event.getY();

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				m_pZoneMain.onTrackballEvent(Current_X, Current_Y, 1);
				 break;
			case MotionEvent.ACTION_UP:
				m_pZoneMain.onTrackballEvent(Current_X, Current_Y, 2);
				 break;
			case MotionEvent.ACTION_MOVE:
				m_pZoneMain.onTrackballEvent(Current_X, Current_Y, 3);
				break;
			default:
				break;
		}
		return true;
	}
	
	/**
	 * Runs once, from the first unpaused paint.
	 */
	public void  start() 
	{
		m_pZoneMain = new ZoneMain(m_activity,this);
	    
		m_GameMap_Buffer0 =Bitmap.createBitmap(480, 800, Bitmap.Config.RGB_565);
		m_GameMap_Canvas0 = new Canvas(m_GameMap_Buffer0);
			
		m_GameMap_Buffer1 =Bitmap.createBitmap(480, 800,Bitmap.Config.RGB_565);
		m_GameMap_Canvas1 = new Canvas(m_GameMap_Buffer1);  	
	    
	    // The popup folder defaults to a string resource only when none was set; the popup images
	    // come from that folder.
	    if(path==null)
	    	path=m_activity.getString(R.string.pathNameBackui);
	    
	    initBackui(path);
	}
	
	
	Bitmap  m_PopupBaseImg;
	Bitmap  m_OkImg;
	Bitmap  m_CancelImg;
	
	String path=null;
	
	/**
	 * Reloads the popup base, OK and Cancel images from game_ui/<path>/. The parameter hides the
	 * field, so the field is not changed here. A missing file leaves that image null, and
	 * drawImage(Bitmap...) then skips it.
	 */
	public  void initBackui(String path){
		
		if(m_PopupBaseImg!=null){
			m_PopupBaseImg=null;
			m_PopupBaseImg=loadImage("game_ui/"+path+"/t-1.png");	
		}
		else{
			m_PopupBaseImg=loadImage("game_ui/"+path+"/t-1.png");	
		}
		
		if(m_OkImg!=null){
			m_OkImg=null;
			m_OkImg=loadImage("game_ui/"+path+"/t-2.png");	
		}
		else{
			m_OkImg=loadImage("game_ui/"+path+"/t-2.png");	
		}
		
		if(m_CancelImg!=null){
			m_CancelImg=null;
			m_CancelImg=loadImage("game_ui/"+path+"/t-3.png");	
		}
		else{
			m_CancelImg=loadImage("game_ui/"+path+"/t-3.png");	
		}
		
	}
	
	
	
	public static void Log(String tag, String msg) {
		Log.d(tag, msg);
	}
	
	
	public void ShowMemInfo()    
    {     
		m_activity.getMemoryInfo();
        
        // Shifting right by 20 turns bytes into whole megabytes, so 157,286,400 bytes logs as
        // 150M.
        Log("Graphics", "availMem"+(m_activity.outInfo.availMem>>20)+"M");   
        Log("Graphics", "Is LowMem"+m_activity.outInfo.lowMemory);   
    }  
	 
	/**
	 * While true, paint draws the popup each frame and onTouchEvent sends touches only to
	 * PressExitUI.
	 */
	boolean m_ShowExitUI;
	/**
	 * Clears any highlight left from earlier, so the popup opens with neither button lit.
	 */
	public void ShowExitUI()
	{
		m_ActiveOK=false;
		m_ActiveCancel=false;
		m_ShowExitUI=true;
	}
	
	boolean m_ActiveOK;
	boolean m_ActiveCancel;
	
	void DrawExitUI()
	{
		
		if(m_ShowExitUI==true)
		{
			// REPLACE discards whatever clip the game left, so the popup is never cut off by it.
			setClip(0, 0, 480, 800);
			drawImage(m_PopupBaseImg, (int)(69), (int)(282),0);
		
			if(m_ActiveOK==true)
				drawImage(m_OkImg, (int)(109), (int)(441),0);
			if(m_ActiveCancel==true)
				drawImage(m_CancelImg, (int)(293), (int)(441),0);
			
		}	
	}

	/**
	 * A type of 1 is a press and 2 is a release, with points in the 480x800 layout. Both buttons
	 * share the band y 400..520; OK spans x 90..210 and Cancel x 270..390.
	 */
	void PressExitUI(float x,float y,int type)
	{
		if(type==1)
		{
			if(y>=400&&y<=520)
			{
				if(x>=90&&x<=210)
					m_ActiveOK=true;
				
				// In play (100), whose sound the back key stopped, pressing Cancel restarts the
				// stage music and sets the sub-state on the press, before the release closes the
				// popup; elsewhere Cancel leaves the screen as it was.
				if(x>=270&&x<=390)
				{
					m_ActiveCancel=true;
					if(GlobalClass.STATE[1]==100)
					{
						ZoneMain. sound.playStageBGM(ZonePlay.m_pMain.m_nCurrentStage, 50);
						GameMenu.SET_STATE(-1,-1,2,-1,-1);
					}
				}
			}
		}
		else if(type==2)
		{
			if(y>=400&&y<=520)
			{
				// Releasing on OK ends the whole process, so the line after it has no effect.
				if(x>=90&&x<=210)
				{
					android.os.Process.killProcess(android.os.Process.myPid());
					m_ShowExitUI=false;
				}
				
				if(x>=270&&x<=390)
				{
					m_ShowExitUI=false;
					 ZoneMain. sound.playClickMenu();
				}
			}

			// Any release clears both highlights, even one outside the buttons. Press and release
			// are tested separately, so a press on OK released on Cancel closes the popup.
			m_ActiveOK=false;
			m_ActiveCancel=false;
			
		}
	}
	
	//用户数据都保存在Activity中
	public void SaveValue(String Key,int value)
	{
		m_activity.SaveValue(Key, value);
	}
	
	public int LoadIntValue(String Key,int defvalue)
	{	
		return m_activity.LoadIntValue(Key, defvalue);
	}
	
	//用来保存Boolean值
	public void SaveValue(String Key,boolean value)
	{
			m_activity.SaveValue(Key, value);
	}
	public boolean LoadBooleanValue(String Key,boolean defvalue)
	{
		return m_activity.LoadBooleanValue(Key, defvalue);
	}
	
	DataBaseDao m_DataBaseDao;
	
	/**
	 * Adds one score record through the database object built in the constructor.
	 */
	public void InsertResult(String name,int result,int level)
	{
		m_DataBaseDao.InsertResult(name, result, level);
	}

	public Cursor GetDabaBaseResult()
	{
		return m_DataBaseDao.GetResults();
		
	}
	
	void Pause()
	{
		//暂停声音的播放
		ZoneMain.sound.stopAll();
		m_GamePause=true;
	}
	
	
	void Resume()
	{
		m_GamePause=false;
	}
    
	
    @Override
    public void onDestroy()
	{
		
		// Closes the database object before the parent view is torn down.
		m_DataBaseDao.OnDestroy();

    	super.onDestroy();
    	
	}

    
    public void Quit()
    {
    	 android.os.Process.killProcess(android.os.Process.myPid());
    }
	
	/**
	 * The whole asset is read to its end. Any failure, including a missing file, returns null.
	 */
	public static final byte[] loadBinary(String strFileName)
	{
		byte[] 			byResult = null;
		
		
			try {
				InputStream is = m_activity.getAssets().open(strFileName);			
				
				if ( is != null )
				{
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					byte[] chunk = new byte[1024];
					// Reads 1024 bytes at a time until read returns -1, so assets of any size come
					// back whole.
					for (int n; (n = is.read(chunk)) != -1; )
						bos.write(chunk, 0, n);
					byResult = bos.toByteArray();
					is.close();
				}
				
			} catch (Exception e) {
				Log( "loadBinary", "strFileName = " + strFileName);
				byResult = null;
			}
		
		
		
		return byResult;			
	}
	
	  /**
	   * Returns null both when the asset cannot be read and when the bytes cannot be decoded as an
	   * image.
	   */
	  public static Bitmap loadImage(String strFileName) 
	    {
		  	byte[] byData=loadBinary(strFileName);
		  	Bitmap  img=null;
		  	
		  	if ( byData == null )
	    	{
	    	}
	    	else
	    	{
	    		try 
	    		{
		    		img = BitmapFactory.decodeByteArray(byData , 0, byData.length, m_sBmpOption);
				} 
	    		catch (Exception e)
				{
					e.printStackTrace();
				}
		    	
	    	}
		  	
		  	return img;
	    }
	    	
	    public static InputStream getResourceAsStream(String strFileName) 
	    {
	    	InputStream is=null;
	    	
		    try 
		    {
		    	// The asset is read whole, so each read from the stream returns all it asks for.
		    	is = new ByteArrayInputStream(loadBinary("res/"+strFileName));
		    	
		    	if ( is == null )
		    		Log( "getResourceAsStream", "strFileName = " + strFileName );
		    }
		    catch (Exception e)
			{
		    	// Reached when the asset is missing: constructing the stream on a null array
		    	// throws, so the caller gets null.
		    	Log( "getResourceAsStream", "strFileName = " + strFileName );
			}
		    
		    return is;
	    }
	    
	    
	    /**
	     * Decodes size bytes from the start of colors with the shared options, and returns null
	     * for a null array or a failed decode.
	     */
	    public static Bitmap createImage(byte[] colors, int offset, int size)
	    {
	    	Bitmap img=null;
	    	
	    	if ( colors == null )
	    	{
	    	}
	    	else
	    	{
	    		
	    		try 
	    		{
		    		img = BitmapFactory.decodeByteArray(colors , 0, size, m_sBmpOption);
				} 
	    		catch (Exception e)
				{
					e.printStackTrace();
					Log( "Graphics", "createImage size"+size );
				}
		    	
	    	}
	    	
	    	return img;
	    }
	    
	    /**
	     * The blank bitmap is RGB_565, so it has no transparency.
	     */
	    public static Bitmap createImage(int w,int h)
	    {
	    	return Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
	    }
	    
	    @Override
	    public void setColor(int nColor)
		{			
			int	nA, nR, nG, nB;
			{
				// Splits a packed ARGB value: 0x80FF0000 gives A=128, R=255, G=0, B=0.
				nA = (nColor >>> 24)	& 0xFF;
				nR = (nColor >>> 16)	& 0xFF;
				nG = (nColor >>> 8)		& 0xFF;
				nB = nColor				& 0xFF;
			}
			
			
			setColorAlpha(nA, nR, nG, nB);			
			
		}
		
		protected final void setColorAlpha(int nA, int nR, int nG, int nB)
		{
			m_paintColor.setARGB(nA,nR, nG, nB);
		}
		
		//填充当前颜色矩形
		@Override
		public void fillRect(float nLeft, float nTop, int nWidth, int nHeight)
		{
					// Sets the shared paint to FILL and leaves it so; fillRoundRect and other
					// shapes drawn afterwards use that style.
					m_paintColor.setStyle(Paint.Style.FILL);
					m_canvas.drawRect(nLeft, nTop, nLeft + nWidth, nTop + nHeight, m_paintColor);
					
		}
		
		//RGB颜色设置,0--255;
		public void	setColor(int nR, int nG, int nB) 
		{
			// Alpha is always set to 255, so this form cannot produce a see-through colour.
			m_paintColor.setARGB(255, nR, nG, nB);
		}
		
		public void	drawLine(int x1, int y1, int x2, int y2)
		{
			m_canvas.drawLine(x1, y1, x2, y2, m_paintColor);
		}
		
		
		//设置裁剪区域
		@Override
		public void setClip(float x, float y, int wid, int hei)
		{
			if ( m_canvas == null )
			{
				Log( "Graphics", "m_canvas null" );
			}
			else
			{
				// REPLACE sets the clip outright instead of intersecting with the current one, so
				// each call fully overrides the last.
				m_canvas.clipRect( x, y, x + wid, y + hei, Region.Op.REPLACE );
			}
		}

		
		/**
		 * Turns an anchor point into a top-left corner, for example width 101 at x=240 with
		 * HCENTER gives 240 - 50 = 190. HCENTER wins over RIGHT, and VCENTER wins over BOTTOM.
		 */
		public void  _set_JavaType(Image img,float x,float y, int  anc)
		{
			m_x_offset=x; 
		    m_y_offset=y;
		    
		    //TOP|LEFT|RIGHT|BOTTOM|BASELINE
		    
			    if ( ( anc & HCENTER ) > 0 )
				{
				    m_x_offset = x - (int)img.getTrueWidth() /2;				    
				}
				else if ( ( anc & RIGHT ) > 0 )
				{
					m_x_offset = x - (int)img.getTrueWidth();
				}
			    
			    if ( ( anc & VCENTER ) > 0 )
				{
					 m_y_offset = y - (int)img.getTrueHeight() /2;
				}
			    else if ( ( anc & BOTTOM ) > 0 )
				{
					m_y_offset = y - (int)img.getTrueHeight();
				}
			  
		}

	
		
		/**
		 * drawFlipImage scales by -1 about the origin and then translates, so a flipped image
		 * extends left of or above the translation point. Adding the width or height brings it
		 * back over the same box: flp 2 with width 64 at x=100 translates to 164 and covers
		 * 100..164.
		 */
		void _set_GnexType(Image img,float x,float y, int flp)
		{
			
			m_x_offset=x; 
		    m_y_offset=y;
		    
		    
			switch(flp)
			{
			    case 1:
					 m_y_offset=m_y_offset+(int)(img.getTrueHeight());
					 break;
			    case 2:
					 m_x_offset=m_x_offset+(int)img.getTrueWidth ();
					 break;
			    case 3:
			    	 m_x_offset=m_x_offset+(int)img.getTrueWidth ();
					 m_y_offset=m_y_offset+(int)(img.getTrueHeight());
					 break;
				   
			     default:
			    	 break;
			    		    
			}
			
		}
		
		
		  public  void drawImage(Image img , float x, float y, int  anc)
		   {   
			   if(img!=null)
			   {     
				   
				       _set_JavaType(img, x, y, anc);
						   
					       drawImage(img.m_img, m_x_offset,m_y_offset);
				   
			   }	   
			   else
			   {
				   // A null image is only logged and nothing is drawn.
				   Log.e("","nulllllllllllllllllllllllllllllll");
			   }
		 
		   }
		
		
		@Override
		public void drawImage(XImage img , float x, float y, int  anc)
		   {   
			   if(img!=null)
			   {   
				   _set_JavaType((Image) img, x, y, anc);
				   
				       drawImage(((Image)img).m_img, m_x_offset,m_y_offset);
				   
			   }
		 
		   }
		
		public void  drawImage(Bitmap img, float x, float y)
		 {
			if(img!=null)
				m_canvas.drawBitmap(img, x, y,null);
			 
		 }
		
	
		 /**
		  * Uses the same anchor rules as _set_JavaType, but with bitmap sizes and integer halves,
		  * so a width of 101 with HCENTER shifts x by 50.
		  */
		 public void drawImage(Bitmap img , float x, float y, int  anc)
		 {
			  if(img!=null)
			  {
	    	        	
	    	        if ( ( anc & HCENTER ) > 0 )
	    			{
	    	        	x -= img.getWidth() /2;
	    			}
	    			else if ( ( anc & RIGHT ) > 0 )
	    			{
	    				x-=img.getWidth();
	    			}
	    		    
	    		    if ( ( anc & VCENTER ) > 0 )
	    			{
	    		    	y -= img.getHeight() /2;
	    			}
	    		    else if ( ( anc & BOTTOM ) > 0 )
	    			{
	    		    	y -= img.getHeight();
	    			}
	    			
		    	 	m_canvas.drawBitmap(img, x, y,null);  
			  }
		 }
		
		
		/**
		 * Flip codes are 1 vertical, 2 horizontal and 3 both; other values draw unflipped.
		 * setScale resets the shared matrix first, so leftovers from earlier calls do not matter
		 * here. A null bitmap is not checked.
		 */
		public void drawFlipImage(Bitmap img, float x, float y, int flp)
	     {
			 	switch (flp)
			    {
			        default:
			        	m_canvas.drawBitmap(img, x, y,null);
			            break;
			        case 1:
			        	m_matrix.setScale(1,-1);
			        	m_matrix.postTranslate(x, y);
			        	m_canvas.drawBitmap(img, m_matrix,null);
			            break;
			        case 2:
			        	m_matrix.setScale(-1,1);
			        	m_matrix.postTranslate(x, y);
			        	m_canvas.drawBitmap(img, m_matrix,null);
			            break;
			        case 3:
			        	m_matrix.setScale(-1,-1);
			        	m_matrix.postTranslate(x, y);
			        	m_canvas.drawBitmap(img, m_matrix,null);
			            break;       
			        
			    }
	
	    }


	    public void drawRegion(Image img,int x1,int y1, int w,int h, int flp, int x, int y, int anc) 
		{
	    	 if( img!=null )
	    	 {
	    		    // The anchor must come first, since the flip shift is applied to the corner
	    		    // that the anchor step produced.
	    		    _set_JavaType(img, x, y, anc);
	    		    _set_GnexType(img, m_x_offset, m_y_offset, flp);
	    		   
    		       drawFlipImage(img.m_img, m_x_offset, m_y_offset , flp);
	    	    
	    	 }
		 	
		}
		        		
		
		Matrix m_matrix=new Matrix();
		
		/**
		 * Scratch rect reused by both round-rect methods, so its values last only until the next
		 * call.
		 */
		RectF   Rect=new RectF();
		
		Rect rect_src=new Rect();
		Rect rect_dst=new Rect();
		
		public void fillRoundRect(int x, int y, int w, int h, int rx, int ry)
		{
             Rect.top = y;   
             Rect.left = x;   
             Rect.bottom = y+h;   
             Rect.right = x+w;  
			m_canvas.drawRoundRect(Rect, rx, ry, m_paintColor);
		}
		
		public void drawRoundRect(int x, int y, int w, int h, int rx, int ry)
		{
             Rect.top = y;   
             Rect.left = x;   
             Rect.bottom = y+h;   
             Rect.right = x+w;  
			// The paint style is saved and restored so this outline does not change the style of
			// later fills.
			Paint.Style style=m_paintColor.getStyle();
			m_paintColor.setStyle(Paint.Style.STROKE);
			m_canvas.drawRoundRect(Rect, rx, ry, m_paintColor);
			m_paintColor.setStyle(style);
		}
		 
		 @Override
		   public void translate(float  x, float  y)
		   {
			   m_canvas.translate(x, y);
		   }
		 
		 public void SetMapCanvas0()
		 {
			 m_GameMap_CurrentCanvas=m_GameMap_Canvas0;
		 }
		 public void SetMapCanvas1()
		 {
			 m_GameMap_CurrentCanvas=m_GameMap_Canvas1;
		 }
		 
		 /**
		  * Swaps bitmaps and canvases together so each canvas still draws into its own bitmap.
		  * m_GameMap_CurrentCanvas is left as is, so afterwards it still targets the same canvas,
		  * which now sits under the other index.
		  */
		 public void ExChangeMap()
		 {
			Bitmap  tempbuffer =  m_GameMap_Buffer0;
			m_GameMap_Buffer0 =  m_GameMap_Buffer1;
			m_GameMap_Buffer1=tempbuffer;
			 
			Canvas tempcanvas;
			
			tempcanvas = m_GameMap_Canvas0;
			m_GameMap_Canvas0 = m_GameMap_Canvas1;
			m_GameMap_Canvas1=tempcanvas;
			
		 }
		 
		 /**
		  * Buffer 0 is drawn at (x,y) and buffer 1 800 pixels above it. With y=300, buffer 0
		  * covers 300..1100 and buffer 1 covers -500..300, so scrolling y down moves from one into
		  * the other.
		  */
		 public void DrawMap(int x,int y)
		 {
			 if(m_canvas!=null)
			 {
				 m_canvas.drawBitmap(m_GameMap_Buffer0, x,y,null);
				 m_canvas.drawBitmap(m_GameMap_Buffer1, x, y-800,null);
			 }
		 }
	 
		 public void DrawImg(Image img,int nX,int nY)
		 {
			 m_GameMap_CurrentCanvas.drawBitmap(img.m_img, nX, nY, null);
		 }
		 
		 /**
		  * Clips to the tile and shifts the image back by the cull point, so that point lands on
		  * the tile's corner. For example, a tile at (32,64) with cull (16,0) draws the image at
		  * (16,64). The clip is then reset to the 480x640 game area, not the full 480x800 buffer.
		  */
		 public void DrawMapTile(Image img,int nX,int nY,int nCullX,int nCullY,int nWidth,int nHeight)
		{
			MapsetClip( nX,  nY,  nWidth,  nHeight);
		
			MapdrawImage(img, nX - nCullX, nY - nCullY);
			
			MapsetClip(0, 0, m_lcdwid , m_lcdhei );
		}
		
		 public void MapsetClip2Scale(int x, int y, int wid, int hei)
		 {
			 // x, width and height are doubled; y is passed through unchanged.
			 MapsetClip(x*2,y,wid*2,hei*2);
		 }
		
		public void MapsetClip(int x, int y, int wid, int hei)
		{
			if ( m_GameMap_CurrentCanvas == null )
			{
				Log( "Graphics", "MapsetClip m_canvas null" );
			}
			else
			{
				m_GameMap_CurrentCanvas.clipRect( x, y, x + wid, y + hei, Region.Op.REPLACE );
			}
		}
		
		
		 public void MapfillRect(int x,int y,int wid ,int hei,int color)
		 {
			// This sets the colour of the shared paint, so it stays in effect for later draws that
			// use that paint.
			m_paintColor.setColor(color); 
					 
			m_GameMap_CurrentCanvas.drawRect(x, y, x + wid, y + hei,m_paintColor);
			 
		 }
		 
		public void MapdrawImage2Scale(Image img, int nX, int nY, int Anc) 
		{
			MapdrawImage(img,nX*2, nY);
		}
		
		
		public void MapdrawImage(Image img, int nX, int nY) 
		{
			if (img != null && img.m_img != null ) 
			{
				m_GameMap_CurrentCanvas.drawBitmap(img.m_img, nX, nY, null);
			}
			
		}


		
		 	
		   /**
		    * Both x and y are doubled before the anchor and flip offsets are worked out.
		    */
		   public  void MapdrawRegion2Scale(Image img,int x1,int y1, int w,int h, int flp, int x, int y, int anc) 
			{
		    	   x=x*2;
		    	   y=y*2;
		    	 if( img!=null )
		    	 {
		    		 
		    		    _set_JavaType(img, x, y, anc);
		    		    _set_GnexType(img, m_x_offset, m_y_offset, flp);
		    		   
	    		       MapdrawFlipImage(img.m_img, m_x_offset, m_y_offset , flp);
		    	    
		    	 }
			}
		   
			
		 public void MapdrawFlipImage(Bitmap img, float x, float y, int flp) 
	     {
			 	switch (flp)
			    {
			        default:
			        	m_GameMap_CurrentCanvas.drawBitmap(img, x, y,null);
			            break;
			        case 1:
			        	m_matrix.setScale(1,-1);
			        	m_matrix.postTranslate(x, y);
			        	m_GameMap_CurrentCanvas.drawBitmap(img, m_matrix,null);
			            break;
			        case 2:
			        	m_matrix.setScale(-1,1);
			        	m_matrix.postTranslate(x, y);
			        	m_GameMap_CurrentCanvas.drawBitmap(img, m_matrix,null);
			            break;
			        case 3:
			        	m_matrix.setScale(-1,-1);
			        	m_matrix.postTranslate(x, y);
			        	m_GameMap_CurrentCanvas.drawBitmap(img, m_matrix,null);
			            break;       
			        
			    }

	    }
		 
		 /**
		  * Always returns an Image wrapper, even when loading fails; the wrapped bitmap is then
		  * null.
		  */
		 @Override
		 public XImage createImage(String str)
		 {
			 Image _img=new Image();
			 _img.m_img=loadImage(str);
			 return _img;
		 }
		 
		 //以(x,y)为中心缩放绘制
		 @Override
		 public void drawScaleImage(XImage img, float x, float y, int anc, float Scale, int Color)
		 {
			 if(img!=null)
			 {
				 // Moves the corner back by half the scaled size so (x,y) stays the centre. Width
				 // 100 at scale 1.5 and x=240 gives 240 - 75 = 165, and the drawn 150 pixels span
				 // 165..315.
				 float tempx=x-(int)(img.getWidth()/2*Scale);
				 float tempy=y-(int)(img.getHeight()/2*Scale);
				 m_matrix.setScale(Scale, Scale);
				 m_matrix.postTranslate(tempx, tempy);
				 // For a normal bitmap draw, the alpha of this colour sets the image's opacity.
				 m_AnimPaint.setColor(Color);
				 m_canvas.drawBitmap(((Image)img).m_img, m_matrix, m_AnimPaint);
				 // The matrix is reset because it is shared with the flip and region draws.
				 m_matrix.reset();
			 }
		 }
		 
		 @Override
		 public void drawAnimImage(XImage img, float x, float y, int Color)
		 {
			 if(img!=null)
			 {
				 m_AnimPaint.setColor(Color);
				 m_canvas.drawBitmap(((Image)img).m_img, x, y, m_AnimPaint);
			 }
		 }
		 
		 @Override
		 public int GetLcdWid()
		 {
			 return 480;
		 }
		 
		 @Override
		 public int GetLcdHei()
		 {
			 return m_ScreenHei;
		 }
		 
		 @Override
		 public void Release()
		 {
			 Log("Graphics", "Release ");
			 m_pZoneMain.Release();
		 }
		 
		 public void DrawText(String str, int x, int y, int color)
		 {
			 m_TextPaint.setColor(color);
			 m_canvas.drawText(str, x, y, m_TextPaint);
		 }
		 
		 public void SetSencerValue(float x, float y, float z)
		 {
			 m_SencerX=x;
			 m_SencerY=y;
			 m_SencerZ=z;
			 
			 // Readings that arrive before the play screen and its UI exist are only stored, not
			 // forwarded.
			 if(m_pZoneMain!=null&&ZoneMain.m_pPlay!=null&&ZoneMain.m_pPlay.m_GameUI!=null)
			 {
				 ZoneMain.m_pPlay.m_GameUI.SencerDir(x, y, z);
			 }
		 }
		 
		 public void StartVibrator(long time)
		 {
			 // Vibrates only when the game's vibration setting is above zero.
			 if(GlobalClass.m_byVib>0)
			 {
				 m_activity.SetVibrator(time);
			 }
		 }
		 
		 public void StartGame(boolean OpenSound)
		 {
			 ZoneMain.m_UI_Manager.StartGame(OpenSound);
		 }
		 
		 public void ShowAlertDialog(String str)
		 {
			 m_activity.ShowAlertDialog(str);
		 }
		 
		 //按对齐方式和变换模式绘制图片的一个区域
		 public void drawRegion(Bitmap img, int sx, int sy, int w, int h, int mode, int x, int y, int align)
		 {
			 // Each alignment constant moves the anchor to the region's top-left. For example, BR
			 // with w=40 and h=20 at (100,100) becomes (60,80). TL and unlisted values use (x,y)
			 // as the top-left.
			 switch(align)
			 {
				 case VCHC:
					 x-=w/2;
					 y-=h/2;
					 break;
				 case VCL:
					 y-=h/2;
					 break;
				 case VCR:
					 x-=w;
					 y-=h/2;
					 break;
				 case THC:
					 x-=w/2;
					 break;
				 case TR:
					 x-=w;
					 break;
				 case BHC:
					 x-=w/2;
					 y-=h;
					 break;
				 case BL:
					 y-=h;
					 break;
				 case BR:
					 x-=w;
					 y-=h;
					 break;
				 default:
					 break;
			 }
			 
			 rect_src.left=sx;
			 rect_src.right=sx+w;
			 rect_src.top=sy;
			 rect_src.bottom=sy+h;
			 
			 rect_dst.left=x;
			 rect_dst.right=x+w;
			 rect_dst.top=y;
			 rect_dst.bottom=y+h;
			 
			 // Each non-zero mode sets up the mirror or rotation about a point of the destination
			 // box, and save/restore keeps that transform from affecting later draws. Modes 1 to 3
			 // mirror vertically, horizontally or both, 5 and 6 rotate by 90 and 270, and 4 and 7
			 // mirror and then rotate. Unknown modes draw nothing.
			 switch(mode)
			 {
				 case 0:
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 break;
				 case 1:
					 m_canvas.save();
					 m_matrix.setScale(1,-1,x,h/2+y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 case 2:
					 m_canvas.save();
					 m_matrix.setScale(-1,1,w/2+x,y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 case 3:
					 m_canvas.save();
					 m_matrix.setScale(-1,-1,w/2+x,h/2+y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 case 4:
					 m_canvas.save();
					 m_matrix.setScale(1,-1,x,w/2+y);
					 m_matrix.postRotate(90,w/2+x,h/2+y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 case 5:
					 m_canvas.save();
					 m_matrix.setRotate(90,w/2+x,h/2+y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 case 6:
					 m_canvas.save();
					 m_matrix.setRotate(270,w/2+x,h/2+y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 case 7:
					 m_canvas.save();
					 m_matrix.setScale(1,-1,x,h/2+y);
					 m_matrix.postRotate(270,w/2+x,h/2+y);
					 m_canvas.concat(m_matrix);
					 m_canvas.drawBitmap(img, rect_src, rect_dst, paint);
					 m_canvas.restore();
					 break;
				 default:
					 break;
			 }
		 }


}
