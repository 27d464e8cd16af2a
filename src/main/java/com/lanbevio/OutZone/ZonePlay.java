package com.lanbevio.OutZone;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.lanbevio.OutZone.GameEdit.GameEditor;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GameTeach;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.Loading;
import com.lanbevio.OutZone.GameMenu.XImage;

import java.io.InputStream;

/**
 * 游戏游戏场景
 *
 * Draws and places the hero's and enemies' projectiles and checks enemy movement against the tile
 * block map. A block value of 7 is treated as open ground, and any value above 7 blocks movement.
 */
public class ZonePlay extends GlobalClass implements FinalMember,FinalMember2,FinalMember3{

	/**
	 * Direction codes 0 to 7 cover the four straight and four diagonal directions, and CM_NONE (8)
	 * means no direction. Code that uses these as array indexes needs a length of at least 8, or 9
	 * if it includes CM_NONE.
	 */
	static final byte CM_UP    				= 0;
	static final byte CM_RIGHT 				= 1;
	static final byte CM_DOWN  				= 2;
	static final byte CM_LEFT  				= 3;
	static final byte CM_DOWN_RIGHT    		= 4;
	static final byte CM_DOWN_LEFT    		= 5;
	static final byte CM_UP_RIGHT     		= 6;
	static final byte CM_UP_LEFT  			= 7;
	static final byte CM_NONE				= 8;
	/**
	 * Indexes into m_nHeroValue, which has exactly three slots, so V_SCORE (2) is the highest
	 * legal index.
	 */
	static final byte V_LIFE                = 0;
	static final byte V_MISSILE             = 1;
	static final byte V_SCORE               = 2;
	/**
	 * Base numbers for the object ID ranges, in ascending order: MON 0, POINT 40, NPC 50, OHIGH
	 * 70, OLOW 85, EF 110, HERO 120. They are bytes, so no base or ID above it may pass 127.
	 */
	static final byte MON_ID                = 0;
	static final byte POINT_ID              = 40;
	static final byte NPC_ID                = 50;
	static final byte OHIGH_ID              = 70;
	static final byte EF_ID                 = 110;
	static final byte HERO_ID               = 120;
	/**
	 * OLOW_ID is declared after HERO_ID, but its value (85) falls between OHIGH_ID (70) and EF_ID
	 * (110).
	 */
	static final byte OLOW_ID               = 85;
	static final byte ATTACK_SKILL          = 5;
	/**
	 * Tile edge length in pixels used for drawing, so a tile index maps to pixels as index*16. For
	 * example, tile 5 starts at pixel 80.
	 */
	static final int RENDER_TILE_SIZE = 16;
	/**
	 * Marks an empty tile slot. Real tile indexes are non-negative, so -1 cannot collide with one.
	 */
	static final byte TILE_NONE = -1;
	static final int HOUSE_AREA_ID = 1999;
	static final int DROP_AREA_ID = 2000;
	static final int STOP_AREA_ID = 2000;
	static final int HIGH_AREA_ID = 3000;
	static final int ACTION_AREA_ID = 7;
	/**
	 * The (byte) cast has no effect on the value: 88 fits in a byte.
	 */
	static final byte bMon52Die             =(byte)88;
	static final int nBeginPos              = 0;
	static final byte nYY                   = 30;
	static final byte nY                    = -24;
	/**
	 * Number of flow trap kinds. It should match the first dimension used for m_nFlowTile and
	 * m_bFlowMon.
	 */
	static final byte m_nFlowTileNum = 6;    //流动陷阱种类数量
	/**
	 * These static fields are shared by every ZonePlay instance, so creating a second instance
	 * overwrites the same hero, main object and flags.
	 */
	public static ZoneMain m_pMain;

	public static boolean isChick = true;
	public static int chickCount = 0;
	public static float MOVE_VALUE =8f;//主界面英雄移动
	public static CHero m_pHero;      //英雄指针
	/**
	 * Indexed by V_LIFE, V_MISSILE and V_SCORE.
	 */
	public static int m_nHeroValue[] = new int[3];//记录人物属性
	public static boolean lightcount = false;  //全屏攻击时
	public static int HeroR = 0;	  //血加满
	public static XImage m_BombImg1;  //炸弹图
	public static boolean m_PressBomb = false;
	public static boolean fire = true;  //人物特效
	public static boolean speed= false; //人物速度改变
	public static int m_nMon61Move = 0;	   // BOSS2运动轨迹  
	public Image Light[];
	public Image fire1[];  //boss战的喷火火焰
	public Image fire2[];
	public Image[] m_imgDGMap;
	public Image[] m_imgDGMapFire;   //喷火陷阱图片
	public Image[] m_imgDGMapFire1;	
	public Image[] m_imgDGMapFire2;
	public Image[] m_imgDGMapFire3;
	public Image[] m_imgDGMapFire4;	
	public Image[] m_imgDGMapFire5;
	Image newBulletImg1,newBulletImg2;  //枪图标
	Image Gun_Fire[];
	Image Gun_fily;
	int Gun_Fire_Top_x[];
	int Gun_Fire_Top_y[];
	int Gun_Fire_Left_x[];
	int Gun_Fire_Left_y[];
	int Gun_Fire_Right_x[];
	int Gun_Fire_Right_y[];
	int Gun_Fire_Down_x[];
	int Gun_Fire_Down_y[];

	Math_ math;
	/** 各个游戏UI **/
	GameUI			m_GameUI;
	Loading         m_LoadingUI;
	GameRegName     m_RegNameUI;
	GameTeach       m_GameTeach;
	/** 各个游戏界面编辑 **/
	GameEditor			m_GameEditor;
	Monster_AI          m_MonsterAI;
	/**
	 * Fixed at four coin frames. Any coin frame index has to stay within 0 to 3.
	 */
	Image[] coinImg = new Image[4];
	XImage          m_MapBottomBase;	//底层地图(万丈深渊)
	Image[]        m_imgBoard;		//板子图片   1基本  2宽缝隙


	XImage          m_TouchImg;

	/**
	 * The per-kind tile tables (normal, stop, drop, high) run in parallel. Index i in the EndImg,
	 * ImgTileNum and ImgTileX arrays of one kind describes the same tile image.
	 */
	short[]        	m_byEndImgTileIndex;
	short[]        	m_byEndImgStopTileIndex;
	short[]         	m_byEndImgDropTileIndex;
	short[]         	m_byEndImgHighTileIndex;
	byte[]          m_byImgTileNum;
	byte[]          m_byImgStopTileNum;
	byte[]          m_byImgDropTileNum;
	byte[]          m_byImgHighTileNum;
	/**
	 * The maximum counts are bytes, so each tile kind is limited to 127 images.
	 */
	byte        	m_byMaxTileImg;     //最大数量
	byte        	m_byMaxStopTileImg;
	byte        	m_byMaxDropTileImg;
	byte        	m_byMaxHighTileImg;
	byte[]			m_byImgTileX;
	byte[]			m_byImgStopTileX;
	byte[]			m_byImgDropTileX;
	byte[]			m_byImgHighTileX;

	int        	m_byBeforeState;    

	Image[]        	m_imgTile;          //减速台阶图片
	Image[]        	m_imgStopTile;      //停止台阶图片
	Image[]        	m_imgDropTile;      //掉下台阶图片
	Image[]        	m_imgHighTile;      //高台阶图片

	int				m_nStartTileX;      //画图片用的变量
	int				m_nStartTileY;
	int				m_nEndTileY;
	int				m_LastStartTileY;
	int         	m_nEndTileX;
	int        		m_nGapX;
	int         	m_nGapY;
	int         	m_MapStartTile;    //画地图底层用的
	int         	m_nFrame;           //帧计数
	int         	m_nFrameCount;      //帧计数
	int             m_nSPColor;
	String          m_szSP;
	String          m_strUserName;
	byte			m_nSelNum;

	boolean			m_bHeroClear;
	boolean			m_bHeroExEnergy;
	boolean			m_bHeroShield;
	int				m_bHeroShieldCount;

	XImage          m_StoryImg1;
	XImage          m_StoryImg2;
	XImage          m_StoryImg3;
	XImage          m_StoryImg4;
	XImage          m_BombImg;
	Image[]			m_imgSkill;
	Image[]         m_imgState;
	Image[]        	m_imgHero;
	Image[]			m_imgHigh;      //展示用多个英雄
	Image[]			bottom;         //展示用多个英雄台阶
	Image	topImg;
	Matrix	Hero;

	XImage          m_StoryTextImg;
	int             m_TestImgIndex;

	Image[]			m_imgStory;        //多个故事背景
	int				m_nStoryBGOffX;
	int				m_nTextFrame;
	public boolean  black;
	int             blackCount;
	/**
	 * Declared as Image[] with an extra [], so this is a two-dimensional Image array, like
	 * m_nEffectImage.
	 */
	Image[]         m_nDropItemImage[];	//掉落物品Image指针
	public Image    m_nEffectImage[][];	//特效Image指针	
	/**
	 * m_byMap and m_byBlock are flat arrays. A cell is presumably addressed through m_byMapWidth
	 * and m_byMapHeight, so both arrays need width*height entries.
	 */
	short[]			m_byMap;            //bottom用的
	short[]			m_byBlock;          //top用的, 高物体用的
	int				m_byMapWidth;
	int				m_byMapHeight;

	boolean         m_bElevator;        //复活用，设置电梯
	CEffect[]       m_arrEffect;
	Dragon[]        m_arrDragon;
	CDamageMap[]    m_arrDGMap;			//固定的陷阱
	CDamageMap[]    m_arrDGMapMove;		//陷阱群移动	
	CDamageMap[]    m_arrDGMapFire;		//喷火
	CDamageMap[]    m_arrDGMapFire_1;	
	int             m_nContinueCount;    //连续杀死怪物个数 
	int[][]			m_nFlowTile;       //记录流动陷阱Index
	boolean[][]		m_bFlowMon;        //是否怪物使用流动陷阱

	//=============================================================
	TEnemy          m_pEnemy[];                 //怪物数组         
	public TEnemy   m_pHeroShoot[];             //英雄子弹数组     
	TEnemy          m_pEnemyShoot[];            //怪物子弹数组     
	int nBonus;
	int nTest,num;
	TAniObj         m_pItem[];                  //怪物掉落物品数组 
	byte[]			m_nHeroOffsetScrX;
	byte[]			m_nHeroOffsetScrY;
	//=============================================================
	//怪物的攻击图片数组
	Image       	m_nShootImage[][];
	Image       	m_nMonImage[][];
	Image       	m_nMonImage_ls[];
	byte        	m_nTileSizeX, m_nTileSizeY;
	int				m_nOldHeroBullet;
	int				m_nOldHeroRegNum;
	int 			m_nDTCheck;

	//怪物的注册数量      
	byte        	m_nMonRegNum;
	byte			m_nHeroShootScrGap;

	byte            m_byDragonStep;
	//=============================================================
	byte STATE_MAX_IMG, DROP_ITEM_MAX;
	public byte SHOOT_MAX;
	byte DRAGON_MAX, EFFECT_MAX;
	short	DGMAP_MAX;
	/** 关卡信息数据 **/

	int             m_nMapFirstTileY;
	int             m_nMapFirstTileX;

	int             m_nMapGapY;
	int             m_nMapGapX;
	int             m_nGameOverCount;
	Image spname;
	public Image[] SP_name;
	boolean m_bStageClear;          //过关

	/** 菜单状态 **/
	byte        	m_byMenuState;
	byte        	m_byOptionIndex;
	int        		m_nFocus;           
	int			m_segment ;
	byte			m_bySinarioStep;

	int 			m_nMoveX,m_nMoveY,m_nKeyCode,m_nOldKeyCode;
	char			tempLetter;
	/**
	 * A static final field with no initializer here, so a static initializer must assign it
	 * exactly once before the class is used. The same holds for sht19_Offset and btmMap3 to
	 * btmMap6.
	 */
	public static final byte[] move_offset;
	//=============================================================

	float			m_TouchFlashTime;

	boolean			m_BombPressActive;   //点击银色炸弹屏幕闪动

	boolean         m_nSubGate;
	boolean			nameshow=false;
	public static final short[] sht19_Offset;

	//=============================================================

	/** 飞船卷轴 **/
	float           m_ShipPosX;
	float        	m_ShipPosY;
	float				m_ShipPosTime;
	float			m_ShipmoveX,m_ShipmoveY;
	float			m_ShipFireFlashTime;


	byte        m_LoadLevel;
	/**
	 * Story ship scroll speed, starting at 32.
	 */
	int         m_nStoryShipSpeed = 32;

	/** Loading进度 **/
	boolean     m_bLoading;
	int         m_nChaMaxCount;
	boolean     m_NeedGenerate;

	float			m_ShipDelayTime;  

	short[][]		m_HighMap0;      	//由于触摸屏缩小40%文件，而加的辅助地图。
	short[][]		m_HighMap1; 

	byte[]          cntHighImage;

	int				teachCount,teachState;
	boolean			tFlash;
	/**
	 * These blank finals for the tutorial steps have no initializer, so every constructor must
	 * assign each of them exactly once. Mon24_OffsetY follows the same rule.
	 */
	final int       t_Right;
	final int       t_Down;
	final int       t_Left;
	final int       t_Up;
	final int       t_Pup;
	final int       t_Cgun;
	final int       t_Bomb;

	//教程logo图片
	Image[] tImg;
	//音效断播
	boolean isRunT;

	//记录飞机移动方向
	int heroMiveTemp;

	int demoCount;

	boolean m_DrawTeach;  


	int StageClearStep,loadCount;

	boolean flash; //记录录音是否播放
	//怪物展示动画
	boolean startMon;
	boolean isOver;
	int moncount,moncount1,MonStep,Moncount;
	//各种怪物的死亡动画及音效
	int mosterCCount,mosterCCount_1,mosterCCount_2,mosterCCount_3,mosterCCount_4,mosterCCount_6,mosterCCount_8,mosterCCount_10,mosterCCount_11,mosterCCount_12;
	boolean mosterDie,mosterDie_1,mosterDie_2,mosterDie_3,mosterDie_4,mosterDie_5,mosterDie_6,mosterDie_7,mosterDie_8,mosterDie_9,mosterDie_10,mosterDie_11,mosterDie_12;
	int dieCount,dieCount_1,dieCount_2,dieCount_3,dieCount_4,dieCount_5,dieCount_6,dieCount_7,dieCount_8,dieCount_9,dieCount_10,dieCount_11,dieCount_12;
	//金币个数
	int coinCount;
	//射出的枪次数
	int nbRecordGun;
	//关底boss2
	boolean boss2;
	int boss2_x;
	int boss2_y;
	Boss2 m_boss2;
	Boss3 m_boss3;
	Boss4 m_boss4;
	Boss5 m_boss5;
	Boss6 m_boss6;
	Boss7 m_boss7;

	byte[] m_BaseMon1Pal;
	byte[] m_BaseMon20Pal;
	public byte[] idTruckMon;
	boolean bSortMon;
	int[] arryEnemy1;

	//记录枪发射的角度
	int angle_,radius;  

	boolean isNewBullet;
	int name_x,name_y;

	/***新手教学***/
	boolean m_NeedInit;
	int	nbx,nby,m_HeroTargetDir,m_nFlowStep;

	boolean bSetMonLife;
	// 各种怪物的帧数
	int MonsterShoottempvalue;
	int FireFrame,Fire1Frame,fireFrame,fireFrame_1,fireFrame2,fireFrame_2;
	
	/** 怪物索引号容器 **/
	byte[] m_nMonRegList;                  //注册的怪物索引号容器
	byte[] m_nMonSizeX;                    //怪物的X大小
	byte[] m_nMonSizeY;                    //怪物的Y大小
	/**
	 * Life is stored as a byte, so a value above 127 would wrap to a negative number.
	 */
	byte []m_nMonLife;                     //怪物的生命值
	byte[] m_nMonShoot;
    int monx ,mony;                  //效果图的坐标  枪的闪光终点

	byte[] m_nDropItemSizeX;                    //掉落物品的X大小
	byte[] m_nDropItemSizeY;                    //掉落物品的Y大小
	
	byte[] m_nShootSizeX;                    //攻击的X大小
	byte[] m_nShootSizeY;                    //攻击的Y大小
	byte[] m_nShootAttack;                   //攻击力
	byte m_MosterStep,m_MosterStep1,m_MosterStep2,m_MosterStep3,m_MosterStep4,m_MosterStep5,m_MosterStep6,m_MosterStep7,m_MosterStep8;
	

	/** 子弹方向表 **/
	static int[][] m_FirDirArray;		
	/** 子弹方向表角度 **/
	static int[][] m_DirTurnArray;		

	static int[] m_TurnCode1;	
	/** 子弹方向表角度 **/
	static int[] m_TurnCode2;	

    int nGetUpPos_ls_2 ;  //站起来后跳回去的点
    int nStopPos_ls;
  
    byte[] mon1_move;

    int[][][] nShootNextIndexDB;
    int[][][] nShootNextIndexDB_Extra;

        int shootCount;
      
        /**
         * 无敌炸弹变量
         */
        int m_nShieldFrame;

        byte[] m_byShoot9;
        byte[] m_byShoot8;
        byte[] m_byMon11;
        byte[] m_byMon15;

        byte[] m_arrEff5_OffsetXY;
        byte[] m_arrEff7_OffsetXY;

        public short[] btmMap;
        short[][] btmMap2_X;
        short[] btmMap2_Y;
        static final short[] btmMap3;
        static final short[] btmMap4;
        static final short[] btmMap5;
        static final short[] btmMap6;
        short[] btmMap7;

        byte[] m_arrByMon20_OffsetInfo;
        byte[] m_arrByMon30_OffsetInfo;
        byte[] m_arrByMon53_OffsetInfo;
        byte[] m_arrByMon52_OffsetX;
        byte[] m_arrByMon52_OffsetY;
        byte[] m_M20_OffX;
        byte[] m_M20_OffY;
        byte[] m_M20_OffX_Two;
        byte[] m_M20_OffY_Two;

        int nH;
        boolean bMon44Top;
        final byte[] Mon24_OffsetY;

        public byte[][] track1;
        public byte[][] track20;

        int ShowStageTime;
        int _m_byPlayState;
        Image PauseFrame;
        Image PopFrame;
        Paint paint;

	static {
		// One (dx, dy) pair for each of the 16 directions, clockwise from up in 22.5 degree steps,
		// 8 pixels long; the dragons (Dragon.DIR_*) and mon1_move step by it.
		move_offset = new byte[] { 0,-8, 3,-7, 6,-6, 7,-3, 8,0, 7,3, 6,6, 3,7,
				0,8, -3,7, -6,6, -7,3, -8,0, -7,-3, -6,-6, -3,-7 };
		// directions 0..8, one (x, y) pair each; 9..15 mirror 7..1
		sht19_Offset = new short[9 * 2];
		// The bottom layer layouts of stages 3 to 6 place nothing; stage 3's holds the 17 blank
		// records that Boss3 writes its closing walls into (boss3map, boss3map1 from record 4).
		btmMap3 = new short[17 * 5];
		btmMap4 = new short[0];
		btmMap5 = new short[0];
		btmMap6 = new short[0];

		// Facing/2 (0 up, 1 up-right ... 7 up-left, clockwise) to CM_* code, and back.
		m_TurnCode1 = new int[] { CM_UP, CM_UP_RIGHT, CM_RIGHT, CM_DOWN_RIGHT, CM_DOWN, CM_DOWN_LEFT, CM_LEFT, CM_UP_LEFT };
		m_TurnCode2 = new int[] { 0, 2, 4, 6, 3, 5, 1, 7 };
		// [from][to] in CM_* codes: the code one 45 degree step from 'from' towards 'to', -1 when
		// they are equal. A half turn goes clockwise.
		m_DirTurnArray = new int[][] {
				{ -1, 6, 6, 7, 6, 7, 6, 7 },	// CM_UP
				{  6,-1, 4, 4, 4, 4, 6, 6 },	// CM_RIGHT
				{  5, 4,-1, 5, 4, 5, 4, 5 },	// CM_DOWN
				{  7, 7, 5,-1, 5, 5, 7, 7 },	// CM_LEFT
				{  1, 1, 2, 2,-1, 2, 1, 2 },	// CM_DOWN_RIGHT
				{  3, 2, 2, 3, 2,-1, 3, 3 },	// CM_DOWN_LEFT
				{  0, 1, 1, 0, 1, 1,-1, 0 },	// CM_UP_RIGHT
				{  0, 0, 3, 3, 0, 3, 0,-1 } };	// CM_UP_LEFT
		// [from][to] for one turning step: the shot flies the 16-direction way between the two
		// facings (up to up-right fires 1); -1 for pairs that are not one step apart.
		m_FirDirArray = new int[][] {
				{ -1,-1,-1,-1,-1,-1, 1,15 },	// CM_UP
				{ -1,-1,-1,-1, 5,-1, 3,-1 },	// CM_RIGHT
				{ -1,-1,-1,-1, 7, 9,-1,-1 },	// CM_DOWN
				{ -1,-1,-1,-1,-1,11,-1,13 },	// CM_LEFT
				{ -1, 5, 7,-1,-1,-1,-1,-1 },	// CM_DOWN_RIGHT
				{ -1,-1, 9,11,-1,-1,-1,-1 },	// CM_DOWN_LEFT
				{  1, 3,-1,-1,-1,-1,-1,-1 },	// CM_UP_RIGHT
				{ 15,-1,-1,13,-1,-1,-1,-1 } };	// CM_UP_LEFT
	}

	public ZonePlay(ZoneMain _Main) {
		m_pMain = _Main;
		// ZoneMain.load builds the first stage; Process loads one itself only once a stage clear
		// sets this to 0.
		m_LoadLevel = -1;
		isRunT = true;

		t_Right = 0;
		t_Down  = 1;
		t_Left  = 2;
		t_Up    = 3;
		t_Pup   = 4;
		t_Cgun  = 5;
		t_Bomb  = 6;

		m_GameUI     = new GameUI_E(_Main, 0);
		m_RegNameUI  = new GameRegName(ZoneMain.m_Graphics, _Main);
		m_LoadingUI  = new Loading(ZoneMain.m_Graphics);
		m_GameTeach  = new GameTeach(ZoneMain.m_Graphics);
		m_GameEditor = new GameEditor();
		m_MonsterAI  = new Monster_AI(_Main);
		math         = new Math_();
		paint        = new Paint();

		m_TouchImg   = ZoneMain.m_Graphics.createImage("game_ui/touchname.png");
		m_StoryImg1  = ZoneMain.m_Graphics.createImage("game_ui/story_1.png");
		m_StoryImg2  = ZoneMain.m_Graphics.createImage("game_ui/story_2.png");
		m_StoryImg3  = ZoneMain.m_Graphics.createImage("game_ui/ship.png");
		m_StoryImg4  = ZoneMain.m_Graphics.createImage("game_ui/shipfire.png");
		m_BombImg    = ZoneMain.m_Graphics.createImage("game_ui/bomb.png");
		m_BombImg1   = m_BombImg;
		topImg        = Image.createImage("/Img/state/top.png");
		newBulletImg1 = Image.createImage("/Img/gun/newbullet1.png");
		newBulletImg2 = Image.createImage("/Img/gun/newbullet2.png");
		for (int i = 0; i < coinImg.length; i++)
			coinImg[i] = Image.createImage("/Img/state/coin" + i + ".png");

		SHOOT_MAX     = 50;
		EFFECT_MAX    = 30;
		DRAGON_MAX    = 10;
		DROP_ITEM_MAX = 20;
		DGMAP_MAX     = 50;
		STATE_MAX_IMG = 33;		// m_imgState is read up to index 32
		m_pHeroShoot     = new TEnemy[SHOOT_MAX];
		m_pEnemyShoot    = new TEnemy[SHOOT_MAX];
		m_arrEffect      = new CEffect[EFFECT_MAX];
		m_arrDragon      = new Dragon[DRAGON_MAX];
		m_arrDGMap       = new CDamageMap[DGMAP_MAX];
		m_arrDGMapMove   = new CDamageMap[DGMAP_MAX];
		m_arrDGMapFire   = new CDamageMap[DGMAP_MAX];
		m_arrDGMapFire_1 = new CDamageMap[DGMAP_MAX];

		m_BaseMon1Pal  = new byte[48];
		m_BaseMon20Pal = new byte[48];

		mon1_move = move_offset;
		// Shot start by facing/2, clockwise from up: the middle of the 32x32 hero, 16 pixels out
		// along the facing, less 4 for the shot.
		m_nHeroOffsetScrX = new byte[] { 12, 24, 28, 24, 12,  0, -4, 0 };
		m_nHeroOffsetScrY = new byte[] { -4,  0, 12, 24, 28, 24, 12, 0 };
		// m_nMoveCount runs 0..9
		Gun_Fire_Top_x   = new int[10];
		Gun_Fire_Right_x = new int[10];
		Gun_Fire_Right_y = new int[10];
		Gun_Fire_Down_x  = new int[10];
		Gun_Fire_Down_y  = new int[10];
		Gun_Fire_Left_x  = new int[10];
		Gun_Fire_Left_y  = new int[10];
		m_arrEff5_OffsetXY = new byte[8 * 2];
		m_arrEff7_OffsetXY = new byte[16 * 2];

		// Rows by shot type (the hero's 22 and 23 in the extra rows), one list per diagonal group
		// (0 up-left, 1 up-right, 2 down-left, 3 down-right) of the GetNextBlockIndexs entries to
		// test: all of them, row, column and corner. 22 and 23 take their size from the image they
		// draw, so they test only the first three, which any size has.
		nShootNextIndexDB = new int[ZoneMain.m_byShootDBInfo.length / 5][][];
		for (int i = 0; i < nShootNextIndexDB.length; i++) {
			int[] all = new int[(ZoneMain.m_byShootDBInfo[i*5+1] + 7) / 8 + (ZoneMain.m_byShootDBInfo[i*5+2] + 7) / 8 + 1];
			for (int j = 0; j < all.length; j++)
				all[j] = j;
			nShootNextIndexDB[i] = new int[][] { all, all, all, all };
		}
		int[] first = { 0, 1, 2 };
		nShootNextIndexDB_Extra = new int[][][] { { first, first, first, first }, { first, first, first, first } };

		m_byShoot8   = new byte[2];
		m_byShoot9   = new byte[2];
		m_byMon11    = new byte[8];
		m_byMon15    = new byte[2];
		idTruckMon   = new byte[4 * 8];
		// the platforms the hero rides (see checkLocationOnEle)
		arryEnemy1   = new int[] { 33, 34, 35, 36, 49, 55 };
		// flow traps, then the two stage 7 monster columns in rows 6 and 7
		m_nFlowTile  = new int[m_nFlowTileNum + 2][4];
		m_bFlowMon   = new boolean[2][m_nFlowTileNum];
		tImg         = new Image[0];

		// High image placements per stage place nothing; the counts cover the slots
		// LoadHighImage and drawHighImage fill and read.
		m_HighMap0   = new short[7][0];
		m_HighMap1   = new short[7][0];
		cntHighImage = new byte[] { 0, 0, 13, 37, 8, 45, 0 };
		btmMap2_X    = new short[0][];
		btmMap2_Y    = new short[0];
		btmMap7      = new short[0];

		// image frame for each facing/2; the mirrored facings take the frame of their mirror
		m_arrByMon30_OffsetInfo = new byte[] { 0, 4, 1, 3, 2, 3, 1, 4 };
		m_arrByMon53_OffsetInfo = new byte[] { 0, 1, 2, 3, 4, 3, 2, 1 };
		m_arrByMon52_OffsetX    = new byte[3];
		m_arrByMon52_OffsetY    = new byte[3];
		m_M20_OffX = m_M20_OffX_Two = new byte[3];
		m_M20_OffY = m_M20_OffY_Two = new byte[] { 0, 0, 0, 4, 8, 12, 16, 20 };
		Mon24_OffsetY = new byte[3];
	}

	// Loads the current stage on a background thread.
	class loading implements Runnable {
		/**
		 * Starting the thread in the constructor means creating the object is enough to begin
		 * loading the stage.
		 */
		public loading() {
			Log.e( "", "" );
			new Thread( this ).start();
		}
		public void  run() {
			load();
		}
	}
	
	/**
	 * Frees every image and UI object held by the play screen. The UI objects and single images at
	 * the end are released without a null check, so this expects them all to exist and can run
	 * only once.
	 */
	public void Release() {
        int i, j;
        
		m_GameUI.Release();
		m_GameUI = null;			

		m_RegNameUI.Release();
		m_RegNameUI = null;
		
		m_LoadingUI.Release();
		m_LoadingUI = null;

		// Each nested array is released entry by entry and then nulled, so a partly loaded array
		// with null slots is skipped safely.
		if( m_nMonImage != null ) {
			for(i=0; i<m_nMonImage.length; i++)  {
				if( m_nMonImage[i] != null ) {
					for(j=0; j<m_nMonImage[i].length; j++) {
						if( m_nMonImage[i][j] != null ) {
							m_nMonImage[i][j].Release(m_nMonImage[i][j]);
							m_nMonImage[i][j] = null;
						}
					}
					m_nMonImage[i] = null;
				}
			}
			m_nMonImage = null;
		}
		
		if(m_imgDGMap != null) {
			for(i=0; i<m_imgDGMap.length; i++)  {
				if(m_imgDGMap[i] != null) {
					m_imgDGMap[i].Release(m_imgDGMap[i]);;
					m_imgDGMap[i] = null;
				}
			}
			m_imgDGMap = null;
		}
		if(fire2 != null) {
			for(i=0; i<fire2.length; i++)  {
				if(fire2[i] != null) {
					fire2[i].Release(fire2[i]);;
					fire2[i] = null;
				}
			}
			fire2 = null;
		}
		if(fire1 != null) {
			for(i=0; i<fire1.length; i++)  {
				if(fire1[i] != null) {
					fire1[i].Release(fire1[i]);;
					fire1[i] = null;
				}
			}
			fire1 = null;
		}
		if(Light != null) {
			for(i=0; i<Light.length; i++)  {
				if(Light[i] != null) {
					Light[i].Release(Light[i]);;
					Light[i] = null;
				}
			}
			Light = null;
		}
		if(SP_name != null) {
			for(i=0; i<SP_name.length; i++)  {
				if(SP_name[i] != null) {
					SP_name[i].Release(SP_name[i]);;
					SP_name[i] = null;
				}
			}
			SP_name = null;
		}
		if(m_imgDGMapFire5 != null) {
			for(i=0; i<m_imgDGMapFire5.length; i++)  {
				if(m_imgDGMapFire5[i] != null) {
					m_imgDGMapFire5[i].Release(m_imgDGMapFire5[i]);;
					m_imgDGMapFire5[i] = null;
				}
			}
			m_imgDGMapFire5 = null;
		}
		if(m_imgDGMapFire4 != null) {
			for(i=0; i<m_imgDGMapFire4.length; i++)  {
				if(m_imgDGMapFire4[i] != null) {
					m_imgDGMapFire4[i].Release(m_imgDGMapFire4[i]);;
					m_imgDGMapFire4[i] = null;
				}
			}
			m_imgDGMapFire4 = null;
		}
		if(m_imgDGMapFire3 != null) {
			for(i=0; i<m_imgDGMapFire3.length; i++)  {
				if(m_imgDGMapFire3[i] != null) {
					m_imgDGMapFire3[i].Release(m_imgDGMapFire3[i]);;
					m_imgDGMapFire3[i] = null;
				}
			}
			m_imgDGMapFire3 = null;
		}
		if(m_imgDGMapFire2 != null) {
			for(i=0; i<m_imgDGMapFire2.length; i++)  {
				if(m_imgDGMapFire2[i] != null) {
					m_imgDGMapFire2[i].Release(m_imgDGMapFire2[i]);;
					m_imgDGMapFire2[i] = null;
				}
			}
			m_imgDGMapFire2 = null;
		}
		if(m_imgDGMapFire1 != null) {
			for(i=0; i<m_imgDGMapFire1.length; i++)  {
				if(m_imgDGMapFire1[i] != null) {
					m_imgDGMapFire1[i].Release(m_imgDGMapFire1[i]);;
					m_imgDGMapFire1[i] = null;
				}
			}
			m_imgDGMapFire1 = null;
		}
		if(m_imgDGMapFire != null) {
			for(i=0; i<m_imgDGMapFire.length; i++)  {
				if(m_imgDGMapFire[i] != null) {
					m_imgDGMapFire[i].Release(m_imgDGMapFire[i]);;
					m_imgDGMapFire[i] = null;
				}
			}
			m_imgDGMapFire = null;
		}
		if(Gun_fily != null) {
		Gun_fily = null;
		}
		if(Gun_Fire != null) {
			for(i=0; i<Gun_Fire.length; i++)  {
				if(Gun_Fire[i] != null) {
					Gun_Fire[i].Release(Gun_Fire[i]);;
					Gun_Fire[i] = null;
				}
			}
			Gun_Fire = null;
		}
		
		if(m_imgHero != null) {
			for(i=0; i<m_imgHero.length; i++)  {
				if(m_imgHero[i] != null) {
					m_imgHero[i].Release(m_imgHero[i]);;
					m_imgHero[i] = null;
				}
			}
			m_imgHero = null;
		}
		
		if( m_nShootImage != null ) {
			for(i=0; i<m_nShootImage.length; i++)  {
				if( m_nShootImage[i] != null ) {
					for(j=0; j<m_nShootImage[i].length; j++) {
						if( m_nShootImage[i][j] != null ) {
							m_nShootImage[i][j].Release(m_nShootImage[i][j]);
							m_nShootImage[i][j] = null;
						}
					}
					m_nShootImage[i] = null;
				}
			}
			m_nShootImage = null;
		}
		
		if( m_nEffectImage != null ) {
			for(i=0; i<m_nEffectImage.length; i++)  {
				if( m_nEffectImage[i] != null ) {
					for(j=0; j<m_nEffectImage[i].length; j++) {
						if( m_nEffectImage[i][j] != null ) {
							m_nEffectImage[i][j].Release(m_nEffectImage[i][j]);
							m_nEffectImage[i][j] = null;
						}
					}
					m_nEffectImage[i] = null;
				}
			}
			m_nEffectImage = null;
		}
		
		if( m_nDropItemImage != null ) {
			for(i=0; i<m_nDropItemImage.length; i++)  {
				if( m_nDropItemImage[i] != null ) {
					for(j=0; j<m_nDropItemImage[i].length; j++) {
						if( m_nDropItemImage[i][j] != null ) {
							m_nDropItemImage[i][j].Release(m_nDropItemImage[i][j]);
							m_nDropItemImage[i][j] = null;
						}
					}
					m_nDropItemImage[i] = null;
				}
			}
			m_nDropItemImage = null;
		}
		
		if(m_imgTile != null) {
			for(i=0; i<m_imgTile.length; i++)  {
				if(m_imgTile[i] != null) {
					m_imgTile[i].Release(m_imgTile[i]);;
					m_imgTile[i] = null;
				}
			}
			m_imgTile = null;
		}
		
		if(m_imgStopTile != null) {
			for(i=0; i<m_imgStopTile.length; i++)  {
				if(m_imgStopTile[i] != null) {
					m_imgStopTile[i].Release(m_imgStopTile[i]);;
					m_imgStopTile[i] = null;
				}
			}
			m_imgStopTile = null;
		}
		
		if(m_imgDropTile != null) {
			for(i=0; i<m_imgDropTile.length; i++)  {
				if(m_imgDropTile[i] != null) {
					m_imgDropTile[i].Release(m_imgDropTile[i]);;
					m_imgDropTile[i] = null;
				}
			}
			m_imgDropTile = null;
		}
		
		if(m_imgHighTile != null) {
			for(i=0; i<m_imgHighTile.length; i++)  {
				if(m_imgHighTile[i] != null) {
					m_imgHighTile[i].Release(m_imgHighTile[i]);;
					m_imgHighTile[i] = null;
				}
			}
			m_imgHighTile = null;
		}
		
		if(m_nMonImage_ls != null) {
			for(i=0; i<m_nMonImage_ls.length; i++)  {
				if(m_nMonImage_ls[i] != null) {
					m_nMonImage_ls[i].Release(m_nMonImage_ls[i]);;
					m_nMonImage_ls[i] = null;
				}
			}
			m_nMonImage_ls = null;
		}
		
		if(m_imgBoard != null) {
			for(i=0; i<m_imgBoard.length; i++)  {
				if(m_imgBoard[i] != null) {
					m_imgBoard[i].Release(m_imgBoard[i]);
					m_imgBoard[i] = null;
				}
			}
			m_imgBoard = null;
		}
		
		if(bottom != null) {
			for(i=0; i<bottom.length; i++)  {
				if(bottom[i] != null) {
					bottom[i].Release(bottom[i]);
					bottom[i] = null;
				}
			}
			bottom = null;
		}
		
		m_TouchImg.Release(m_TouchImg);
		m_TouchImg = null;
		
		m_StoryImg1.Release(m_StoryImg1);
		m_StoryImg1 = null;
		
		m_StoryImg2.Release(m_StoryImg2);
		m_StoryImg2 = null;
		
		m_StoryImg3.Release(m_StoryImg3);
		m_StoryImg3 = null;
		m_StoryImg4.Release(m_StoryImg4);
		m_StoryImg4 = null;
		m_BombImg.Release(m_BombImg);
		m_BombImg = null;
		m_BombImg1.Release(m_BombImg1);
		m_BombImg1 = null;
		if(m_MapBottomBase != null) {
		  m_MapBottomBase.Release(m_MapBottomBase);
		  m_MapBottomBase = null;
		}
	}

	public void demoKeyPressed( int KeyCode )
	{
		if( m_bLoading == false )
		{
			// Only the state held in STATE[1] decides how a key is handled: 500 reacts to key -6
			// by setting the game over count to 40, and 800 passes keys to name input.
			switch( STATE[1] )
			{
				case 500 :
					if( KeyCode == -6 )
					{
						m_nGameOverCount = 40;
					}
					break;
				case 800 :
					NameInputKey( KeyCode );
					break;
				default :
					break;
			}

			// The previous key is kept so the pressed key and the one before it can be compared;
			// keys are ignored entirely while a load is running.
			m_nOldKeyCode = m_nKeyCode;
			m_nKeyCode = KeyCode;
		}
	}
	
	public void keyRepeated( int KeyCode ) {
	}

	/**
	 * Frees only the stage-specific images (tiles, monsters, shots, effects, bottom) before a new
	 * stage loads; UI objects, hero and story images stay for reuse. Each array is nulled after
	 * its entries, so calling this twice is harmless.
	 */
	public void PreLoadRelease()
    {
        int i, j, k;
      if(m_imgTile != null){
            for(i=0; i<m_imgTile.length; i++){
                if(m_imgTile[i] != null){
                    m_imgTile[i].Release(m_imgTile[i]);;
                    m_imgTile[i] = null;
                }
            }
            m_imgTile = null;
        }
        
        if(m_imgStopTile != null){
            for(i=0; i<m_imgStopTile.length; i++){
                if(m_imgStopTile[i] != null){
                    m_imgStopTile[i].Release(m_imgStopTile[i]);;
                    m_imgStopTile[i] = null;
                }
            }
            m_imgStopTile = null;
        }
        
        if(m_imgDropTile != null){
            for(i=0; i<m_imgDropTile.length; i++){
                if(m_imgDropTile[i] != null) {
                    m_imgDropTile[i].Release(m_imgDropTile[i]);;
                    m_imgDropTile[i] = null;
                }
            }
            m_imgDropTile = null;
        }
        
        if(m_imgHighTile != null){
            for(i=0; i<m_imgHighTile.length; i++){
                if(m_imgHighTile[i] != null){
                    m_imgHighTile[i].Release(m_imgHighTile[i]);;
                    m_imgHighTile[i] = null;
                }
            }
            m_imgHighTile = null;
        }
        
        if(m_nMonImage != null){
            for(i=0; i<m_nMonImage.length; i++){
                if(m_nMonImage[i] != null){
                    for(j=0; j<m_nMonImage[i].length; j++){
                        if(m_nMonImage[i][j] != null) {
                            m_nMonImage[i][j].Release(m_nMonImage[i][j]);
                            m_nMonImage[i][j] = null;
                        }
                    }
                    m_nMonImage[i] = null;
                }
            }
            m_nMonImage = null;
        }
        
        if(m_nShootImage != null){
            for(i=0; i<m_nShootImage.length; i++){
                if(m_nShootImage[i] != null){
                    for(j=0; j<m_nShootImage[i].length; j++){
                        if(m_nShootImage[i][j] != null) {
                            m_nShootImage[i][j].Release(m_nShootImage[i][j]);
                            m_nShootImage[i][j] = null;
                        }
                    }
                    m_nShootImage[i] = null;
                }
            }
            m_nShootImage = null;
        }
        
        if(m_nEffectImage != null){
            for(i=0; i<m_nEffectImage.length; i++) {
                if(m_nEffectImage[i] != null){
                    for(k=0; k<m_nEffectImage[i].length; k++){
                        if(m_nEffectImage[i][k] != null) {
                            m_nEffectImage[i][k].Release(m_nEffectImage[i][k]);
                            m_nEffectImage[i][k] = null;
                        }
                    }
                    m_nEffectImage[i] = null;
                }
            }
            m_nEffectImage = null;
        }
        
        if(bottom != null){
                for(i=0; i<bottom.length; i++){
                        if(bottom[i] != null){
                                bottom[i].Release(bottom[i]);
                                bottom[i] = null;
                        }
                }
                bottom = null;
        }
        
        // Asks the runtime to collect the freed images before the next stage allocates its own.
        System.gc();
    }

    public void       ReleaseShoot()
    {
        int i ;
        
        // Loops to SHOOT_MAX, so both shot arrays must hold at least SHOOT_MAX entries.
        for(i=0; i<SHOOT_MAX; i++){
            m_pHeroShoot[i] = null;
            m_pEnemyShoot[i] = null;
        }
    }
	
	public void load() {
		// Stage numbers above 7 are clamped to 7, so every path built from m_nCurrentStage below
		// stays within stages 1 to 7.
		if(m_pMain.m_nCurrentStage>7) {
			m_pMain.m_nCurrentStage=7;
		}
		
		if(m_pMain.m_nCurrentStage == 1) m_DrawTeach = true;
		else							 m_DrawTeach = false;
		
		// Shot slots are cleared before the new stage is built so no shot from the previous stage
		// carries over.
		ReleaseShoot();
        m_GameUI.Clear();
        
		m_MapBottomBase = m_pMain.m_Graphics.createImage("game_ui/map/"+m_pMain.m_nCurrentStage+".png");
		
        m_bElevator    = false;
        m_nStartTileX  = 0;
        m_nStartTileY  = 0;
        m_NeedInit	   = true;
        // m_LoadLevel is raised in steps (10, 20, 30, 40, 70, 80, 90, 100) as each part of loading
        // finishes; another thread can read it as progress while this runs off the UI thread.
        m_LoadLevel    = 10;	
        m_bySinarioStep = 0;
        
        // Stage numbers start at 1 while the data index starts at 0, so stage 3 reads entry 2.
        m_pMain.m_shStageMon_Info = m_pMain.getShortData((int)(m_pMain.m_nCurrentStage-1));
        m_LoadLevel    = 20;
        // InitMap must run before the tile loops below, since they size their arrays from the
        // m_byMax*TileImg counts and read the m_byImg*TileNum tables.
        InitMap(m_pMain.m_nCurrentStage);
        
        m_LoadLevel = 30;
        try{   
        	m_imgTile = new Image[m_byMaxTileImg];
            for(int i=0; i<m_byMaxTileImg; i++) {
            	// A tile number of -16 is rewritten to 17 in the table itself, so the lookup below
            	// and any later use of the table see 17.
            	if(m_byImgTileNum[i] == -16) {
            		m_byImgTileNum[i] = 17;
            	}
            	// Tile number 55 is drawn from the stop tile image 50 instead of a tile image.
            	if(m_byImgTileNum[i] == 55) {
            		// Stages 1 to 4 take their tiles from the oldMap folder; stages 5 and above
            		// use the main tile folder.
            		if(m_pMain.m_nCurrentStage <= 4) {
            		 m_imgTile[i] = Image.createImage("/Img/tile/oldMap/stoptile_50.png");
            		}else {
               		 m_imgTile[i] = Image.createImage("/Img/tile/stoptile_50.png");          			
            		}
            	}else {
            		if(m_pMain.m_nCurrentStage <= 4) {
                   		 m_imgTile[i] = Image.createImage("/Img/tile/oldMap/tile_"+m_byImgTileNum[i]+".png");        			
            		}else {
               		 m_imgTile[i] = Image.createImage("/Img/tile/tile_"+m_byImgTileNum[i]+".png");          			
            		}
            	}
            }
            
            m_imgStopTile = new Image[m_byMaxStopTileImg];
            for(int i=0; i<m_byMaxStopTileImg; i++) {
            	if(m_pMain.m_nCurrentStage <= 4) {
            		m_imgStopTile[i] = Image.createImage("/Img/tile/oldMap/stoptile_"+m_byImgStopTileNum[i]+".png");
            	}else {
            		m_imgStopTile[i] = Image.createImage("/Img/tile/stoptile_"+m_byImgStopTileNum[i]+".png");
            	}
            }

            m_imgDropTile = new Image[m_byMaxDropTileImg];
            for(int i=0; i<m_byMaxDropTileImg; i++) {
            	if(m_pMain.m_nCurrentStage <= 4) {
            		m_imgDropTile[i] = Image.createImage("/Img/tile/oldMap/droptile_"+m_byImgDropTileNum[i]+".png");
            	}else {
            		m_imgDropTile[i] = Image.createImage("/Img/tile/droptile_"+m_byImgDropTileNum[i]+".png");
            	}
            }
            
            m_imgHighTile = new Image[m_byMaxHighTileImg];
            for(int i=0; i<m_byMaxHighTileImg; i++) {
            	if(m_pMain.m_nCurrentStage <= 4) {
            		m_imgHighTile[i] = Image.createImage("/Img/tile/oldMap/hightile_"+m_byImgHighTileNum[i]+".png");
            	}else {
            		m_imgHighTile[i] = Image.createImage("/Img/tile/hightile_"+m_byImgHighTileNum[i]+".png");
            	}
            }
        }catch( Exception e ){}

        LoadHighImage(m_pMain.m_nCurrentStage);
        
        m_LoadLevel=40;
        // CreateMap takes the zero-based stage index, unlike InitMap and SettingHero which take
        // the stage number.
        CreateMap((int)(m_pMain.m_nCurrentStage-1),1);
        SettingHero(m_pMain.m_nCurrentStage);
        m_LoadLevel=70;
        m_pMain.LoadRegFile(62,m_pMain.m_nCurrentStage-1,3);
        m_LoadLevel=80;
        m_LoadLevel=90;
        // The first map position is set from the hero's tile, so SettingHero must run before it.
        SettingFirstMoveMap(m_pHero.m_nTileX,m_pHero.m_nTileY);
        // The state is switched to 100 before the boss data and saved values are set, while
        // m_LoadLevel still reads 90.
        SET_STATE(-1,100,-1,-1,-1);
        
        getBoss(m_pMain.m_nCurrentStage);
        m_LoadLevel=100;

        // The carried hero values are copied into the main object before Save_Data so the save
        // holds score, life, missiles, shot power and the reg number; index 0 is life, 1 missiles,
        // 2 score.
        this.m_pMain.m_nHeroScore     = this.m_nHeroValue[2];
        this.m_pMain.m_nHeroLife      = (byte)this.m_nHeroValue[0];
        this.m_pMain.m_nHeroMissile   = (byte)this.m_nHeroValue[1];
        this.m_pMain.m_nHeroAmmoPower = this.m_pHero.m_nShoot;
        this.m_pMain.m_nHeroRegNum    = this.m_pHero.m_byRegNum;
        // Hero life is reset to 100 at the start of each stage regardless of the carried value.
        this.m_pHero.m_nLife = (int)100;
        
        m_pMain.Save_Data();
		ZoneMain.sound.playStageBGM(this.m_pMain.m_nCurrentStage,0);
        ZoneMain.sound.playSE_(27);

	} 
	
	public void NextStageLoading() {
		// A new loader thread starts only when m_LoadLevel is zero or below; it is raised at once
		// and load() takes it to 100 through its stages, so a second call while a stage is loading
		// or loaded does nothing here.
		if (m_LoadLevel <= 0) {
			m_LoadLevel = 1;
			new loading();
		} 
	}

	/**
	 * 하이 이미지를 메모리에 Load시킨다.
	 */

	public void LoadHighImage(int stage) {

		// Array length comes from cntHighImage, indexed stage-1, so stage must be 1 or more and
		// within that table; each branch below writes fixed slots that must fit this length.
		m_imgHigh = new Image[cntHighImage[stage - 1]];

		if (stage == 3) {
			Image temp[];

			m_pMain.m_Epg.EpgFileLoad("Img/high3_0.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			m_imgHigh[0] = temp[0];
			m_imgHigh[1] = temp[1];

			m_pMain.m_Epg.EpgFileLoad("Img/high3_1.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			// Slots 0 and 1 come from the first file, so the second file fills slots 2 to 12; it
			// must hold at least 11 images.
			for (int i = 0; i < 11; i++) {
				m_imgHigh[i + 2] = temp[i];
			}
			return;
		}

		if (stage == 4) {
			Image temp[];

			m_pMain.m_Epg.EpgFileLoad("Img/high4_0.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			for (int i = 0; i < temp.length; i++) {
				m_imgHigh[i] = temp[i];
			}
			m_pMain.m_Epg.EpgFileLoad("Img/high4_1.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			for (int i = 0; i < temp.length; i++) {
				m_imgHigh[i + 7] = temp[i];
			}
			m_pMain.m_Epg.EpgFileLoad("Img/high4_2.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			for (int i = 0; i < temp.length; i++) {
				m_imgHigh[i + 25] = temp[i];
			}
			m_pMain.m_Epg.EpgFileLoad("Img/high4_3.epg");

			temp = m_pMain.m_Epg.GetPltGrpArray();

			m_pMain.m_Epg.Release();

			// Only the first five images of this file are used: three go into slots 4 to 6 and the
			// last two into slots 35 and 36.
			for (int i = 0; i < 3; i++) {
				m_imgHigh[i + 4] = temp[i];
			}
			m_imgHigh[35] = temp[3];
			m_imgHigh[36] = temp[4];

			return;
		}

		if (stage == 6) {
			Image temp[];

			m_pMain.loadResImages(m_imgHigh, 17, "high6", 0, 28, "Img/");
			// Slots 12 and 16 to 19 are shifted down from slots filled by loadResImages. The order
			// matters: slot 18 is read for slot 16 before slot 18 is overwritten, and likewise
			// slot 19 before slot 18.
			m_imgHigh[12] = m_imgHigh[17];
			m_imgHigh[16] = m_imgHigh[18];

			m_imgHigh[18] = m_imgHigh[19];
			m_imgHigh[19] = m_imgHigh[20];

			m_pMain.m_Epg.EpgFileLoad("Img/high6.epg");

			temp = m_pMain.m_Epg.GetGrpPltArray();

			m_pMain.m_Epg.Release();

			// This file fills the remaining low slots by fixed picks, and also overwrites slots 17
			// and 20 that were filled above.
			m_imgHigh[0] = temp[16];
			m_imgHigh[1] = temp[0];
			m_imgHigh[2] = temp[1];
			m_imgHigh[3] = temp[7];
			m_imgHigh[4] = temp[2];
			m_imgHigh[5] = temp[3];
			m_imgHigh[6] = temp[4];
			m_imgHigh[7] = temp[11];
			m_imgHigh[8] = temp[25];

			m_imgHigh[9] = temp[5];
			m_imgHigh[10] = temp[12];
			m_imgHigh[11] = temp[26];

			m_imgHigh[13] = temp[13];
			m_imgHigh[14] = temp[6];
			m_imgHigh[15] = temp[8];

			m_imgHigh[17] = temp[24];
			m_imgHigh[20] = temp[22];

			// The temp array is cleared after its images were copied into m_imgHigh; the copied
			// references stay valid.
			for (int i = 0; i < temp.length; i++) {
				temp[i] = null;
			}
			temp = null;

			return;
		}

		// Stages without a branch above load cntHighImage[stage-1] images named "high"+stage from
		// slot 0.
		m_pMain.loadResImages(m_imgHigh, 0, ("high" + stage), 0,
				cntHighImage[stage - 1], "Img/");
	}

	public void drawHighImage(int type) {
		int offset;
		int type2;
		short[][] pMap = null;
		if (type == 0)
			pMap = m_HighMap0;
		else
			pMap = m_HighMap1;
		// Each map entry is three shorts: tile X, tile Y counted upward, and type2. type2 % 100
		// picks the image and type2 / 100 picks the draw mode.
		int nMax = pMap[m_pMain.m_nCurrentStage - 1].length / 3;
		for (int i = 0; i < nMax; i++) {
			type2 = (pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 2]);
			offset = 0;
			if (m_pMain.m_nCurrentStage == 1) {
				offset = 15;
			}
			if (m_pMain.m_nCurrentStage == 5) {
				switch (type2) {
				case 0:
				case 1:
					offset = 3;
					break;
				case 2:
				case 3:
					offset = -1;
					break;

				case 4:
				case 5:
					offset = 8;
					break;
				}
			}
			if (m_pMain.m_nCurrentStage == 7) {
				offset = 8;
			}
			Image img = m_imgHigh[type2 % 100];
			// yEndTile is the tile row where the image ends, using its height rounded up to
			// 8-pixel tiles; for example a 20-pixel image spans 3 tiles.
			int yEndTile = (pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 1] - ((img
					.getHeight() + 7) / 8));
			// Entries are drawn only when they overlap the visible rows, with 10 extra rows of
			// margin below the start.
			if (m_nStartTileY - 10 < pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 1]
					&& m_nEndTileY > yEndTile) {
				// Map tiles are 8 pixels, so tile X 5 draws at x 40; y is measured down from
				// m_nEndTileY.
				int x = ((pMap[m_pMain.m_nCurrentStage - 1][i * 3]) * 8);
				int y = ((m_nEndTileY - pMap[m_pMain.m_nCurrentStage - 1][i * 3 + 1]) * 8)
						+ offset;
				if (type2 / 100 == 2) {
					m_pMain.MoDrawImgMirror(img, x, y);
				} else if (type2 / 100 == 3) {
					m_pMain.MoDrawImgClip(img, x, y, 0, 0, img.getWidth() / 2,
							img.getHeight());
				} else if (type2 / 100 == 4) {
					m_pMain.MoDrawImgClip(img, x, y, 0, 0,
							(img.getWidth() / 3 * 2), img.getHeight());
				} else if (type2 / 100 == 5) {
					m_pMain.MoDrawImgClip(img, x, y, 0, 0, img.getWidth(),
							(img.getHeight() / 3));
				} else if (type2 / 100 == 6) {
					m_pMain.MoDrawImgClip(img, x, y, 0, img.getHeight() / 3,
							img.getWidth(), (img.getHeight() / 3 * 2));
				} else {
					m_pMain.MoDrawImg(img, x, y);
					// light pillar image on stage 3
					if (type2 % 100 == 3 && lightcount
							&& m_pMain.m_nCurrentStage == 3) {
						m_pMain.MoDrawImg(Light[0], x, y);

					}
				}
				// Mode 1 draws the normal image first and then a mirrored copy to its right,
				// making a symmetric pair.
				if (type2 / 100 == 1) {
					m_pMain.MoDrawImgMirror(img, x + img.getWidth(), y);
				}
				if (m_pMain.m_nCurrentStage == 5 && type2 % 100 == 0) {
					// On stage 5 an overlay cycles every 4 frames over 5 phases: image 6, then 7,
					// then 6 again, and nothing in phases 0 and 4.
					int f = (m_nFrameCount / 4) % 5;
					if (f == 2) {
						img = m_imgHigh[7];
					} else if (f == 1 || f == 3) {
						img = m_imgHigh[6];
					} else {
						// continue skips only this overlay; the entry has already been drawn.
						continue;
					}
					m_pMain.MoDrawImg(img, x + 30, y + 32);
				}
			}

		}

	}

	public void Process(float t) {
		// While a load is in progress, each call advances one loading step and no game logic runs.
		// Once m_LoadLevel passes 99, loading ends.
		if (m_LoadLevel > -1) {
			NextStageLoading();

			if (m_LoadLevel > 99) {
				m_LoadLevel = -1;
			}
			return;
		}

		switch (STATE[1]) {
		case 100:
			ProcessGame();
			if (m_DrawTeach)
				m_GameTeach.Update(t);
			break;
		case 200:
			ProcessStageClear2();
			break;
		case 400:
			ProcessContinue();
			break;
		case 500:
			ProcessGameOver();
			break;
		case 700:
			ProcessStory();
			break;
		case 800:
			m_RegNameUI.Update(t);
			break;
		case 900:
			HeroLogic(true);
			ShootLogic();
			ShootAI();
			break;
		}

		m_TouchFlashTime += t;
		if (m_TouchFlashTime > 1f)
			m_TouchFlashTime = 0;

		m_ShipPosTime -= t;
		// Horizontal ship drift is 3 only when the frame time is exactly 0.05; any other step
		// gives 0.
		if (t == 0.05f) {
			m_ShipmoveX = 3;
		} else {
			m_ShipmoveX = 0;
		}
		// The ship's delay counts down only after the position timer has expired. After that the
		// ship moves diagonally at 150 pixels per second.
		if (m_ShipPosTime < 0)
			m_ShipDelayTime -= t;
		if (m_ShipDelayTime < 0) {
			m_ShipPosX -= t * 150;
			m_ShipPosY += t * 150;
			m_ShipFireFlashTime += t;
			if (m_ShipFireFlashTime > 0.5f)
				m_ShipFireFlashTime = 0;

		}

	}

	public void Render(int mode) {
		// A mode of -1 means draw for the current STATE[1].
		switch (mode == -1 ? STATE[1] : mode) {
		case 100:
		case 400:
			Draw_Game();
			if (ZoneMain.demoPlay != true)
				m_GameUI.DrawHander();
			if (m_DrawTeach && ZoneMain.demoPlay != true)
				m_GameTeach.Render(ZoneMain.m_Graphics);
			Demon();

			DrawCoin();
			break;
		case 200:
			Draw_StageClear2();
			break;
		case 500:
			Draw_Game();
			Draw_GameOver();
			DrawCoin();
			break;
		case 600:
			Draw_Game();
			DrawCoin();
			break;
		case 700:
			Draw_Story();
			break;
		case 800:
			Draw_Game();
			m_RegNameUI.Render(ZoneMain.m_Graphics);
			DrawCoin();
			break;
		}

		m_GameEditor.Render(ZoneMain.m_Graphics);
	}

	void DrawCoin() {
		String str = "" + ZoneMain.coin;
		ZoneMain.m_Graphics.setColor(0x0);

		ZoneMain.m_Graphics.setColor(0xffffff);
		MCD_Reader.mcd_R.drawString(str, ZoneMain.Width
				- MCD_Reader.mcd_R.stringWidth(str) - 5, 5.0F, 0, 0);

		// The coin animation advances one frame per draw, cycling through the four coinImg slots.
		coinCount++;
		if (coinCount > 3) {
			coinCount = 0;
		}
		if (coinImg != null)
			if (coinImg[coinCount] != null)
				m_pMain.MoDrawImg(coinImg[coinCount],
						m_pMain.m_nWorkWidth
								- MCD_Reader.mcd_R.stringWidth(str) - 13,
						11.0F, 3);
	}

	public void Demon() {
		if (ZoneMain.demoPlay) {

			switch (m_pMain.m_nCurrentStage) {

			// ///////////////////////////////////////////////////////////////1 Stage
			case 1:
				int maxMoveCount = ActionArray.demoAct_1.length / 2;
				// Each demo step is a pair in the demo array: a frame count and a key code.
				// heroMiveTemp indexes the pair.
				int templength = heroMiveTemp * 2;
				// Once all pairs are used, the demo resets and the state changes.
				if (templength > ActionArray.demoAct_1.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				// After the step's frame count passes, the next pair is taken and key 8 is sent.
				// Otherwise the step's key is sent every frame, except code 90, which triggers the
				// bomb instead.
				if (demoCount > ActionArray.demoAct_1[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);
				} else {

					if (ActionArray.demoAct_1[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_1[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////1 Stage

			// ///////////////////////////////////////////////////////////////2 Stage
			case 2:
				maxMoveCount = ActionArray.demoAct_2.length / 2;
				templength = heroMiveTemp * 2;
				if (templength > ActionArray.demoAct_2.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				if (demoCount > ActionArray.demoAct_2[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);

				} else {

					if (ActionArray.demoAct_2[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_2[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////2 Stage

			// ///////////////////////////////////////////////////////////////3 Stage
			case 3:
				maxMoveCount = ActionArray.demoAct_3.length / 2;
				templength = heroMiveTemp * 2;
				if (templength > ActionArray.demoAct_3.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				if (demoCount > ActionArray.demoAct_3[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);

				} else {

					if (ActionArray.demoAct_3[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_3[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////3 Stage

			// ///////////////////////////////////////////////////////////////4 Stage
			case 4:
				maxMoveCount = ActionArray.demoAct_4.length / 2;
				templength = heroMiveTemp * 2;
				if (templength > ActionArray.demoAct_4.length - 1) {
					demoCount = 0;
					heroMiveTemp = 0;
					SET_STATE(3, 10, 3, -1, -1);
					break;
				}
				if (demoCount > ActionArray.demoAct_4[templength]) {
					heroMiveTemp++;
					demoCount = 0;
					demoKeyPressed(8);

				} else {

					if (ActionArray.demoAct_4[templength + 1] == 90) {
						m_PressBomb = true;
					} else {
						demoKeyPressed(ActionArray.demoAct_4[templength + 1]);
					}
				}
				break;
			// ///////////////////////////////////////////////////////////////4 Stage
			}

			demoCount++;
			// The flash flag toggles every 8 demo frames.
			if (demoCount % 8 == 0)
				flash = !flash;

			if (m_TouchFlashTime > 0.5f) {
				ZoneMain.m_Graphics.drawImage(m_TouchImg,
						(ZoneMain.m_Graphics.GetLcdWid() / 2), 600.0F, 3);
			}
		}
	}

	private int getStringWidth(String str) {
		return MCD_Reader.mcd_R.stringWidth(str);
	}

	public void clearBoss() {
		if (m_boss2 != null) {
			m_boss2.clearBOSS2();
			m_boss2 = null;
		}
		if(m_boss3 != null){
			m_boss3 = null;
		}
		if(m_boss4 != null){
			m_boss4 = null;
		}
		if(m_boss5 != null){
			m_boss5 = null;
		}
		if(m_boss6 != null){
			m_boss6 = null;
		}
		if(m_boss7 != null){
			m_boss7 = null;
		}
	}

	/**
	 * 캐릭터 리소스를 해제시킨다.
	 */

	public void ReleaseCharacter() {
		// The hero's static instance outlives the stage, so its skill state is reset here.
		m_pHero.m_SkillEnable = 0;

		m_pEnemy = null;
		m_nMonRegList = null;
		m_nMonSizeX = null;
		m_nMonSizeY = null;
		m_nMonLife = null;
		m_nMonShoot = null;
		m_nMonImage = null;

		// The loops keep the arrays themselves and only clear their slots, so the arrays must
		// still be allocated with at least the MAX lengths.
		for (int i = 0; i < SHOOT_MAX; i++) {
			m_pHeroShoot[i] = null;
			m_pEnemyShoot[i] = null;
		}

		for (int i = 0; i < DROP_ITEM_MAX; i++) {
			m_pItem[i] = null;
		}

		for (int i = 0; i < DRAGON_MAX; i++) {
			m_arrDragon[i] = null;
		}

		for (int i = 0; i < EFFECT_MAX; i++) {
			m_arrEffect[i] = null;
		}

		clearFire();
		
		// Boss2 needs its own cleanup before it is dropped; the other bosses are only dropped.
		if (m_boss2 != null) {
			m_boss2.clearBOSS2();
			m_boss2 = null;
		}
		if(m_boss3 != null){
			m_boss3 = null;
		}
		if(m_boss4 != null){
			m_boss4 = null;
		}
		if(m_boss5 != null){
			m_boss5 = null;
		}
		if(m_boss6 != null){
			m_boss6 = null;
		}
		if(m_boss7 != null){
			m_boss7 = null;
		}
	}

	/**
	 * 타일 이미지를 해제 한다.
	 */

	public void ReleaseMap() {
		m_byBlock = null;

		m_byMap = null;

		btmMap = null;

		m_imgTile = null;

		m_byImgTileX = null;

		m_byEndImgTileIndex = null;

		m_byImgTileNum = null;

		// 스톱
		m_imgStopTile = null;
		m_byImgStopTileX = null;
		m_byEndImgStopTileIndex = null;
		m_byImgStopTileNum = null;

		// 드랍
		m_imgDropTile = null;
		m_byImgDropTileX = null;
		m_byEndImgDropTileIndex = null;
		m_byImgDropTileNum = null;

		// 하이 타일
		m_imgHighTile = null;
		m_byImgHighTileX = null;
		m_byEndImgHighTileIndex = null;
		m_byImgHighTileNum = null;

		bottom = null;

		m_imgHigh = null;
	}

    /**
     * Frees the per-stage fire frames and nulls each slot so a later load or gc starts clean. The
     * stage numbers here run one ahead of inintFire: frames loaded for stage 1 are freed under
     * case 2, stage 2's under case 3, and so on. The call must therefore come after
     * m_nCurrentStage has advanced.
     */
    public void clearFire() {
        switch (m_pMain.m_nCurrentStage){
            case 1:
                break;
            case 2:
             if (m_imgDGMapFire != null) {
                 for (int a = 0; a < m_imgDGMapFire.length; a++) {
                     if (m_imgDGMapFire[a] != null) {
                         m_imgDGMapFire[a].Release(m_imgDGMapFire[a]);
                         m_imgDGMapFire[a] = null;
                     }
                 }
             }
                if (m_imgDGMapFire1 != null) {
                    for (int a = 0; a < m_imgDGMapFire1.length; a++) {
                        if (m_imgDGMapFire1[a] != null) {
                            m_imgDGMapFire1[a].Release(m_imgDGMapFire1[a]);
                            m_imgDGMapFire1[a] = null;
                        }
                    }
                }
                break;
            case 3:
                if (m_imgDGMapFire1 != null) {
                    for (int a = 0; a < m_imgDGMapFire1.length; a++) {
                        if (m_imgDGMapFire1[a] != null) {
                            m_imgDGMapFire1[a].Release(m_imgDGMapFire1[a]);
                            m_imgDGMapFire1[a] = null;
                        }
                    }
                }
                if (m_imgDGMapFire4 != null) {
                    for (int a = 0; a < m_imgDGMapFire4.length; a++) {
                        if (m_imgDGMapFire4[a] != null) {
                            m_imgDGMapFire4[a].Release(m_imgDGMapFire4[a]);
                            m_imgDGMapFire4[a] = null;
                        }
                    }
                }
                if (m_imgDGMapFire2 != null) {
                    for (int a = 0; a < m_imgDGMapFire2.length; a++) {
                        if (m_imgDGMapFire2[a] != null) {
                            m_imgDGMapFire2[a].Release(m_imgDGMapFire2[a]);
                            m_imgDGMapFire2[a] = null;
                        }
                    }
                }
                break;
            case 4:
            if (Light != null) {
                    for (int a = 0; a < Light.length; a++) {
                        if (Light[a] != null) {
                            Light[a].Release(Light[a]);
                            Light[a] = null;
                        }
                    }
                }
                break;
            case 5:
                if (m_imgDGMapFire3 != null) {
                    for (int a = 0; a < m_imgDGMapFire3.length; a++) {
                        if (m_imgDGMapFire3[a] != null) {
                            m_imgDGMapFire3[a].Release(m_imgDGMapFire3[a]);
                            m_imgDGMapFire3[a] = null;
                        }
                    }
                }
                if (fire2 != null) {
                    for (int a = 0; a < fire2.length; a++) {
                        if (fire2[a] != null) {
                            fire2[a].Release(fire2[a]);
                            fire2[a] = null;
                        }
                    }
                }
                break;
            case 6:
                if (m_imgDGMapFire5 != null){
                    for (int a = 0; a < m_imgDGMapFire5.length;a++){
                        if (m_imgDGMapFire5[a] != null){
                            m_imgDGMapFire5[a].Release(m_imgDGMapFire5[a]);
                            m_imgDGMapFire5[a] = null;
                        }
                    }
                }
                break;
            case 7:
                if (m_imgDGMapFire3 != null) {
                    for (int a = 0; a < m_imgDGMapFire3.length; a++) {
                        if (m_imgDGMapFire3[a] != null) {
                            m_imgDGMapFire3[a].Release(m_imgDGMapFire3[a]);
                            m_imgDGMapFire3[a] = null;
                        }
                    }
                }
                break;
        }
    }


    /**
     * Loads the fire and light frames for the current stage into arrays that CreateHero has
     * already sized, so it must run after CreateHero or the loops hit null arrays. Paths are
     * "/Img/fire/fireN/<index>.png" with the index running over the whole array length, so an
     * array of 4 reads 0.png to 3.png.
     */
    public void inintFire() {
        switch (m_pMain.m_nCurrentStage){
            case 1:
              for (int a = 0; a < m_imgDGMapFire.length; a++) {
                    m_imgDGMapFire[a] = Image.createImage("/Img/fire/fire1/" + a + ".png");
                }

                for (int a = 0; a < m_imgDGMapFire1.length; a++) {
                    m_imgDGMapFire1[a] = Image.createImage("/Img/fire/fire2/" + a + ".png");
                }
                m_pMain.m_Epg.EpgFileLoad("Img/effect/effect9.epg");
                fire1 = m_pMain.m_Epg.GetPltGrpArray();
                m_pMain.m_Epg.Release();
                break;
            case 2:
                // This set is also loaded in stage 1, so a slot that is still filled is kept
                // rather than loaded again.
                for (int a = 0; a < m_imgDGMapFire1.length; a++) {
                    if(m_imgDGMapFire1[a] == null){
                        m_imgDGMapFire1[a] = Image.createImage("/Img/fire/fire2/" + a + ".png");
                    }

                }
                for (int a = 0; a < m_imgDGMapFire4.length; a++) {
                    m_imgDGMapFire4[a] = Image.createImage("/Img/fire/fire5/" + a + ".png");
                }
                for (int a = 0; a < m_imgDGMapFire2.length; a++) {
                    m_imgDGMapFire2[a] = Image.createImage("/Img/fire/fire3/" + a + ".png");
                }
                break;
            case 3:
                for (int a = 0; a < Light.length; a++) {
                    Light[a] = Image.createImage("/Img/light/" + a + ".png");
                }
                break;
            case 4:
                for (int a = 0; a < m_imgDGMapFire3.length; a++) {
                    m_imgDGMapFire3[a] = Image.createImage("/Img/fire/fire4/" + a + ".png");
                }
                for (int a = 0; a < fire2.length; a++) {
                    fire2[a] = Image.createImage("/Img/fire/fire7/" + a + ".png");
                }
                break;
            case 5:

                break;
            case 6:
                for (int a = 0; a < m_imgDGMapFire5.length;a ++){
                    m_imgDGMapFire5[a] = Image.createImage("/Img/fire/fire6/" + a + ".png");
                }
                break;
            case 7:

                for (int a = 0; a < m_imgDGMapFire3.length; a++) {
                    m_imgDGMapFire3[a] = Image.createImage("/Img/fire/fire4/" + a + ".png");
                }
                break;
        }
    }




    /**
     * Resets the hero and all per-run state, then allocates and loads the shared image arrays.
     * Every fire array is sized here, which is why inintFire depends on this method having run
     * first.
     */
    public void CreateHero() {
        m_pHero = new CHero();
        MainActivity.touch_x = 4;
        speed = false;

        nameshow = false;
        name_x = 0;
        name_y = 0;
        m_byDragonStep = 0;
        m_MosterStep1 = 0;
        m_MosterStep2 = 0;
        m_MosterStep3 = 0;
        m_MosterStep4 = 0;
        m_MosterStep5 = 0;
        m_MosterStep6 = 0;
        m_MosterStep7 = 0;
        m_MosterStep8 = 0;
        MonStep = 0;
        m_MosterStep = 0;
        m_pHero.m_byDir = 0;
        m_pHero.m_byCommand = 8;
        m_pHero.m_nMaxLife = m_pHero.m_nLife = 100;
        m_pHero.m_nBoyHeight = 32;
        m_pHero.m_nBoyWidth = 32;
        m_bHeroShield = false;
        m_bHeroShieldCount = 5;
        m_bHeroExEnergy = false;
        m_nShieldFrame = 0;
        isNewBullet = false;
        m_pHero.m_byRegNum = m_pMain.m_nHeroRegNum;
        m_pHero.m_nShoot = m_pMain.m_nHeroAmmoPower;
        m_pHero.m_nLevel = 0;

        m_bElevator = false;

        // clearMoster runs before the m_TouchSlow override and the image loading, so those steps
        // see the reset monster state.
        clearMoster();

        // The touch-slow mode replaces the register and shot values copied from m_pMain just
        // above.
        if (m_TouchSlow) {
            m_pHero.m_byRegNum = 1;
            m_pHero.m_nShoot = 5;
        }

        m_imgState = new Image[STATE_MAX_IMG];

        m_imgDGMap = new Image[5];
        Gun_Fire = new Image[8];

        m_imgDGMapFire = new Image[7];
        m_imgDGMapFire1 = new Image[3];
        m_imgDGMapFire2 = new Image[4];
        m_imgDGMapFire3 = new Image[4];
        m_imgDGMapFire4 = new Image[6];
        m_imgDGMapFire5 = new Image[4];
        Light = new Image[1];
        fire1 = new Image[2];
        fire2 = new Image[5];
        SP_name = new Image[6];
        m_imgSkill = new Image[6];
        // Asks for a collection before the large hero sheet is loaded, after the previous arrays
        // were replaced.
        System.gc();
        m_pMain.m_Epg.EpgFileLoad("Img/hero/hero.epg");
        m_imgHero = m_pMain.m_Epg.GetGrpPltArray();
        // Drops hero frames 97 to 103 from the loaded sheet, seven slots in all. The sheet must
        // hold at least 104 entries or this loop throws.
        for (int a = 97;a <104;a++){
            m_imgHero[a] = null;
        }
        m_pMain.m_Epg.Release();
        m_pMain.loadResImages(m_imgState, 0, "state", 0, STATE_MAX_IMG, "Img/state/");

        Gun_fily = Image.createImage("/Img/gun/fily/0.png");

        for (int a =0 ;a < Gun_Fire.length ;a++)
        {
         Gun_Fire[a] = Image.createImage("/Img/gun/fire/"+ a +".png");
        }
        for (int a =0 ;a < SP_name.length ;a++){
            SP_name[a] = Image.createImage("/Img/spname/"+ a +".png");
        }
        for (int a = 0;a < m_imgDGMap.length; a++){
            m_imgDGMap[a] = Image.createImage("/Img/DGMap/"+ a +".png");
        }
        m_pMain.m_Epg.EpgFileLoad("Img/effect/effect17.epg");
        m_imgSkill = m_pMain.m_Epg.GetPltGrpArray();
        m_pMain.m_Epg.Release();

        m_pItem = new TAniObj[DROP_ITEM_MAX];

        m_nHeroValue[0] = m_pMain.m_nHeroLife;
        m_nHeroValue[1] = m_pMain.m_nHeroMissile;
        m_nHeroValue[2] = m_pMain.m_nHeroScore;

        MOVE_VALUE = 8.0f;
        // Demo play forces fixed weapon setups for stages 2 and 3. Stage 3 also seeds the bullet
        // orbit values (angle -120, radius 80, offset 0,-11) and starts with the shield on.
        if (ZoneMain.demoPlay) {
            switch (m_pMain.m_nCurrentStage) {
                case 2:
                    // The register number is reset only when the shot changes, so a hero already
                    // at 22 keeps its register.
                    if (m_pHero.m_nShoot != 22) {
                        m_pHero.m_nShoot = 22;
                        m_pHero.m_byRegNum = 0;
                    }
                    break;
                case 3:
                    m_pHero.m_nShoot = 2;
                    m_pHero.m_byRegNum = 0;
                    nbRecordGun = m_pHero.m_byRegNum;
                    isNewBullet = true;
                    angle_ = -120;
                    radius = 80;
                    nbx = 0;
                    nby = -11;
                    m_bHeroShield = true;
                    break;
            }
        }
    }

    private void Draw_Story() {
        m_pMain.MoClear(0);

        // Counts how many 64-pixel background tiles are needed to cover the width from
        // m_nStoryBGOffX, rounding up. For example, a width of 480 with offset 0 gives 7.5, which
        // becomes 8 tiles.
        int xnt = m_pMain.m_nWorkWidth - m_nStoryBGOffX;
        if (xnt % 64 == 0) xnt = xnt / 64;
        else xnt = xnt / 64 + 1;


        int dy = 50;
        // 일러스트 배경
        for (int df = 0; df < xnt; df++) {
            m_pMain.MoDrawImg(m_imgStory[0], m_nStoryBGOffX + df * 64, dy + 25);
        }
        // 아틸락
        m_pMain.MoDrawImg(m_imgStory[1], 240 - m_nFrame * 2, dy + m_nFrame);


        // The two overlay images alternate during frames 86 to 104 to make a flicker. When
        // m_nFrame%4 is 3 the first image is drawn, when it is 2 the second, and at 0 or 1 nothing
        // is drawn.
        if (m_nFrame > 85 && m_nFrame < 105) {
            // The overlay uses doubled coordinates because it is drawn straight to the screen
            // graphics, while MoDrawImg works in half-scale units.
            if (m_nFrame % 4 > 2) ZoneMain.m_Graphics.drawImage(m_StoryImg1, ((240 - m_nFrame * 2)) * 2, (dy + m_nFrame) * 2, 0x10 | 0x4);
            else if (m_nFrame % 4 > 1) ZoneMain.m_Graphics.drawImage(m_StoryImg2, ((240 - m_nFrame * 2)) * 2, (dy + m_nFrame) * 2, 0x10 | 0x4);
        }
        // The clip is reset to the whole screen so the caption is not cut off by any clip left
        // from the earlier draws.
        ZoneMain.m_Graphics.setClip(0, 0, ZoneMain.m_Graphics.GetLcdWid(), ZoneMain.m_Graphics.GetLcdHei());
        // The anchor 1|16 centers the caption horizontally and places its top at y 554.
        ZoneMain.m_Graphics.drawImage(m_StoryTextImg, ZoneMain.m_Graphics.GetLcdWid() / 2, 554, 1 | 16);
        black = false;
    }


	public void drawNewBullet(){
		if(!isNewBullet || m_pHero == null || m_pHero.m_bLive == false
				|| m_pHero.m_byState == 2 || m_pHero.m_byState == 3) return;
		
		// 캐릭터 방향을 정면으로
		m_pHero.m_byDir = 0;
		// 노멀샷, 레이져
		if(m_pHero.m_nShoot!=22){
			m_pHero.m_nShoot = 2;
			if(m_TouchSlow){
				m_pHero.m_byRegNum = 1;
				m_pHero.m_nShoot = 5;
			}
		}

		// A change of m_byRegNum since the last power-up turns the orbiting bullet off and resets
		// its angle, radius and start point, so it has to be switched on again.
		if(nbRecordGun!=m_pHero.m_byRegNum){
			if(m_pHero.m_byRegNum==1){
				m_pHero.m_nShoot = 5;
			}

			isNewBullet=false;
			angle_=-120;
			radius=80;
			nbx=0;
			nby=-11;

		}

		int Hcx = m_pHero.m_nScrX + 20;
		int Hcy = m_pHero.m_nScrY + 15;
		
		int xx = math.getHypotenuseX(angle_, radius, Hcx);
		int yy = math.getHypotenuseY(angle_, radius, Hcy);
		// Draws ten trail sprites along the same angle at radii 10, 15, ... 55, so the trail stops
		// short of the orbiting sprite at radius 80.
		for(int i =0;i<10;i++){
			int xx_ = math.getHypotenuseX(angle_, (5*i)+10, Hcx);
			int yy_ = math.getHypotenuseY(angle_, (5*i)+10, Hcy);
			m_pMain.MoDrawImg(newBulletImg2, xx_, yy_, 3);
		}
		m_pMain.MoDrawImg(newBulletImg1, xx, yy, 3);
		// The orbit advances 30 degrees per frame only while STATE[1] is 100; at any other state
		// value the sprites are drawn but stay frozen in place.
		if(STATE[1] == 100) angle_ += 30;
		// Wraps to -90 rather than back to the starting -120, so after the first lap the orbit
		// runs from -90 up to 210 in 30-degree steps.
		if(angle_ >= 240){
			angle_ = -90;
		}

		m_pMain.MoDrawImg(newBulletImg1, nbx, nby, 3);
		// The second sprite climbs 20 pixels per frame and, once nby drops below -10, is placed
		// back 80 pixels straight above the hero centre, so it keeps firing upward on repeat.
		if(STATE[1] == 100) nby -= 20;
		if(nby < -10){
			nbx = math.getHypotenuseX(-90, radius, Hcx);
			nby = math.getHypotenuseY(-90, radius, Hcy);
		}

		// 플레이어 공격 히트 판정
		for(int j = 0; j < m_nChaMaxCount; j++){
			TEnemy pEnemy = m_pEnemy[j];
			if(pEnemy == null) continue;
			if(	pEnemy.m_bLive == false
					|| pEnemy.m_byState == 2
					|| pEnemy.m_byState == 2 || pEnemy.m_byState == 3
					|| pEnemy.m_byRegNum == 33 || pEnemy.m_byRegNum == 34 || pEnemy.m_byRegNum == 35
					|| pEnemy.m_byRegNum == 36 || pEnemy.m_byRegNum == 49 || pEnemy.m_byRegNum == 55
					|| pEnemy.m_byRegNum == 56 || pEnemy.m_byRegNum == 59 || pEnemy.m_byRegNum == 60||pEnemy.m_byRegNum == 61) continue;

			if(pEnemy.m_byRegNum==27){
				if(pEnemy.m_nMoveCount < 13){
					continue;
				}
			}



			// The hit box is 40x40 and centred on the orbiting sprite, matching the draw position
			// computed above.
			boolean bCol = RegionCombine(
					math.getHypotenuseX(angle_, radius, Hcx) - 20,
					math.getHypotenuseY(angle_, radius, Hcy) - 20,
					40, 40,
					pEnemy.m_nScrX,
					pEnemy.m_nScrY,
							pEnemy.m_nBoyWidth,
							pEnemy.m_nBoyHeight);


			boolean bCol_=RegionCombine(nbx-20,nby-20,40,40,
					pEnemy.m_nScrX,
					pEnemy.m_nScrY,
					pEnemy.m_nBoyWidth,
					pEnemy.m_nBoyHeight
			);

			// These reg numbers collide but never take damage; because of the continue they also
			// skip the death check below.
			if(bCol || bCol_ ){
				if(pEnemy.m_byRegNum == 51 || pEnemy.m_byRegNum == 25
						|| pEnemy.m_byRegNum == 26 || pEnemy.m_byRegNum == 56) continue;

				if(m_pEnemy[j].m_nLife>0){

					// Type 50 is one segmented monster made of many enemies sharing
					// m_monsterIndex. Every segment flashes, but only the current head takes
					// damage (or the tail, once that monster's mosterDie flag is set).
					if(m_pEnemy[j].m_byRegNum == 50){
						m_pEnemy[j].bHit=true;

						for(int k=0;k<m_nChaMaxCount;k++){
							TEnemy pEnemy2=m_pEnemy[k];
							if(pEnemy2!=null){
								if(pEnemy2.m_byRegNum==50){
									if(m_pEnemy[k].m_monsterIndex==pEnemy.m_monsterIndex){
										m_pEnemy[k].m_nCurFrame = 0;
										if(m_pEnemy[k].m_byState!=2) m_pEnemy[k].m_byState = 4;
									}
								}



								// Only indices 0 through 12 have a flag; any other index leaves
								// sidie false, so damage always goes to the head.
								boolean sidie=false;
								switch(pEnemy.m_monsterIndex){
									case 0:
										sidie=mosterDie;
										break;
									case 1:
										sidie=mosterDie_1;
										break;
									case 2:
										sidie=mosterDie_2;
										break;
									case 3:
										sidie=mosterDie_3;
										break;
									case 4:
										sidie=mosterDie_4;
										break;
									case 5:
										sidie=mosterDie_5;
										break;
									case 6:
										sidie=mosterDie_6;
										break;
									case 7:
										sidie=mosterDie_7;
										break;
									case 8:
										sidie=mosterDie_8;
										break;
									case 9:
										sidie=mosterDie_9;
										break;
									case 10:
										sidie=mosterDie_10;
										break;
									case 11:
										sidie=mosterDie_11;
										break;
									case 12:
										sidie=mosterDie_12;
										break;
								}

								if(!sidie){
									if(m_pEnemy[k].head){
										if(m_pEnemy[k].m_monsterIndex==pEnemy.m_monsterIndex){
												m_pEnemy[k].m_nLife-=5;


											// When a segment dies, the one with m_monsterDie one
											// higher becomes the new head; on the tail path below,
											// the one with m_monsterDie one lower becomes the new
											// tail.
											if(m_pEnemy[k].m_nLife<=0){
												for(int s=0;s<m_nChaMaxCount;s++){
													TEnemy pEnemy3=m_pEnemy[s];
													if(pEnemy3!=null && pEnemy3.m_byRegNum==50
															&& pEnemy3.m_monsterDie == (m_pEnemy[k].m_monsterDie + 1)
															&& pEnemy3.m_monsterIndex==pEnemy.m_monsterIndex)
														pEnemy3.head=true;
												}

											}

										}

									}
								} else{
									if(m_pEnemy[k].tail){
										if(m_pEnemy[k].m_monsterIndex==pEnemy.m_monsterIndex){
												m_pEnemy[k].m_nLife-=5;

											if(m_pEnemy[k].m_nLife<=0){
												for(int s=0;s<m_nChaMaxCount;s++){
													TEnemy pEnemy3=m_pEnemy[s];
													if(pEnemy3!=null && pEnemy3.m_byRegNum==50
															&& pEnemy3.m_monsterDie == (m_pEnemy[k].m_monsterDie - 1)
															&& pEnemy3.m_monsterIndex==pEnemy.m_monsterIndex)
														pEnemy3.tail=true;
												}

											}
										}

									}
								}


							}
						}

					} else if(m_pEnemy[j].m_byRegNum == 39){
						// Type 39 loses no life here. At exactly 0, 10, 20 or 30 life it sets head
						// and decrements mosl on every frame it overlaps.
						switch(pEnemy.m_nLife){
							case 0 :
							case 10 :
							case 20 :
							case 30 :
								pEnemy.head = true;
								pEnemy.mosl--;
								break;
						}
					} else{
						m_pEnemy[j].m_nLife -= 5;
						m_pEnemy[j].m_nCurFrame = 0;
						m_pEnemy[j].m_byState = 4;
					}

				}

				// This runs on every overlapping frame, so an enemy already at zero life adds
				// score and plays the die sound again until it leaves the array.
				if(m_pEnemy[j].m_nLife<=0 ){

					// 애니매이션 설정
					m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[j].m_byRegNum*11+9];
					m_pEnemy[j].m_byState = 4;
					m_pEnemy[j].m_nCurFrame = 0;

					ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[j].m_byRegNum));
				}
			}
		}
	}

	public void drawHighEffect(){
		ZoneMain.m_Graphics.setClip(0, 0, MainActivity.Width, MainActivity.Height);

		for(int i = 0; i < EFFECT_MAX; i++){
			CEffect pEffect = m_arrEffect[i];
			if(pEffect != null){
				if(pEffect.m_byRegNum == 4){
					pEffect.m_byCurFrame++;
					Image MirroImg =  m_nEffectImage[pEffect.m_byImgNum][pEffect.m_byMoveCount];
					m_pMain.MoDrawImg(MirroImg,
							(pEffect.m_nCenterX - (MirroImg.getWidth()/2)),
							(pEffect.m_nCenterY - (MirroImg.getHeight()/2)));
					if(pEffect.m_byCurFrame%2 == 0) pEffect.m_byMoveCount++;
					if(pEffect.m_byMoveCount >= pEffect.m_byMaxActionCount){
						m_arrEffect[i] = null;
					}
				}
			}
		}

		//skill shout
		if(m_pHero.m_SkillEnable !=0){
			if(m_pHero.m_SkillEnable==18){
				Image MirroImg =  m_imgSkill[0];
				int SkillX,SkillY;
				SkillY = 400;
				// The divide by 16 pushes the skill image to the far left: a 160-wide image gives
				// (480-160)/2/16 = 10.
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==17){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==16){
				Image MirroImg =  m_imgSkill[0];
				int SkillX,SkillY;
				SkillY = 400;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));

			}else if(m_pHero.m_SkillEnable==15){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==14){
				Image MirroImg =  m_imgSkill[1];
				int SkillX,SkillY;
				SkillY = 360;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==13){
				Image MirroImg =  m_imgSkill[2];
				int SkillX,SkillY;
				SkillY = 320;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==12){
				Image MirroImg =  m_imgSkill[3];
				int SkillX,SkillY;
				SkillY = 280;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==11){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==10){
				Image MirroImg =  m_imgSkill[0];
				int SkillX,SkillY;
				SkillY = 240;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==9){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==8){
				Image MirroImg =  m_imgSkill[1];
				int SkillX,SkillY;
				SkillY = 200;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==7){
				Image MirroImg =  m_imgSkill[2];
				int SkillX,SkillY;
				SkillY = 160;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==6){
				Image MirroImg =  m_imgSkill[3];
				int SkillX,SkillY;
				SkillY = 120;
				SkillX = ((480-MirroImg.getWidth())/2)/16;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==5){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==4){
				Image MirroImg =  m_imgSkill[5];
				int SkillX,SkillY;
				SkillY = 60;
				SkillX = 46;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}else if(m_pHero.m_SkillEnable==3){
				m_pMain.MoClear(0xffffff00,
						0,
						0,
						480,
						854);
				ZoneMain.m_Graphics.StartVibrator(100);
			}else if(m_pHero.m_SkillEnable==2){
				Image MirroImg =  m_imgSkill[4];
				int SkillX,SkillY;
				SkillY = 60;
				SkillX = ((480-MirroImg.getWidth())/2)+50;
				m_pMain.MoDrawImg(MirroImg,
						(SkillX),
						(SkillY-MirroImg.getHeight()));
			}

		}
		ZoneMain.m_Graphics.setClip(0, 0, MainActivity.Width, MainActivity.Height);

	}
	public void DestroyAll(){
		//////////////////////////////////////////////////////////////////////
		// 일반 적 처리
		int j;
		// Type 36 enemies survive DestroyAll; every other enemy, every enemy shot and every dragon
		// is cleared.
		for(j = 0; j < m_nChaMaxCount; j++){
			if(m_pEnemy[j] != null && m_pEnemy[j].m_byRegNum != 36){
				m_pEnemy[j] = null;
			}
		}

		for(j = 0; j < SHOOT_MAX; j++){
			m_pEnemyShoot[j] = null;
		}

		// Dragon 객체
		for(j = 0; j < DRAGON_MAX; j++){
			m_arrDragon[j] = null;
		}
	}
	public void DrawMapInter(){

		int getscore=m_nHeroValue[2];
		int gettopscore=ZoneMain.m_nRankingValue[0];
		if(getscore>gettopscore){
			gettopscore = getscore;
		}
		// 자릿수 계산
		byte score=0;
		byte topscore=0;
		// Counts digits minus one; e.g. 4521 gives 3. A score of zero gives 0, so one digit is
		// still drawn.
		while(gettopscore/10!=0){
			gettopscore=gettopscore/10;
			topscore++;
		}
		while(getscore/10!=0){
			getscore=getscore/10;
			score++;
		}

		int [] TopScoreList =new int[topscore+1];
		int [] m_NumberList=new int[score+1];

		// The digit-counting loops above used up both values, so they are read again here before
		// the digits are split out.
		getscore=m_nHeroValue[2];
		gettopscore=ZoneMain.m_nRankingValue[0];//TOP점수 =Ranki[0]
		if(getscore>gettopscore){
			gettopscore = getscore;
		}
		for(int i=topscore;i>=0;i--){

			if(i!=0){
				int tmp=1;
				for(int j=0;j<i;j++){
					tmp=tmp*10;
				}
				// Splits the value into digits from the most significant one; e.g. 4521 becomes
				// {4,5,2,1}.
				TopScoreList[topscore-i]=(gettopscore/tmp);
				gettopscore=gettopscore%tmp;
			}else
				TopScoreList[topscore-i]=gettopscore;
		}
		for(int i=score;i>=0;i--){

			if(i!=0){
				int tmp=1;
				for(int j=0;j<i;j++){
					tmp=tmp*10;
				}

				m_NumberList[score-i]=(getscore/tmp);
				getscore=getscore%tmp;
			}else
				m_NumberList[score-i]=getscore;
		}

		// A max life of 130 or more switches to the extended energy-bar frame.
		if(m_pHero.m_nMaxLife>=130){
			m_bHeroExEnergy = true;
		}
		else{
			m_bHeroExEnergy = false;
		}
		m_pMain.MoDrawImgClip(m_imgState[3],
						(0),
						(0),
						0,
						0,
						m_imgState[3].getWidth(),
						m_imgState[3].getHeight());

		Image MirroImg =  m_imgState[m_nHeroValue[0]+5];	// 스테이지
		m_pMain.MoDrawImgClip(MirroImg,
						(m_imgState[3].getWidth()),
						(3),
						0,
						0,
						MirroImg.getWidth(),
						MirroImg.getHeight());
		if(m_bHeroExEnergy){
			MirroImg = m_imgState[29];
		} else {
			MirroImg = m_imgState[0];
		}
		m_pMain.MoDrawImg(MirroImg,
						0,
						(m_imgState[3].getHeight()));

		m_pMain.MoDrawImg(m_imgState[2],
						3,
						(m_imgState[3].getHeight()+1));
		if(m_pHero !=null){
			// Draws one life cell per 4 points of life; the remainder is dropped, e.g. 23 life
			// draws 5 cells.
			for(int z=0;z<(m_pHero.m_nLife/4);z++)
				m_pMain.MoDrawImgClip(m_imgState[1],
							(m_imgState[2].getWidth()+3)+(m_imgState[1].getWidth()*z),
								(m_imgState[3].getHeight()+1),
								0,
								0,
								m_imgState[1].getWidth(),
								m_imgState[1].getHeight());
		}

		
		if( !m_bStageClear ){
			MirroImg =  m_imgState[13];

			// Right-aligns the score so its last digit always sits at x=70, with each digit 8
			// pixels apart and cut as a 7x7 cell from the digit strip.
			int nNumberValue = 70 - ((m_NumberList.length-1)*8);//score
			for(int z=0;z<m_NumberList.length;z++){
				m_pMain.MoDrawImgClip(MirroImg,
						(nNumberValue)+(z*8),
						10,
						m_NumberList[z]*7,
						0,
						7,
						7);
			}

			ZoneMain.m_Graphics.drawImage(topImg, 250,10,0);

			
			int nNumberValue2 = 160 - ((TopScoreList.length-1)*8);//top score
			for(int z=0;z<TopScoreList.length;z++){
				m_pMain.MoDrawImgClip(MirroImg,
						(nNumberValue2)+(z*8),
						20,
						TopScoreList[z]*7,
						0,
						7,
						7);
			}
			//라이프 20 이하일 때 경고 표시 깜빡임
			boolean bDraw = false;
			if( m_pHero.m_nLife <= 20 ){
				// The warning blinks faster as life falls: a period of 18 frames above 10 life, 10
				// above 5, 6 above 2 and 4 otherwise, each lit for half its period.
				if( m_pHero.m_nLife > 10 )
				{	if( (m_nFrameCount % 18) < 9 ) bDraw = true; }
				else if( m_pHero.m_nLife > 5 )
				{	if( (m_nFrameCount % 10) < 5 ) bDraw = true; }
				else if( m_pHero.m_nLife > 2 )
				{	if( (m_nFrameCount % 6) < 3 ) bDraw = true; }
				else 
				{	if( (m_nFrameCount % 4) < 2 ) bDraw = true; }
			}

			if(bDraw) m_pMain.MoDrawImg(m_imgState[31], 16, 32);

			if(nameshow){
				// The name slides right when it starts on the left half and left when it starts on
				// the right half, moving 8 pixels per frame; a start of exactly 240 draws nothing
				// and never hides.
				if(name_x<240){
					ZoneMain.m_Graphics.drawImage(spname, (name_x-10)+(m_nTextFrame*8), (name_y-10),0);
				}else if(name_x>240){
					ZoneMain.m_Graphics.drawImage(spname, (name_x-10)-(m_nTextFrame*8), (name_y-10),0);
				}
				if(name_x<240){
					if((name_x-10)+(m_nTextFrame*8)>480)
					{
						nameshow = false;
						m_nTextFrame = 0;
						name_x=0;
						name_y=0;

					}
				}else if(name_x>240){
					if((name_x-10)-(m_nTextFrame*8)<0)
					{
						nameshow = false;
						m_nTextFrame = 0;
						name_x=0;
						name_y=0;

					}
				}

				m_nTextFrame++;
			}
			
		}
		else{
			// Stage clear is handled once: skill, direction and hero state are reset, state 200 is
			// set, the music is switched, and the flag is cleared so this block does not run
			// again.
			m_pHero.m_SkillEnable = 0;
			GameUI_E.m_DirCode = 8;	
			m_pHero.m_byState = 0;
			StageClearStep = 0;
			SET_STATE( -1, 200, -1, -1, -1);
			ZoneMain.sound.stopSound();
			ZoneMain.sound.playBGM(-1 ,200);

			m_bStageClear = false;
		}

	}

	public void Draw_Hero(boolean TeachType)
	{
		int x = m_pHero.m_nScrX;
		int y;
		if(!TeachType){
			y = m_pHero.m_nScrY;
		}else{
			y = 80;
		}
		switch (m_pHero.m_byState){
		case 0:
		case 1:
		case 5:
			if(m_pHero.m_byRegNum == 0){
				Image mirroImg ;
				int index = 0;
				if(isNewBullet){
					// With isNewBullet the sprite ignores direction and uses only the 5 animation
					// frames. Otherwise each pair of directions shares a 5-frame block: direction
					// 6 with move count 7 gives 6/2*5 + 2 = 17.
					index = index + m_pHero.m_nMoveCount % 5; 
				}else{
					index = m_pHero.m_byDir / 2 * 5 + m_pHero.m_nMoveCount % 5; 
				}
				// Odd directions where dir % 4 == 1 use the next block of 5.
				if(m_pHero.m_byDir % 4 == 1){
					index = index + 5;
				}
				// While m_nIncredible is positive, 6 of every 9 frames draw the set 52 images
				// further on, which makes the sprite blink.
				if(m_pHero.m_nIncredible > 0 && m_pHero.m_nCurFrame % 9 > 2){
					index = index + 4 * 13;
				}
				mirroImg = m_imgHero[index];

				m_pMain.MoDrawImg(mirroImg, x, y);
				// The muzzle flash for shoot type 22 is drawn only for the eight even directions.
				// The per-frame offset tables are indexed by the raw m_nMoveCount, so they must be
				// at least as long as its largest value.
				switch(m_pHero.m_nShoot){
				case 22:
					switch(m_pHero.m_byDir){
					case 0:
						m_pMain.MoDrawImg(Gun_Fire[0],Gun_Fire_Top_x[m_pHero.m_nMoveCount] + x, y);
						break;
					case 2:
						m_pMain.MoDrawImg(Gun_Fire[1],x + 12,y + 2);
						break;
					case 4:
						m_pMain.MoDrawImg(Gun_Fire[2],Gun_Fire_Right_x[m_pHero.m_nMoveCount] + x,Gun_Fire_Right_y[m_pHero.m_nMoveCount] + y);
						break;
					case 6:
						m_pMain.MoDrawImg(Gun_Fire[3],x + 4, y + 12);
						break;
					case 8:
						m_pMain.MoDrawImg(Gun_Fire[4],Gun_Fire_Down_x[m_pHero.m_nMoveCount] + x,Gun_Fire_Down_y[m_pHero.m_nMoveCount] + y);
						break;
					case 10:
						m_pMain.MoDrawImg(Gun_Fire[5],x - 2,y + 6);
						break;
					case 12:
						m_pMain.MoDrawImg(Gun_Fire[6],x - Gun_Fire_Left_x[m_pHero.m_nMoveCount],Gun_Fire_Left_y[m_pHero.m_nMoveCount] + y);
						break;
					case 14:
						m_pMain.MoDrawImg(Gun_Fire[7],x + 8,y - 3);
						break;
					}

					break;
				}

			}else if(m_pHero.m_byRegNum == 1){
				Image mirroImg ;
				if(m_pHero.m_nIncredible > 0 && m_pHero.m_nCurFrame % 9 > 2){
					mirroImg = m_imgHero[92 + m_pHero.m_nMoveCount % 5];
				}else{
					mirroImg = m_imgHero[40 + m_pHero.m_nMoveCount % 5];
				}

				m_pMain.MoDrawImg(mirroImg, x, y);
			}
			if(isNewBullet){
				m_pMain.MoDrawImg(Gun_fily,x+14,y);
			}
		}
	}

	//新开天降战机
	public void Draw_DropingHero()
	{
		Image mirroImg ;
		switch (m_pHero.m_byState)
		{
		case 7:

			// The drop animation advances one image every 3 move counts, from image 45 onward. The
			// sprite is then centred on the point (15, 20) inside the hero box.
			mirroImg = m_imgHero[45 + m_pHero.m_nMoveCount / 3];

			int x = m_pHero.m_nScrX + 15 - (mirroImg.getWidth()  / 2);
			int y = m_pHero.m_nScrY + 20 - (mirroImg.getHeight() / 2);
			m_pMain.MoDrawImg(mirroImg, x, y);

			break;
		}
	}

	public void ProcessStory()
	{
		// The story lasts 121 counted frames, then resets its scroll values for the next showing
		// and starts the stage music.
		if(m_nFrame > 120){
			m_nFrame = 0;
			m_nStoryBGOffX = 0;
			m_nStoryShipSpeed = 32;
			SET_STATE(-1, 100, -1, -1, -1);
			ZoneMain.sound.playStageBGM(m_pMain.m_nCurrentStage, 1);
		}else{
			// The ship slows by 1 every 4 frames. Starting at 32, it reaches 2 by frame 120.
			if(m_nFrame % 4 == 0){
				m_nStoryShipSpeed--;
			}
			m_nStoryBGOffX -= m_nStoryShipSpeed;
			// The background tiles every 64 pixels. Wrapping keeps the offset within (-64, 0].
			if(m_nStoryBGOffX + 64 <= 0){
				m_nStoryBGOffX += 64;
			}
			if(isRunT){
				m_nFrame++;
			}
		}
	}

	public void ProcessContinue()
	{
		// The countdown only advances while isRunT is set. At 200 it moves to state 500, but the
		// counter itself is not reset here.
		if(m_nContinueCount < 200 && isRunT){
			m_nContinueCount++;
		}else if(m_nContinueCount >= 200){
			SET_STATE(-1, 500, -1, -1, -1);
			m_nGameOverCount = 0;
			ZoneMain.sound.playBGM(11, 1);
		}
	}

	public void NameInputKey(int KeyCode)
	{
		switch(KeyCode){
		case -6:
		case -5:
			// Confirm appends the letter being edited, up to 5 characters, and submits the score
			// each time the key is pressed.
			if(m_strUserName.length() < 5){
				m_strUserName = m_strUserName + tempLetter;
			}
			m_pMain.addHighScore(m_strUserName, m_nHeroValue[2]);
			break;
		case -4:
			// This key adds letters until the name holds 2. When the name has exactly 2, it offers
			// 'a' again without adding. From 3 on, it clears the current letter.
			if(m_strUserName.length() < 2){
				m_strUserName = m_strUserName + tempLetter;
				tempLetter = 'a';
				break;
			}
			if(m_strUserName.length() < 3){
				tempLetter = 'a';
				break;
			}
			tempLetter = '\0';
			break;
		case -3:
			{
				int temp = m_strUserName.length();
				if(temp >= 1){
					// Backspace removes the last character and makes it the current letter again
					// for editing. An empty name is left as it is.
					tempLetter = m_strUserName.charAt(temp - 1);
					m_strUserName = m_strUserName.substring(0, temp - 1);
				}
				break;
			}
		case -2:
			tempLetter++;
			// Up and down cycle through the letters 'a' to 'z' only, wrapping at each end.
			if(tempLetter > 'z'){
				tempLetter = 'a';
			}
			break;
		case -1:
			tempLetter--;
			if(tempLetter < 'a'){
				tempLetter = 'z';
			}
			break;
		}
	}

	public void ProcessGameOver()
	{
		if(m_nGameOverCount >= 40){
			m_nGameOverCount = 0;
			int k;
			// Stops at the first of the five ranking slots whose value is below the score. k
			// reaching 5 means the score beats none of them and the name entry is skipped.
			for(k = 0; k < 5 && ZoneMain.m_nRankingValue[k] >= m_nHeroValue[2]; k++){}
			// Progress percent: each finished stage is worth 100/7, plus up to 10 for the row
			// reached. Stage 3 at row 50 of 200 gives 200/7 + 500/200 = 28 + 2 = 30. Integer
			// division truncates both terms, and a zero map height would throw.
			m_pMain.m_CompleteArea = (m_pMain.m_nCurrentStage - 1) * 100 / 7 + m_nStartTileY * 10 / m_byMapHeight;
			if(k == 5){
				SET_STATE(3, 11, 1, -1, -1);
				return;
			}
			tempLetter = 'a';
			m_strUserName = "";
			SET_STATE(-1, 800, 1, -1, -1);
			return;
		}
		m_nGameOverCount++;
	}

	private void Draw_GameOver()
	{
		Image mirroImg = m_imgState[28];
		int x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
		int y = m_pMain.m_nWorkHeight / 2;
		m_pMain.MoDrawImg(mirroImg, x, y);
	}

	public void ProcessStageClear2()
	{
		switch(StageClearStep){
		case 0:
			// Each unit of m_nHeroValue[1] is worth 5000 points. With no bonus, ShowStageTime is
			// positive, so step 1 counts it down before moving on. Otherwise the transfer starts
			// at once.
			nBonus = m_nHeroValue[1] * 5000;
			if(nBonus == 0){
				ShowStageTime = 3000;
			}else{
				ShowStageTime = -1;
			}
			StageClearStep = 1;
			ZoneMain.sound.playShoot(-1, 3);
			ZoneMain.sound.m_SoundShootPool.LoadSound(43, 8);
			ZoneMain.sound.m_SoundShootPool.PlaySound(150);
			break;
		case 1:
			if(ShowStageTime < 0){
				// move the bonus into the score step by step
				if(nBonus > 0){
					// Moves 100 points a call, so 15000 takes 150 calls. Bonuses that are not
					// multiples of 100 end below zero, and the line after the loop clamps them
					// back to 0.
					nBonus -= 100;
					m_nHeroValue[2] += 100;
					break;
				}
				nBonus = 0;
				StageClearStep = 2;
				if(GlobalClass.m_ShootSoundType == 1){
					ZoneMain.sound.m_SoundShootPool.delete();
					break;
				}
				ZoneMain.sound.m_SoundShootPool.LoadSound(40, 8);
				break;
			}
			// A 3000 wait in steps of 100 lasts 30 calls before the bonus branch runs.
			ShowStageTime -= 100;
			break;
		case 2:
			{
				// Stages 1 to 6 unload the current map and characters before the stage number
				// advances, so the next load sees the new stage. m_LoadLevel is reset to 0 so
				// loading restarts from its first level. Step 3 then shows the loading screen.
				if(m_pMain.m_nCurrentStage < 7){
					ReleaseMap();
					ReleaseCharacter();
					m_pMain.m_nCurrentStage++;
					m_LoadLevel = 0;
					StageClearStep = 3;
					m_pMain.m_CompleteArea = (m_pMain.m_nCurrentStage - 1) * 100 / 7 + m_nStartTileY * 10 / m_byMapHeight;
					break;
				}
				m_pMain.m_bEnableContinue = false;
				int k;
				// The final clear checks ten ranking slots, while game over checks five. k
				// reaching 10 means no slot was beaten, and the all-clear screen (step 4) waits
				// for a touch.
				for(k = 0; k < 10 && ZoneMain.m_nRankingValue[k] >= m_nHeroValue[2]; k++){}
				if(k == 10){
					StageClearStep = 4;
					break;
				}
				tempLetter = 'a';
				m_strUserName = "";
				// The stage is reset here, before name entry, so the next game starts at stage 1.
				// Area 100 marks a full clear.
				m_pMain.m_nCurrentStage = 1;
				m_pMain.m_CompleteArea = 100;
				SET_STATE(-1, 800, 1, -1, -1);
				break;
			}
		}
	}

	public void OnTouchProcessStageClear()
	{
		switch(StageClearStep){
		case 4:
			m_pMain.m_nCurrentStage = 1;
			SET_STATE(3, 11, 1, -1, -1);
			break;
		}
	}

	public void Draw_StageClear2(){
		Image mirroImg;
		int x;
		int y;
		int val;
		int d;
		switch (StageClearStep)
		{
		case 1://带入积分动画.
			Draw_Game();
			mirroImg = m_imgState[13];
			x = 70;
			val = m_nHeroValue[2];
			// A do-while is used so a value of 0 still draws one digit. Digits are drawn right to
			// left from x = 70, 8 pixels apart. Digit d is cut from a strip of 10 glyphs at d*7
			// here, and at d*8 for image 30 below.
			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, 10.0F, d * 7, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);

			mirroImg = m_imgState[15];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = ((m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2) - 75;
			m_pMain.MoDrawImg(mirroImg, x, y);

			mirroImg = m_imgState[16];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);

			mirroImg = m_imgState[30];
			x += 48;
			y += 48;

			int tx = x;

			val = m_nHeroValue[1] * 5000;
			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			x = tx;
			//move bonus point
			val = nBonus;

			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y + 16, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			//ship print
			mirroImg = m_imgState[m_nHeroValue[1] + 5];
			x = (m_pMain.m_nWorkWidth / 2) + 30;
			y = (m_pMain.m_nWorkHeight / 2) - 15;
			m_pMain.MoDrawImg(mirroImg, x, y);

			DrawCoin();

			break;
		case 3://스테이지 Clear 준 비 후 옮기는 화면.
			m_LoadingUI.Update();
			m_LoadingUI.Render(ZoneMain.m_Graphics);
			break;
		case 4://전체 클리어 화면 출력.
			m_pMain.MoClear(0x00);
			mirroImg = m_imgState[32];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);
			break;
		}
	}

	public void Draw_StageClear()
	{
		Image mirroImg = m_imgState[13];
		int x = 70;
		int val = m_nHeroValue[2];
		int d;
		do
		{
			d    = val % 10;
			val /= 10;
			m_pMain.MoDrawImgClip(mirroImg, x, 10.0F, d * 7, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

			x -= 8;

		} while (val != 0);
		if(m_nFrame == 1100){
			mirroImg = m_imgState[15];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);
			mirroImg = m_imgState[m_pMain.m_nCurrentStage + 5 - 1];
		}else if(m_nFrame >= 80){
			mirroImg = m_imgState[16];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int y = (m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2;
			m_pMain.MoDrawImg(mirroImg, x, y);

			mirroImg = m_imgState[30];
			x += 48;
			y += 48;

			int tx = x;

			val = m_nHeroValue[1] * 5000;
			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			x = tx;
			//move bonus point
			val = nBonus;

			do
			{
				d    = val % 10;
				val /= 10;
				m_pMain.MoDrawImgClip(mirroImg, x, y + 16, d * 8, 0, mirroImg.getWidth()/10, mirroImg.getHeight());

				x -= 8;

			} while (val != 0);
			//ship print
			mirroImg = m_imgState[m_nHeroValue[1] + 5];
			x = (m_pMain.m_nWorkWidth / 2) + 30;
			y = (m_pMain.m_nWorkHeight / 2) - 15;
			m_pMain.MoDrawImg(mirroImg, x, y);
		}else if(m_nFrame >= 10){
			m_pMain.MoClear(0x00);
			mirroImg = m_imgState[32];
			m_pMain.MoDrawImg(mirroImg, (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2,
					(m_pMain.m_nWorkHeight - mirroImg.getHeight()) / 2);
		}
		if(m_nFrame <= 0 && m_LoadLevel > -1){
			Log.e("", "");
			m_LoadingUI.Update();
			m_LoadingUI.Render(ZoneMain.m_Graphics);
		}
	}

	public int createMon(byte byRegNum, int TileX, int TileY, byte item, short spec, int ScrX, int ScrY, byte Dir, byte MoveStep, byte nStage, int index)
	{
		byte m_byIt = 0;
		// Takes the first empty enemy slot and returns its index, or -1 when all m_nChaMaxCount
		// slots are in use. Each record in m_byMonDB_Info is 11 entries long, indexed by byRegNum.
		for ( int i = 0 ; i < m_nChaMaxCount ; i ++ ){
			if ( m_pEnemy[i] == null ){
				m_pEnemy [i] = new TEnemy();
				m_pEnemy[i].m_nID = i;
				m_pEnemy[i].m_byRegNum = byRegNum; //몬스터 종류 
				m_pEnemy[i].m_nStartX = TileX;
				m_pEnemy[i].m_nStartY = TileY;

				m_pEnemy[i].m_nDropItem = item;

				m_pEnemy[i].m_nSpec = spec;
				m_pEnemy[i].m_nTileX = m_pEnemy[i].m_nStartX;
				m_pEnemy[i].m_nTileY = m_pEnemy[i].m_nStartY;
				m_pEnemy[i].m_bLive = true;
				m_pEnemy[i].m_nScrX = ScrX;
				m_pEnemy[i].m_nScrY = ScrY;
				m_pEnemy[i].m_byState = 1;
				m_pEnemy[i].m_byDir = Dir;
				m_pEnemy[i].m_byMoveStep = MoveStep;

				// The image indexes are positions in the stage's registration lists. If a value
				// appears twice, the last match wins. If it does not appear, the index keeps the
				// default set by TEnemy.
				m_byIt = (byte) ZoneMain.m_StageMonRegInfo[nStage].length;
				for ( int j = 0 ; j < m_byIt ; j ++ ) {
					if ( m_pEnemy[i].m_byRegNum == ZoneMain.m_StageMonRegInfo[nStage][j] ) {
						m_pEnemy[i].m_imgNum = (byte) j;
						m_pEnemy[i].m_nBoyWidth = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 2];
						m_pEnemy[i].m_nBoyHeight = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 3];
						m_pEnemy[i].m_byMoveEffect = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 4];
						m_pEnemy[i].m_byDamageEffect = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 5];
						m_pEnemy[i].m_byShootEffect = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 6];
						m_pEnemy[i].m_nLife = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 8];
						m_pEnemy[i].m_nMaxLife = ZoneMain.m_byMonDB_Info[byRegNum * 11 + 8];
						m_pEnemy[i].m_nShoot  = (byte) ZoneMain.m_byMonDB_Info[byRegNum * 11 + 7];
					}
				}

				m_byIt = (byte) ZoneMain.m_StageShootRegInfo[nStage].length;
				for ( int j = 0 ; j < m_byIt ; j ++ ) {
					if ( m_pEnemy[i].m_nShoot == ZoneMain.m_StageShootRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byShootImgNum = (byte) j;
					}
				}
				m_byIt = (byte) ZoneMain.m_StageEffRegInfo[nStage].length;
				for ( int j = 0 ; j < m_byIt ; j ++ ) {
					if ( m_pEnemy[i].m_byMoveEffect == ZoneMain.m_StageEffRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byMoveEffImgNum = (byte) j;
					}
					if ( m_pEnemy[i].m_byDamageEffect == ZoneMain.m_StageEffRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byDamageEffImgNum = (byte) j;
					}
					if ( m_pEnemy[i].m_byShootEffect == ZoneMain.m_StageEffRegInfo[nStage][j] ) {
						m_pEnemy[i].m_byShootEffImgNum = (byte) j;
					}
				}
				return i;
			}
		}
		return -1;
	}

	public void CreateDragon(int x, int tileY, byte spec, byte dir, byte cntNode, byte item)
	{
		for(int i=0; i<DRAGON_MAX; i++) {
			if( null==m_arrDragon[i] ) {
				// Converts the tile row to a pixel y: rows are 8 pixels tall, counted up from
				// m_nEndTileY. If every dragon slot is full, the request is silently dropped.
				int  y = (m_nEndTileY - tileY) * 8;

				Dragon  p = new Dragon(m_pMain, m_pHero, this, x, y, spec, dir, cntNode, item);
				m_arrDragon[i] = p;

				break;
			}
		}
	}
	
	
	/**
	 * Resets every wave counter, die flag and die count to their starting state. Step bytes such
	 * as m_MosterStep are not touched here, so they need their own reset before waves can run
	 * again.
	 */
	public void clearMoster()
	{
		mosterCCount = 0;
		mosterDie = false;
		dieCount = 0;

		mosterCCount_1 = 0;
		mosterDie_1 = false;
		dieCount_1 = 0;

		mosterCCount_2 = 0;
		mosterDie_2 = false;
		dieCount_2 = 0;

		mosterCCount_3 = 0;
		mosterDie_3 = false;
		dieCount_3 = 0;

		mosterCCount_4 = 0;
		mosterDie_4 = false;
		dieCount_4 = 0;
		mosterDie_5 = false;
		dieCount_5 = 0;
		
		mosterCCount_6 = 0;
		mosterDie_6 = false;
		mosterDie_7 = false;
		dieCount_6 = 0;
		dieCount_7 = 0;
		
		mosterCCount_8 = 0;
		mosterDie_8 = false;
		mosterDie_9 = false;
		dieCount_8 = 0;
		dieCount_9 = 0;

		mosterCCount_10 = 0;
		mosterDie_10 = false;
		dieCount_10 = 0;

		mosterCCount_11 = 0;
		mosterDie_11 = false;
		dieCount_11 = 0;

		mosterCCount_12 = 0;
		mosterDie_12 = false;
		dieCount_12 = 0;
	}
	
	// Each wave spawns one body segment every 7 frames until its count is reached;
	// pressing the bomb ends the wave early.
	public void SinarioStage5()
	{

		int		i,j,k;

		// The waves below are independent: each starts once m_nEndTileY reaches its threshold and
		// runs while its step byte is 0; setting the step to 1 (or nonzero via the bomb) ends it
		// for good until the step is reset.
		if( m_nEndTileY >= 320 && m_MosterStep8 == 0)
		{
			k = 15;			

			// A bomb press only bumps the step; this frame still spawns if due, and from the next
			// call on the wave is skipped, so a chain cut short this way never gets a segment with
			// tail set.
			if ( m_PressBomb ) m_MosterStep8++;
		
			mosterCCount_11++;				
		
			if( mosterCCount_11 % 7 == 0 )
			{				
		
				// The Y argument is (m_nEndTileY - 290) * 8; at tile 320 that gives 240, so
				// segments start relative to the current scroll row.
				i = createMon ((byte)50,0,0,(byte)k,(short)11, 20, ( m_nEndTileY - 290) * 8,(byte)4,(byte)0,(byte)4,4);				
				j = createMon ((byte)50,0,0,(byte)k,(short)12, 150, ( m_nEndTileY - 315) * 8,(byte)4,(byte)0,(byte)4,4);
				
				// The first spawn (counter 7) is marked as the head; later spawns clear both flags
				// until the last one sets tail.
				if ( mosterCCount_11 == 7 )
				{
					if(i!=-1) m_pEnemy[i].head = true;
					if(j!=-1) m_pEnemy[j].head = true;
				}
				else
				{
					if(i!=-1) m_pEnemy[i].head = false;
					if(i!=-1) m_pEnemy[i].tail = false;
					if(j!=-1) m_pEnemy[j].head = false;
					if(j!=-1) m_pEnemy[j].tail = false;
				}						
				
				if(j!=-1) m_pEnemy[j].m_monsterIndex = 12;
				// Segment order is counter/7 - 1, so the head gets 0 and the seventh segment
				// (counter 49) gets 6.
				if(j!=-1) m_pEnemy[j].m_monsterDie = mosterCCount_11/7 - 1;

				if(i!=-1) m_pEnemy[i].m_monsterIndex = 11;
				if(i!=-1) m_pEnemy[i].m_monsterDie = mosterCCount_11/7 - 1;

				// This wave writes dieCount_8 and dieCount_9, the same fields the wave at tile 260
				// uses, while it sets mosterDie_11 and mosterDie_12 at its end.
				dieCount_8 = mosterCCount_11/7 - 1;
				dieCount_9 = mosterCCount_11/7 - 1;
				
				// Paired waves stop at 49 frames, giving 7 segments per chain; single waves stop
				// at 105, giving 15.
				if( mosterCCount_11 >= 49 )
				{					
					if(i!=-1) m_pEnemy[i].tail = true;
					if(j!=-1) m_pEnemy[j].tail = true;
					
					dieCount_11 = 7;
					mosterDie_11 = true;
					
					dieCount_12 = 7;
					mosterDie_12 = true;
					
					// The counter is reset here and the wave step set to 1, so a later call never
					// re-enters this block even though the tile threshold still holds.
					mosterCCount_11 = 0;
					
					m_MosterStep8 = 1;
				}
			}
		}
		
		
		
		
		if( m_nEndTileY >= 294 && m_MosterStep7 == 0)
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep7++;
			
			mosterCCount_10++;

			if( mosterCCount_10 % 7 == 0 )
			{
				
				i = createMon ((byte)50,0,0,(byte)k,(short)10, 20, ( m_nEndTileY - 290) * 8,(byte)4,(byte)0,(byte)4,4);
				
				if(i!=-1)
				{
					if ( mosterCCount_10 == 7 )	m_pEnemy[i].head = true;
					else
					{
						m_pEnemy[i].head = false;
						m_pEnemy[i].tail = false;
					}
				
					m_pEnemy[i].m_monsterIndex = 10;
				
					m_pEnemy[i].m_monsterDie = mosterCCount_10/7 - 1;

					// Each segment records its own slot index from createMon in mostercount.
					m_pEnemy[i].mostercount = i;
					m_pEnemy[i].bHit = false;
				}
				
				if( mosterCCount_10 >= 105 )
				{
					if(i!=-1) m_pEnemy[i].tail = true;
					
					// This wave ends by setting dieCount and mosterDie_10, not dieCount_10.
					dieCount = 15;
					mosterDie_10 = true;
					mosterCCount_10 = 0;
					m_MosterStep7 = 1;
				}	
			}
		}	

		if( m_nEndTileY >= 260 && m_MosterStep6 == 0)
		{
			k = 15;			

			if ( m_PressBomb ) m_MosterStep6++;

			mosterCCount_8++;				

			if( mosterCCount_8 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)8, 35, ( m_nEndTileY - 242) * 8,(byte)4,(byte)0,(byte)4,4);
				j = createMon ((byte)50,0,0,(byte)15,(short)9, 240, ( m_nEndTileY - 260) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_8 == 7 )
				{
					if(i!=-1) m_pEnemy[i].head = true;
					if(j!=-1) m_pEnemy[j].head = true;
				}
				else
				{
					if(i!=-1) m_pEnemy[i].head = false;
					if(i!=-1) m_pEnemy[i].tail = false;
					if(j!=-1) m_pEnemy[j].head = false;
					if(j!=-1) m_pEnemy[j].tail = false;
				}						
				
				if(j!=-1) m_pEnemy[j].m_monsterIndex = 9;

				if(j!=-1) m_pEnemy[j].m_monsterDie = mosterCCount_8/7 - 1;

				if(i!=-1) m_pEnemy[i].m_monsterIndex = 8;

				if(i!=-1) m_pEnemy[i].m_monsterDie = mosterCCount_8/7 - 1;

				dieCount_8 = mosterCCount_8/7 - 1;
				dieCount_9 = mosterCCount_8/7 - 1;

				if( mosterCCount_8 >= 49 )
				{					
					if(i!=-1) m_pEnemy[i].tail = true;
					if(j!=-1) m_pEnemy[j].tail = true;
					
					dieCount_8 = 7;
					mosterDie_8 = true;
					
					dieCount_9 = 7;
					mosterDie_9 = true;
					
					mosterCCount_8 = 0;
					
					m_MosterStep6 = 1;
				}
			}
		}


		// Waves are checked in this order every frame, but their thresholds do not overlap in
		// start, so order only matters for which enemy slots createMon returns.
		if( m_nEndTileY >= 45 && m_MosterStep == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep++;

			mosterCCount++;

			if( mosterCCount % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)0, 50, ( m_nEndTileY - 56) * 8,(byte)4,(byte)0,(byte)4,4);

				if(i!=-1)
				{
					if ( mosterCCount == 7 )	m_pEnemy[i].head = true;
					else
					{
						m_pEnemy[i].head = false;
						m_pEnemy[i].tail = false;
					}
				
					m_pEnemy[i].m_monsterIndex = 0;
				
					m_pEnemy[i].m_monsterDie = mosterCCount/7 - 1;

					m_pEnemy[i].mostercount = i;
					m_pEnemy[i].bHit = false;
				}
				
				if( mosterCCount >= 105 )
				{
					if(i!=-1) m_pEnemy[i].tail = true;
					
					dieCount = 15;
					mosterDie = true;
					mosterCCount = 0;
					m_MosterStep = 1;
				}	

			}
		}

		if( m_nEndTileY >= 80 && m_MosterStep1 == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep1++;

			mosterCCount_1++;

			if( mosterCCount_1 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)1, 240, ( m_nEndTileY - 82) * 8,(byte)4,(byte)0,(byte)4,4);

				if(i!=-1)
				{
					if ( mosterCCount_1 == 7 )	m_pEnemy[i].head = true;
					else
					{
						m_pEnemy[i].head = false;
						m_pEnemy[i].tail = false;
					}
				
					m_pEnemy[i].m_monsterIndex = 1;
				
					m_pEnemy[i].m_monsterDie = mosterCCount_1/7 - 1;
				}

				dieCount_1 = mosterCCount_1/7 - 1;

				if( mosterCCount_1 >= 105 )
				{
					if(i!=-1) m_pEnemy[i].tail = true;
					
					dieCount_1 = 15;
					mosterDie_1 = true;
					mosterCCount_1 = 0;
					m_MosterStep1 = 1;
				}	

			}
		}

		if( m_nEndTileY >= 120 && m_MosterStep2 == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep2++;

			mosterCCount_2++;

			if( mosterCCount_2 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)2, -30, ( m_nEndTileY - 120) * 8,(byte)4,(byte)0,(byte)4,4);

				if(i!=-1)
				{
					if ( mosterCCount_2 == 7 )	m_pEnemy[i].head = true;
					else
					{
						m_pEnemy[i].head = false;
						m_pEnemy[i].tail = false;
					}
				
					m_pEnemy[i].m_monsterIndex = 2;
				
					m_pEnemy[i].m_monsterDie = mosterCCount_2/7 - 1;
				}

				dieCount_2 = mosterCCount_2/7 - 1;

				if( mosterCCount_2 >= 105 )
				{
					if(i!=-1) m_pEnemy[i].tail = true;
					
					dieCount_2 = 15;
					mosterDie_2 = true;
					mosterCCount_2 = 0;
					m_MosterStep2 = 1;
				}	

			}
		}

		if( m_nEndTileY >= 141 && m_MosterStep3 == 0 )
		{
			k = 15;

			if ( m_PressBomb ) m_MosterStep3++;

			mosterCCount_3++;

			if( mosterCCount_3 % 7 == 0 )
			{				

				i = createMon ((byte)50,0,0,(byte)k,(short)3, 240, ( m_nEndTileY - 153) * 8,(byte)4,(byte)0,(byte)4,4);

				if(i!=-1)
				{
					if ( mosterCCount_3 == 7 )	m_pEnemy[i].head = true;
					else
					{
						m_pEnemy[i].head = false;
						m_pEnemy[i].tail = false;
					}
				
					m_pEnemy[i].m_monsterIndex = 3;
				
					m_pEnemy[i].m_monsterDie = mosterCCount_3/7 - 1;
				}

				dieCount_3 = mosterCCount_3/7 - 1;

				if( mosterCCount_3 >= 105 )
				{
					if(i!=-1) m_pEnemy[i].tail = true;
					
					dieCount_3 = 15;
					mosterDie_3 = true;
					mosterCCount_3 = 0;
					m_MosterStep3 = 1;
				}	

			}
		}

		if( m_nEndTileY >= 184 && m_MosterStep4 == 0 )
		{

			k = 15;

			if ( m_PressBomb ) m_MosterStep4++;

			mosterCCount_4++;

			if( mosterCCount_4 % 7 == 0 )
			{

				i = createMon ((byte)50,0,0,(byte)k,(short)4, 50, ( m_nEndTileY - 154) * 8,(byte)4,(byte)0,(byte)4,4);
				j = createMon ((byte)50,0,0,(byte)15,(short)5, 180, ( m_nEndTileY - 178) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_4 == 7 )
				{
					if(i!=-1) m_pEnemy[i].head = true;
					if(j!=-1) m_pEnemy[j].head = true;
				}
				else
				{
					if(i!=-1) m_pEnemy[i].head = false;
					if(i!=-1) m_pEnemy[i].tail = false;
					if(j!=-1) m_pEnemy[j].head = false;
					if(j!=-1) m_pEnemy[j].tail = false;
				}						
				
				if(j!=-1) m_pEnemy[j].m_monsterIndex = 5;

				if(j!=-1) m_pEnemy[j].m_monsterDie = mosterCCount_4/7 - 1;

				if(i!=-1) m_pEnemy[i].m_monsterIndex = 4;

				if(i!=-1) m_pEnemy[i].m_monsterDie = mosterCCount_4/7 - 1;

				dieCount_4 = mosterCCount_4/7 - 1;
				dieCount_5 = mosterCCount_4/7 - 1;

				if( mosterCCount_4 >= 49 )
				{					
					if(i!=-1) m_pEnemy[i].tail = true;
					if(j!=-1) m_pEnemy[j].tail = true;
					
					dieCount_4 = 7;
					mosterDie_4 = true;
					
					dieCount_5 = 7;
					mosterDie_5 = true;
					
					mosterCCount_4 = 0;
					
					m_MosterStep4 = 1;
				}
			}
		}
		
		if( m_nEndTileY >= 212 && m_MosterStep5 == 0 )
		{

			k = 15;

			if ( m_PressBomb ) m_MosterStep5++;

			mosterCCount_6++;

			if( mosterCCount_6 % 7 == 0 )
			{

				i = createMon ((byte)50,0,0,(byte)k,(short)6, 70, ( m_nEndTileY - 212) * 8,(byte)4,(byte)0,(byte)4,4);
				j = createMon ((byte)50,0,0,(byte)15,(short)7, 150, ( m_nEndTileY - 212) * 8,(byte)4,(byte)0,(byte)4,4);

				if ( mosterCCount_6 == 7 )
				{
					if(i!=-1) m_pEnemy[i].head = true;
					if(j!=-1) m_pEnemy[j].head = true;
				}
				else
				{
					if(i!=-1) m_pEnemy[i].head = false;
					if(i!=-1) m_pEnemy[i].tail = false;
					if(j!=-1) m_pEnemy[j].head = false;
					if(j!=-1) m_pEnemy[j].tail = false;
				}						
				
				if(j!=-1) m_pEnemy[j].m_monsterIndex = 7;

				if(j!=-1) m_pEnemy[j].m_monsterDie = mosterCCount_6/7 - 1;

				if(i!=-1) m_pEnemy[i].m_monsterIndex = 6;

				if(i!=-1) m_pEnemy[i].m_monsterDie = mosterCCount_6/7 - 1;

				dieCount_6 = mosterCCount_6/7 - 1;
				dieCount_7 = mosterCCount_6/7 - 1;

				if( mosterCCount_6 >= 49 )
				{					
					if(i!=-1) m_pEnemy[i].tail = true;
					if(j!=-1) m_pEnemy[j].tail = true;
					
					dieCount_6 = 7;
					mosterDie_6 = true;
					
					dieCount_7 = 7;
					mosterDie_7 = true;
					
					mosterCCount_6 = 0;
					
					m_MosterStep5 = 1;
				}
			}
		}
		
		// Dragons fire on exact tile values and each advances m_byDragonStep to the value the next
		// branch expects; step 4 is never used, so 3 goes straight to 5. If m_nEndTileY skips an
		// exact value, the chain stalls at that step.
		if(m_nEndTileY == 54 && m_byDragonStep == 0 )
		{
			CreateDragon(0,56,(byte)0,(byte)4,(byte)15,(byte)3);
			m_byDragonStep = 1;
		}
		else if(m_nEndTileY == 84 && m_byDragonStep == 1 )
		{
			CreateDragon(210,81,(byte)1,(byte)12,(byte)16,(byte)2);
			m_byDragonStep = 2;
		}
		else if(m_nEndTileY == 116 && m_byDragonStep == 2 )
		{
			CreateDragon(0,121,(byte)0,(byte)4,(byte)15,(byte)6);
			m_byDragonStep = 3;
		}
		else if(m_nEndTileY == 154 && m_byDragonStep == 3 )
		{
			CreateDragon(190,153,(byte)2,(byte)12,(byte)16,(byte)3);
			m_byDragonStep = 5;
		}
		else if(m_nEndTileY == 178 && m_byDragonStep == 5 )
		{
			CreateDragon(32,153,(byte)3,(byte)4,(byte)8,(byte)3);
			CreateDragon(145,177,(byte)4,(byte)12,(byte)8,(byte)6);
			m_byDragonStep = 6;
		}
		else if(m_nEndTileY == 214 && m_byDragonStep == 6 )
		{
			CreateDragon(65,212,(byte)5,(byte)12,(byte)8,(byte)3);
			CreateDragon(137,213,(byte)6,(byte)4, (byte)8,(byte)3);
			m_byDragonStep = 7;
		}
		else if(m_nEndTileY == 263 && m_byDragonStep == 7 )
		{
			CreateDragon(198,262,(byte)7,(byte)12,(byte)8,(byte)3);
			CreateDragon(36,246,(byte)8,(byte)0, (byte)8,(byte)3);
			m_byDragonStep = 8;
		}
		else if(m_nEndTileY == 295 && m_byDragonStep == 8 )
		{
			CreateDragon(5,290,(byte)9,(byte)0,(byte)16,(byte)3);
			m_byDragonStep = 9;
		}
		else if(m_nEndTileY == 315 && m_byDragonStep == 9 )
		{
			CreateDragon(10,286,(byte)10,(byte)0,(byte)8,(byte)3);
			CreateDragon(130,312,(byte)11,(byte)4,(byte)8,(byte)3);
			m_byDragonStep = 10;
			// The last dragon group also starts the scenario steps: palette change at 392, then
			// the boss at 1024.
			m_bySinarioStep = 1;
		}
		if( m_nEndTileY >= 392 && m_bySinarioStep == 1)
			{
				m_pMain.mon1_BasePal = 6;
				m_bySinarioStep = 2;
			}
		
		// m_boss5 goes live once, when the tile reaches 1024 and the scenario step is 2.
		if( m_nEndTileY >= 1024 && m_bySinarioStep == 2)
		{
			m_boss5.m_bLive = true;
			m_bySinarioStep = 3;
		}
		
		// Called every frame regardless of the steps above.
		moveCameraY(1019,1024);
	}



	/**
	 * Stage 6 swaps the mon20 palette once past tile 709 and brings the boss in at exactly tile
	 * 1014.
	 */
	public void SinarioStage6()
	{
		if( m_nEndTileY >= 709 && m_bySinarioStep == 0)
		{
			m_pMain.mon20_BasePal = 0;
			m_bySinarioStep = 1;
		}
		
		// This test uses only the exact tile, not m_bySinarioStep, so it sets m_boss6.m_bLive
		// again on every frame that m_nEndTileY equals 1014.
		if(m_nEndTileY == 1014)
		{
			m_boss6.m_bLive = true;
			m_bySinarioStep = 1;
		}
	}

	/**
	 * Stage 4 uses exact tile matches with no step guard, so each action repeats on every frame
	 * m_nEndTileY equals 675 or 885.
	 */
	public void SinarioStage4()
	{

		if(m_nEndTileY == 675)
			m_pMain.mon1_BasePal = 1;
		
		if(m_nEndTileY == 885)
			m_boss4.m_bLive = true;
	}
	
	public void SinarioStage3()
	{
		// Each wave fires only on an exact m_nEndTileY value and needs the step before it. If
		// m_nEndTileY skips that value, the later waves and the boss never start.
		if(m_nEndTileY==600&&m_bySinarioStep==0)
		{
			for(int i=0; i<5; i++)
			{
				int r=createMon((byte)27, 0, 0, (byte)15, (short)3, 0, 0, (byte)8, (byte)0, (byte)2, 8);
				if(r!=-1)
				{
					// The move counts run -12, -10, -8, -6, -4, so the X values are 33-192 = -159
					// up to 33-64 = -31. The whole row starts to the left of the screen.
					m_pEnemy[r].m_nMoveCount = (i*2) - 12;
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = 33+(m_pEnemy[r].m_nMoveCount*16); m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - 595)*8;
				}
			}

			m_bySinarioStep=1;
		}
		else if(m_nEndTileY==630&&m_bySinarioStep==1)
		{
			int nCheatY = 635;
			int i, r;

			for(i=0; i<5; i++)
			{
				r = createMon((byte)27, 0, 0, (byte)15, (short)1, 0, 0, (byte)8, (byte)0, (byte)2, 2);

				if(r!=-1)
				{
					// Moves the new enemy into a slot counted down from the end of the array, so
					// the five enemies of this wave sit in fixed slots m_nChaMaxCount-1 to
					// m_nChaMaxCount-5. r is then pointed at that slot.
					ReplaceMon(r, m_nChaMaxCount-1-i);
					r = m_nChaMaxCount-1-i;
					m_pEnemy[r].m_nMoveCount = 8-(i*3);
					// With i=0 the move count is 8, so X = m_nSpec*64 + 13 + 5*8 and Y offset =
					// (630-635)*8 + 5*11 = 15. Each next i lowers the count by 3, which moves the
					// enemy 24 right and 33 down.
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = (m_pEnemy[r].m_nSpec*64)+13+((13-m_pEnemy[r].m_nMoveCount)*8);
					m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - nCheatY)*8+((13-m_pEnemy[r].m_nMoveCount)*11);
				}
			}

			for(i=0; i<5; i++)
			{
				r = createMon((byte)27, 0, 0, (byte)15, (short)0, 0, 0, (byte)8, (byte)0, (byte)2, 3);
				if(r!=-1)
				{
					m_pEnemy[r].m_nMoveCount = 8-(i*3);
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = (m_pEnemy[r].m_nSpec*64)+13+((13-m_pEnemy[r].m_nMoveCount)*8);
					m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - nCheatY)*8+((13-m_pEnemy[r].m_nMoveCount)*11);
				}
			}

			m_bySinarioStep=2;
		}
		else if(m_nEndTileY==655&&m_bySinarioStep==2)
		{
			for(int i=0; i<5; i++)
			{
				int r = createMon((byte)27, 0, 0, (byte)15, (short)2, 0, 0, (byte)8, (byte)0, (byte)2, 1);
				if(r!=-1)
				{
					ReplaceMon(r, m_nChaMaxCount-1-i);
					r = m_nChaMaxCount-1-i;
					// Move counts run 0, 2, 4, 6, 8 after the decrement, so X runs 33 to 161 in
					// steps of 32.
					m_pEnemy[r].m_nMoveCount = (i*2) + 1;
					m_pEnemy[r].m_nMoveCount -= 1;
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = 33+(m_pEnemy[r].m_nMoveCount*16); m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - 647)*8;
				}
			}

			m_bySinarioStep=3;
		}
		else if(m_nEndTileY==668&&m_bySinarioStep==3)
		{
			for(int i=0; i<5; i++)
			{
				int r = createMon((byte)27, 0, 0, (byte)15, (short)3, 0, 0, (byte)8, (byte)0, (byte)2, 0);
				if(r!=-1)
				{
					m_pEnemy[r].m_nMoveCount = (i*2) - 12;
					m_pEnemy[r].m_nScrOldX = m_pEnemy[r].m_nScrX = 33+(m_pEnemy[r].m_nMoveCount*16); m_pEnemy[r].m_nScrOldY = m_pEnemy[r].m_nScrY = (m_nEndTileY - 660)*8;
				}
			}

			m_bySinarioStep=4;
		}
		else if(m_nEndTileY>=718&&m_bySinarioStep==4)
		{
			m_boss3.m_bLive = true;
			m_bySinarioStep=5;
		}

		// Runs every frame whatever the step is. Between rows 716 and 726, with both ends
		// excluded, the view scrolls on by MOVE_VALUE each frame.
		moveCameraY(716, 726);
	}

	public void moveCameraY(int startY, int endY)
	{
		if(m_nEndTileY>startY&&m_nEndTileY<endY)				
		{
			m_nMoveY+=MOVE_VALUE;							
			m_nFlowStep+=MOVE_VALUE;
			// Pushes the hero down with the scroll only while that keeps it inside the work area.
			// A hero near the bottom stays where it is.
			if(m_pHero.m_nScrY<m_pMain.m_nWorkHeight-m_pHero.m_nBoyWidth-MOVE_VALUE)
				m_pHero.m_nScrY+=MOVE_VALUE;

			CalcRenderTile(0);	
		}
	}

	public void SinarioStage7()
	{
		if(m_nEndTileY>=30&&MonStep==0)
		{
			// Spawns a pair every 60 frames, starting with the first frame, while MonStep is 0,
			// that is until row 315.
			if(moncount%60==0) 
			{	
				createMon((byte)52, 0, 0, (byte)15, (short)99, 89, (m_nEndTileY - 160)*8, (byte)4, (byte)0, (byte)6, 6);
				createMon((byte)52, 0, 0, (byte)15, (short)99, 89, (m_nEndTileY - 225)*8, (byte)4, (byte)0, (byte)6, 6);
			}
			moncount++;
		}
		
		if(m_nEndTileY>=315&&MonStep==0)
		{	
			MonStep = 1;
			moncount = 0;
		}

		if(m_nEndTileY>=331&&MonStep==1)
		{
			createMon((byte)18, 0, 0, (byte)15, (short)1, 70, m_nEndTileY-331, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 145, m_nEndTileY-400, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 85, m_nEndTileY-500, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 70, m_nEndTileY-600, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 145, m_nEndTileY-700, (byte)4, (byte)0, (byte)6, 6);
			createMon((byte)18, 0, 0, (byte)15, (short)1, 85, m_nEndTileY-800, (byte)4, (byte)0, (byte)6, 6);
				
			// The extra enemy comes only when row 331 was overshot to 390 or more before this step
			// ran.
			if(m_nEndTileY>=390)
			{
				createMon((byte)18, 0, 0, (byte)15, (short)1, 100, m_nEndTileY-1100, (byte)4, (byte)0, (byte)6, 6);
			}

			MonStep = 2;
		}

		// From row 1035 on: inside 1030..1045 the camera and the hero may each scroll a row in
		// one frame, so 1035 itself can be passed over.
		if(m_nEndTileY>=1035&&m_bySinarioStep==0)
		{
			m_boss7.m_bLive = true;

			m_bySinarioStep=1;
		}

		moveCameraY(1030, 1045);
	}

	public void SinarioStage2()
	{
		if( m_nEndTileY>=190 && m_bySinarioStep==0 )
		{
			m_pMain.mon1_BasePal = 2;
			m_bySinarioStep=1;
		}

		if( m_nEndTileY>=350 && m_bySinarioStep==1 )
		{
			Moncount++;

			if(Moncount%13==0) 
			{
				// Of the eight spawns at Moncount 13..104, only the second one (Moncount 26) uses
				// the type 5 / id 1008 variant.
				if(Moncount==26)
				{
					createMon((byte)15, 0, 0, (byte)5, (short)1008, 125, (m_nEndTileY-350)*8, (byte)8, (byte)0, (byte)1, 4);
				}
				else
				{
					createMon((byte)15, 0, 0, (byte)15, (short)108, 125, (m_nEndTileY-350)*8, (byte)8, (byte)0, (byte)1, 4);
				}
			}

			if( Moncount>=104 )
			{	
				Moncount=0;
				m_bySinarioStep=2;
			}
		}

		// If scrolling passes row 375 before the stream is done, the stream is cut off and the
		// later steps still run.
		if( m_nEndTileY>375&&m_bySinarioStep<2 )
		{
			m_bySinarioStep=2;
			Moncount=0;
		}

		if( m_nEndTileY>=380 && m_bySinarioStep==2 )
		{
			int x, y;

			m_bySinarioStep=3;

			for(x=0; x<3; x++)
			{
				for(y=0; y<3; y++)
				{
					if(y<2)
					{
						createMon((byte)15, 0, 0, (byte)15, (short)109, (x*90)+15, (y*50)-100, (byte)8, (byte)0, (byte)1, 4);
					}
					else
					{
						if(x<2)
						{
							createMon((byte)15, 0, 0, (byte)15, (short)109, (x*90)+15, (y*-50)-100, (byte)8, (byte)0, (byte)1, 4);
						}
						else
						{
							createMon((byte)15, 0, 0, (byte)5, (short)1009, (x*90)+15, (y*-50)-100, (byte)8, (byte)0, (byte)1, 4);
						}
					}
				}
			}
		}

		if( m_nEndTileY>=400 && m_bySinarioStep==3 )
		{
			int nDir;
			m_bySinarioStep=4;

			nDir = 8;
			createMon((byte)15, 0, 0, (byte)15, (short)110, 0, 10, (byte)nDir, (byte)0, (byte)1, 4);
			createMon((byte)15, 0, 0, (byte)15, (short)111, -30, 10, (byte)nDir, (byte)0, (byte)1, 4);
			createMon((byte)15, 0, 0, (byte)15, (short)112, 240, 10, (byte)nDir, (byte)0, (byte)1, 4);
			createMon((byte)15, 0, 0, (byte)15, (short)113, 300, 10, (byte)nDir, (byte)0, (byte)1, 4);
		}
	
		if( m_nEndTileY>=410 && m_bySinarioStep==4 )
		{
			Moncount++;

			if(Moncount%13==0) 
			{
				int nDir, nType;

				nDir = 8;
				nType = 114;

				createMon((byte)15, 0, 0, (byte)15, (short)(nType), 200, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
				createMon((byte)15, 0, 0, (byte)15, (short)(nType+1), 5, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
			}

			if( Moncount>=104 )
			{	
				Moncount=0;
				m_bySinarioStep=5;
			}
		}

		// The same cut-off for the two streams at rows 410 and 430. Past row 430 it jumps straight
		// to step 6.
		if( m_nEndTileY>430&&m_bySinarioStep<5 )
		{
			Moncount=0;
			m_bySinarioStep=6;
		}

		if( m_nEndTileY>=430 && m_bySinarioStep==5 )
		{
			Moncount++;

			if(Moncount%13==0) 
			{
				int nDir, nType;

				nDir = 8;
				nType = 116;
			
				// 91 = 7*13, so the seventh pair carries the 1000-offset variant.
				if(Moncount==91)
				{
					createMon((byte)15, 0, 0, (byte)5, (short)(nType+1000), 200, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
				}
				else
				{
					createMon((byte)15, 0, 0, (byte)15, (short)(nType), 200, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
				}

				createMon((byte)15, 0, 0, (byte)15, (short)(nType+1), 5, (m_nEndTileY-416)*8, (byte)nDir, (byte)0, (byte)1, 4);
			}

			if( Moncount>=104 )
			{	
				Moncount=0;
				m_bySinarioStep=6;
			}
		}

		if( m_nEndTileY>=675 && m_bySinarioStep==6 )
		{
			m_boss2.m_bLive = true;
			m_bySinarioStep = 7;
		}
	}

	public void getBoss(int nID)
	{
		switch(nID)
		{
		case 2:
			m_boss2 = new Boss2(m_pMain, m_pHero, this);
			break;
			
		case 3:
			m_boss3 = new Boss3(m_pMain, m_pHero, this);
			break;

		case 4:
			m_boss4 = new Boss4(m_pMain, m_pHero, this);
			break;

		case 5:
			m_boss5 = new Boss5(m_pMain, m_pHero, this);
			break;

		case 6:
			m_boss6 = new Boss6(m_pMain, m_pHero, this);
			break;

		case 7:
			m_boss7 = new Boss7(m_pMain, m_pHero, this);
			break;
		}
	}
	
	public void SinarioStage1() {
		if (m_nEndTileY == 372 && m_bySinarioStep == 0) {
			m_bySinarioStep = 1;

			createMon((byte) 5, 0, 0, (byte) 15, (short) 1, 160, -124, (byte) 8, (byte) 0, (byte) 0, 4);
			createMon((byte) 5, 0, 0, (byte) 15, (short) 2, 0, -364, (byte) 8, (byte) 0, (byte) 0, 5);
			createMon((byte) 5, 0, 0, (byte) 15, (short) 3, 112, -604, (byte) 8, (byte) 0, (byte) 0, 6);
			createMon((byte) 5, 0, 0, (byte) 15, (short) 4, 48, -844, (byte) 8, (byte) 0, (byte) 0, 7);
			
			bSortMon = false;
			bSetMonLife = false;		
			// idTruckMon has at least 32 entries. -1 marks an unused entry, and step 1 skips those
			// entries.
			for (int i = 0; i < 32; i++) {
				idTruckMon[i] = -1;
			}
			m_pMain.mon1_BasePal = 1;
		}
		else if (m_bySinarioStep == 1) {
			// go on once every tracked monster has left the bottom of the screen
			boolean bNext = true;
			for (int i = 0; i < 32; i++) {
				// Step 1 waits until every tracked live enemy has m_nScrY past m_nWorkHeight. A
				// null slot counts as gone.
				if (idTruckMon[i] != -1 && m_pEnemy[idTruckMon[i]] != null) {
					if (m_pEnemy[idTruckMon[i]].m_nScrY <= m_pMain.m_nWorkHeight) {
						bNext = false;
						break;
					}
				}
			}

			if (bNext) {
				m_pMain.mon1_BasePal = 0;
				m_bySinarioStep = 2;
				bSortMon = true;
				bSetMonLife = true;
			}
		}
		else if (m_bySinarioStep == 2) {
			m_bStageClear = true;
			for (int i = 0; i < m_nChaMaxCount; i++) {
				if (m_pEnemy[i] != null) {
					// The stage counts as clear only when no enemy with m_byRegNum 11 is left in
					// the array. The check runs again every frame.
					if (m_pEnemy[i].m_byRegNum == 11) {
						m_bStageClear = false;
						break;
					}
				}
			}
		}
	}
	
	public void ProcessGame()
	{
		m_nFrameCount++;									
		// Wraps to 0 so that incrementing never overflows int. Code that uses modulo on the count
		// sees a jump once at the wrap.
		if ( m_nFrameCount > 199999999 )					// keep the frame counter bounded
			m_nFrameCount = 0;

		// run the scenario of the current stage
		switch(m_pMain.m_nCurrentStage)
		{
			case 1:
				SinarioStage1();
				break;
			case 2:
				SinarioStage2();
				break;
			case 3:
				SinarioStage3();
				break;
			case 4:
				SinarioStage4();
				break;
			case 5:
				SinarioStage5();
				break;
			case 6:
				SinarioStage6();
				break;
			case 7:
				SinarioStage7();
				break;
		}
	
		HeroLogic(false);

		ShootLogic();
		ShootAI();

		// Command is reset to 8 after the hero and shot logic have used it this frame.
		m_pHero.m_byCommand=8;

		MonsterShootAI();
		MonsterShootLogic();

		m_MonsterAI.Update(this);
		m_MonsterAI.EnemyAI();

		EnemyLogic();
		
		// Sorting runs last, after all logic, so that slot swaps never happen in the middle of an
		// update pass.
		SortEnemy();
	}

	void SortEnemy()
	{
		if(bSortMon)
		{
			// order live monsters of type 1 by screen Y, keeping their ids in step with the array slots
			for(int i=0;i<m_nChaMaxCount-1;i++)
			{
				TEnemy e = m_pEnemy[i];
				if(e!= null && e.m_bLive)
				{
					if(e.m_byRegNum == 1)
					{
						for(int k=i+1;k<m_nChaMaxCount;k++)
						{
							TEnemy n = m_pEnemy[k];
							if(n!= null && n.m_bLive)
							{
								if(n.m_byRegNum == 1)
								{
									if(e.m_nScrY> n.m_nScrY)
									{
										// Swap keeps the order of array slots and m_nID in step:
										// each swapped enemy takes the other's index, so
										// m_pEnemy[x].m_nID == x still holds afterwards.
										e.m_nID = k;
										n.m_nID = i;
										m_pEnemy[i] = n;
										m_pEnemy[k] = e;
										// e now points at the enemy that moved into slot i, so
										// later k compare against the smaller Y. After the inner
										// loop, slot i holds the lowest m_nScrY of the type-1 live
										// enemies from i on, as in a selection sort.
										e = n;
									}
								}
							}
						}
					}
				}
			}
		}			
	}

    /**
     * Runs once per frame and advances the hero by its m_byState: 0/1 play, 2 death begins, 3
     * death wait and respawn, 5 bomb skill, 7 falling. The frame counter is wrapped past 10000 at
     * the end whatever branch ran.
     */
    public void HeroLogic(boolean TeachType) {

        switch (m_pHero.m_byState) {
            case 0:
            case 1: {

                if (m_pHero.m_nIncredible > 0) {
                    m_pHero.m_nIncredible--;
                }

                // A bomb press is consumed in the same frame whether or not it fires, so a press
                // while the skill cooldown is running is dropped, not queued.
                if (m_PressBomb) {
                    if (m_nHeroValue[1] > 0 && m_pHero.m_SkillEnable <= 0) {
                        // This sets the skill timer to 18 frames. State 5 counts it down and
                        // returns the hero to state 1 when it reaches zero, and while it is above
                        // zero the bomb cannot fire again.
                        m_pHero.m_SkillEnable = 18;
                        m_pHero.m_byState = 5;
                        m_nHeroValue[1]--;

                        ZoneMain.isBombed=true;
                        ZoneMain.sound.playGetItemSE(31);
                    }
                    m_PressBomb = false;
                }

                if (m_pHero.m_SkillEnable > 0) {
                    m_pHero.m_SkillEnable--;
                }

                if (ZoneMain.demoPlay) {
                    DemoHeroMoveLogic2(TeachType);
                } else {
                    HeroMoveLogic2(TeachType);
                }
                if(fire) {
                    // Shot cadence depends on the weapon. With 22 the hero fires every 2nd frame,
                    // with 23 every frame, and with anything else every 5th frame, all keyed on
                    // m_nCurFrame.
                    if (m_pHero.m_nShoot == 22) {
                        if (m_pHero.m_nCurFrame % 2==0) CreateHeroShoot(0,TeachType,1);
                    } else if (m_pHero.m_nShoot == 23){
                        CreateHeroShoot(0,TeachType,2);
                    }else if (m_pHero.m_nCurFrame % 5==0) CreateHeroShoot(0,TeachType,3);
                }
                TAniObj m_item;// 道具
                // 英雄和道具碰撞
                for (int i = 0; i < DROP_ITEM_MAX; i++) {
                    if (m_pItem[i] == null) continue;
                    {

                        m_item = m_pItem[i];

                        // The hero box is inset by 2 on the left and 4 at the top, and is 4
                        // narrower, so an item is picked up only when it overlaps the body more
                        // fully.
                        if (RegionCombine(m_pHero.m_nScrX + 2,m_pHero.m_nScrY + 4, m_pHero.m_nBoyWidth-4, m_pHero.m_nBoyHeight, m_item.m_nScrX, m_item.m_nScrY, m_item.m_nBoyWidth, m_item.m_nBoyHeight)) {
                            // Every item except 0 (heal) and 3 (bomb) grants 20 frames of
                            // invulnerability.
                            if (m_pItem[i].m_byRegNum!=3 && m_pItem[i].m_byRegNum != 0)
                                m_pHero.m_nIncredible = 20;
                            // Every pickup scores 100. This comes before the per-item effect, so
                            // the bomb bonus further down is added on top of it.
                            m_nHeroValue[2] += 100;
                            // 获得道具
                            switch (m_pItem[i].m_byRegNum) { // 道具编号

                                case 0:// 回血
                                {
                                    m_pHero.LifePlus(40);
                                    ZoneMain.sound.playGetItemSE(23);
                                }
                                break;

                                case 1:// 大范围攻击//two way
                                {
                                    // Picking this up ends a special weapon (22/23) first by
                                    // restoring the weapon saved at case 5. After that it flips
                                    // m_byRegNum between 0 and 1 and shifts m_nShoot by 3, so 2..4
                                    // pairs with 5..7.
                                    if (m_pHero.m_nShoot == 22||m_pHero.m_nShoot == 23) {
                                        m_pHero.m_nShoot = (byte) m_nOldHeroBullet;
                                        m_pHero.m_byRegNum = (byte) m_nOldHeroRegNum;
                                    }
                                    if (m_pHero.m_byRegNum == 0) {
                                        m_pHero.m_nShoot += 3;
                                        m_pHero.m_byRegNum = 1;
                                    } else if (m_pHero.m_byRegNum == 1) {
                                        m_pHero.m_nShoot -= 3;
                                        m_pHero.m_byRegNum = 0;
                                    }
                                    ZoneMain.sound.playGetItemSE(46);
                                }
                                break;

                                case 2:// 子弹升级
                                {
                                    // This upgrades only inside the ranges for the current
                                    // m_byRegNum, 2..3 to at most 4 or 5..6 to at most 7. At the
                                    // top of a range, or with a special weapon, nothing changes.
                                    if (m_pHero.m_byRegNum == 0 && m_pHero.m_nShoot >= 2 && m_pHero.m_nShoot <= 3)
                                        m_pHero.m_nShoot++;
                                    else if (m_pHero.m_byRegNum == 1 && m_pHero.m_nShoot >= 5 && m_pHero.m_nShoot <= 6)
                                        m_pHero.m_nShoot++;
                                    ZoneMain.sound.playGetItemSE(32);
                                }
                                break;

                                case 3:// 炸弹
                                {

                                    // Bombs are capped at 10. A bomb picked up at the cap becomes
                                    // 5000 points and shows the name popup instead.
                                    if (m_nHeroValue[1] < 10) m_nHeroValue[1]++;
                                    else {
                                        spname = SP_name[5];
                                        // Popup positions are twice the hero's screen coordinates
                                        // here and in the other cases, which places them in the
                                        // doubled coordinate space the name images are drawn in.
                                        name_x = m_pHero.m_nScrX * 2;
                                        name_y = m_pHero.m_nScrY * 2;
                                        m_nHeroValue[2] += 5000;//炸弹
                                        nameshow = true;
                                    }

                                    ZoneMain.sound.playGetItemSE(21);
                                }
                                break;

                                case 4:// 加速
                                {
                                    speed = true;
                                    ++MainActivity.touch_x;
                                    spname = SP_name[1];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;
                                case 5://激光分裂爆破 m_nShoot=22
                                {
                                    isNewBullet = false;
                                    angle_ = -120;
                                    radius = 80;
                                    nbx = 0;
                                    nby = -11;

                                    // The normal weapon is saved only when the current one is not
                                    // already special. Picking up a second special item therefore
                                    // keeps the original weapon for later restore instead of
                                    // saving 22 or 23.
                                    if (m_pHero.m_nShoot != 22 && m_pHero.m_nShoot != 23) {
                                        m_nOldHeroBullet = m_pHero.m_nShoot;
                                        m_nOldHeroRegNum = m_pHero.m_byRegNum;
                                    }

                                    m_pHero.m_nShoot = 22;
                                    m_pHero.m_byRegNum = 0;

                                    spname = SP_name[0];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;
                                case 6://Hp + 30
                                {
                                    // Max life grows by 30 only while it is below 130. From 100
                                    // this allows 130 and then 160. Life is refilled only when the
                                    // cap actually rises.
                                    if (m_pHero.m_nMaxLife < 130) {

                                        m_pHero.m_nMaxLife += 30;
                                        m_pHero.m_nLife = m_pHero.m_nMaxLife;
                                    }
                                    spname = SP_name[3];//hp
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;

                                case 7://shield
                                {
                                    angle_ = -120;
                                    radius = 80;
                                    nbx = 0;
                                    nby = -11;
                                    m_bHeroShield = true;
                                    spname = SP_name[2];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;

                                case 8:// 新子弹
                                {

                                    // This resets to the base weapon 2 with m_byRegNum 0. Any
                                    // weapon saved for special-weapon restore is left unchanged.
                                    m_pHero.m_nShoot = 2;
                                    m_pHero.m_byRegNum = 0;
                                    nbRecordGun=m_pHero.m_byRegNum;
                                    isNewBullet = true;

                                    spname = SP_name[4];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;


                                }
                                break;

                                default:
                                    break;
                            }
                            // The slot is cleared after any overlap, including unknown item
                            // numbers that the switch ignores.
                            m_pItem[i] = null;
                        }
                    }
                }

                // 英雄和怪物碰撞
                boolean bContinue = false;
                // Enemies that are dead, in state 2 or 3, or whose number is listed in arryEnemy1
                // never touch the hero. bContinue is reset before skipping so the next enemy
                // starts clear.
                for (int i = 0; i < m_nChaMaxCount; i++) {
                    if (m_pEnemy[i] != null) {
                        if (m_pEnemy[i].m_bLive == false || m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_byState == 3) continue;
                        for (int i2 = 0; i2 < arryEnemy1.length; i2++) {
                            // 继续编号判断
                            if (m_pEnemy[i].m_byRegNum == arryEnemy1[i2]) {
                                bContinue = true;
                                break;
                            }
                        }
                        if (bContinue) {
                            bContinue = false;// 重新复位
                            continue;
                        }

                        // Enemy 27 is harmless until its move count reaches 14, and enemy 52 is
                        // harmless while its m_nSpec is 7.
                        if (((m_pEnemy[i].m_byRegNum == 27) && m_pEnemy[i].m_nMoveCount < 14)) continue;
                        if (m_pEnemy[i].m_byRegNum == 52 && m_pEnemy[i].m_nSpec == 7) continue;
                        // Contact is ignored entirely when ZoneMain.m_bCheat is set.
                        if (RegionCombine(  m_pHero.m_nScrX,
                                            m_pHero.m_nScrY,
                                            m_pHero.m_nBoyWidth,
                                            m_pHero.m_nBoyHeight,
                                            m_pEnemy[i].m_nScrX,
                                            m_pEnemy[i].m_nScrY,
                                            m_pEnemy[i].m_nBoyWidth,
                                            m_pEnemy[i].m_nBoyHeight) && !ZoneMain.m_bCheat) {



                            switch (m_pEnemy[i].m_byRegNum) {
                                // For these enemies only overlap with the lower body (10 pixels
                                // below the top) hurts. They are never pushed back or damaged by
                                // contact, because the continue skips the shared handling below.
                                case 25:
                                case 26:
                                case 51:
                                    // 只检测英雄下半身
                                    if (RegionCombine(  m_pHero.m_nScrX,
                                                        m_pHero.m_nScrY + 10,
                                                        m_pHero.m_nBoyWidth,
                                                        m_pHero.m_nBoyHeight - 10,
                                                        m_pEnemy[i].m_nScrX,
                                                        m_pEnemy[i].m_nScrY,
                                                        m_pEnemy[i].m_nBoyWidth,
                                                        m_pEnemy[i].m_nBoyHeight) &&
                                            !ZoneMain.m_bCheat) {

                                        if (m_pHero.m_nIncredible < 1) {
                                            if (m_bHeroShield) {
                                                //hero shield
                                                if (m_bHeroShieldCount-- == 0) {
                                                    m_bHeroShield = false;
                                                    m_nShieldFrame = 0;
                                                    m_bHeroShieldCount = 5;
                                                }
                                            } else {
                                                // 1000 is assumed to exceed any reachable life,
                                                // since max life tops out at 160, so an unshielded
                                                // contact is meant to be fatal.
                                                m_pHero.LifeSub(1000);
                                            }
                                        }
                                    }
                                    continue;
                            }


                            if (m_pHero.m_nIncredible < 1) {
                                if (m_bHeroShield) {
                                    //hero shield
                                    if (m_bHeroShieldCount-- == 0) {
                                        m_bHeroShield = false;
                                        m_nShieldFrame = 0;
                                        m_bHeroShieldCount = 5;
                                    }
                                } else {
                                    m_pHero.LifeSub(1000);
                                }
                            } else if (m_pEnemy[i].m_byRegNum != 50) {
                                m_pEnemy[i].m_byState = 2;
                            }
                            // A surviving enemy loses one life and the hero is put back at its
                            // previous position. This keeps the hero from passing through tough
                            // enemies, but enemy 50 is never pushed back or damaged.
                            if (m_pEnemy[i].m_nLife > 1 && m_pEnemy[i].m_byRegNum != 50) {
                                m_pEnemy[i].m_nLife= m_pEnemy[i].m_nLife-1 ;
                                // 英雄退回上一位置
                                m_pHero.m_nScrX = m_pHero.m_nScrOldX;
                                m_pHero.m_nScrY = m_pHero.m_nScrOldY;
                            }
                            if (m_pEnemy[i].m_nLife <= 1) {
                                // The score comes from the monster table, which holds 11 entries
                                // per enemy number. Entry 9 is read as the kill score, for example
                                // enemy 27 reads index 306.
                                m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[i].m_byRegNum * 11 + 9];//get score
                                m_pEnemy[i].m_byState = 2;
                                m_pEnemy[i].m_nCurFrame = 0;
                                ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[i].m_byRegNum));
                            }
                        }
                    }
                }


                // Only the boss for the current stage is tested. Boss contact damage is
                // shootCount, not the fatal 1000 that ordinary enemies deal.
                if (m_pMain.m_nCurrentStage == 2 && m_boss2 != null) {
                    if (m_boss2.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss2.m_nScrX,
                                m_boss2.m_nScrY,
                                m_boss2.m_nWidth,
                                m_boss2.m_nHeight) && m_pHero.m_nIncredible < 1) {

                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                // For boss 2 the invulnerability check is in the if condition, so
                                // nothing happens at all while invulnerable, including the boss
                                // life loss.
                                m_pHero.LifeSub(shootCount);
                            }

                            // The boss loses 10 only while above 1, so contact alone can drive it
                            // to 1 or below but is never re-applied after that.
                            if (m_boss2.m_nLife > 1) {
                                m_boss2.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 3 && m_boss3 != null) {
                    if (m_boss3.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(	m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss3.m_nScrX,
                                m_boss3.m_nScrY,
                                m_boss3.m_nWidth * 2,
                                m_boss3.m_nHeight)) {

                            // Boss 3 ignores the shield and checks invulnerability only for the
                            // damage. The boss still loses 10 life per touching frame while the
                            // hero is invulnerable.
                            if (m_pHero.m_nIncredible < 1) {
                                m_pHero.LifeSub(shootCount);
                            }


                            if (m_boss3.m_nLife > 1) {
                                m_boss3.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 4 && m_boss4 != null) {
                    if (m_boss4.m_bLive) {
                        // 英雄和怪物碰撞

                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss4.m_nScrX,
                                m_boss4.m_nScrY,
                                m_boss4.m_nWidth *2,
                                m_boss4.m_nHeight) && m_pHero.m_nIncredible < 1) {

                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }


                            if (m_boss4.m_nLife > 1) {
                                m_boss4.m_nLife -= 10;
                            }
                        }
                    }

                } else if (m_pMain.m_nCurrentStage == 5 && m_boss5 != null) {
                    if (m_boss5.m_bLive) {
                        // 英雄和怪物碰撞

                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss5.m_nScrX,
                                m_boss5.m_nScrY,
                                m_boss5.m_nWidth *2,
                                m_boss5.m_nHeight) && m_pHero.m_nIncredible < 1) {

                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }

                            if (m_boss5.m_nLife > 1) {
                                m_boss5.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 6 && m_boss6 != null) {
                    if (m_boss6.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss6.m_nScrX,
                                m_boss6.m_nScrY,
                                m_boss6.m_nWidth,
                                m_boss6.m_nHeight - 40) && m_pHero.m_nIncredible < 1) {
                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }

                            if (m_boss6.m_nLife > 1) {
                                m_boss6.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 7 && m_boss7 != null) {
                    if (m_boss7.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss7.m_nScrX,
                                m_boss7.m_nScrY,
                                m_boss7.m_nWidth * 2,
                                m_boss7.m_nHeight) && m_pHero.m_nIncredible < 1) {
                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }
                            // Touching boss 7 resets the hero's frame counter, which delays the
                            // frame-based shot cadence.
                            m_pHero.m_nCurFrame = 0;
                            if (m_boss7.m_nLife > 1) {
                                m_boss7.m_nLife -= 10;
                            }
                        }
                    }
                }

                // If the tile under the hero cannot hold it, the hero enters the falling state 7
                // with a fresh move count.
                if (!CheckHeroDropTile(m_pHero)) {
                    m_pHero.m_byState = 7;
                    m_pHero.m_nMoveCount = 0;
                }
                // The frame counter is wrapped at 10000 so modulo-based shot timing keeps working.
                m_pHero.m_nCurFrame++;
                if (m_pHero.m_nCurFrame > 10000) m_pHero.m_nCurFrame = 0;
                break;
            }
            // This runs for a single frame. It spawns the explosion effect and destroys any
            // ordinary enemy overlapping the hero, then moves straight to state 3.
            case 2: {
                m_pMain.vibrate(100);
                m_pHero.m_SkillEnable = 0;
                ZoneMain.sound.playerDie(24);
                CEffect newEff = new CEffect(m_pHero, (byte) 4, (byte) 3,
                        m_pHero.m_nScrX + m_pHero.m_nBoyWidth / 2,
                        m_pHero.m_nScrY + m_pHero.m_nBoyHeight / 2);
                // The effect table holds 2 entries per effect number, and entry 1 is the action
                // count. If every effect slot is full the explosion is simply not shown.
                newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum * 2 + 1];
                for (int i = 0; i < EFFECT_MAX; i++) {
                    if (m_arrEffect[i] == null) {
                        m_arrEffect[i] = newEff;
                        break;
                    }
                }

                for (int i = 0; i < m_nChaMaxCount; i++) {
                    if (m_pEnemy[i] == null) continue;
                    if (m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_bLive == false || m_pEnemy[i].m_byState == 3) continue;

                    TEnemy enemy = m_pEnemy[i];
                    // Enemies with these numbers survive the hero's death explosion.
                    if (m_pEnemy[i].m_byRegNum != 55 && m_pEnemy[i].m_byRegNum != 22 && m_pEnemy[i].m_byRegNum != 23 &&
                            m_pEnemy[i].m_byRegNum != 25 && m_pEnemy[i].m_byRegNum != 26 && m_pEnemy[i].m_byRegNum != 51 &&
                            m_pEnemy[i].m_byRegNum != 56 && m_pEnemy[i].m_byRegNum != 61)
                    {
                        // 与敌方角色碰撞
                            if (RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight, enemy.m_nScrX, enemy.m_nScrY,
                                    enemy.m_nBoyWidth, enemy.m_nBoyHeight)) {
                                if (m_pEnemy[i].m_nLife > 1) m_pEnemy[i].m_nLife--;
                                if (m_pEnemy[i].m_nLife <= 1) {
                                    m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[i].m_byRegNum * 11 + 9];
                                    m_pEnemy[i].m_byState = 2;
                                    m_pEnemy[i].m_nCurFrame = 0;
                                    ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[i].m_byRegNum));
                                }
                            }

                    }
                }

                m_pHero.m_byState = 3;
                ZoneMain.sound.playShoot(-1, 4);
                break;
            }
            case 3: {
                m_nKeyCode = 0;
                m_nOldKeyCode = 0;
                m_GameUI.Clear();
                speed = false;
                if (m_bHeroExEnergy) {
                    m_bHeroExEnergy = false;

                    m_pHero.m_nMaxLife = 100;
                    m_pHero.m_nLife = m_pHero.m_nMaxLife;
                }
                MainActivity.touch_x = 4;
                ZoneMain.m_Graphics.StartVibrator(300L);
                // The hero waits 16 frames in state 3 before respawning or ending the game. This
                // whole block, including the vibrator call, runs every frame of the wait.
                if (m_pHero.m_nDelayCount >= 16) // 凋落
                {
                    if (m_nHeroValue[0] > 0) {
                        m_nHeroValue[0]--;
                        m_pHero.m_nDelayCount = 0;
                        // 消失重来，生成英雄
                        ZoneMain.sound.playShoot(47, 2);
                        m_pHero.m_byState = 1;
                        m_pHero.m_byDir = 0;
                        // The respawn restores full 100 life and 3 bombs, removes the shield and
                        // grants 30 invulnerable frames. The weapon is left to SettingHero.
                        m_pHero.m_nIncredible = 30;//无敌时间
                        m_pHero.m_nMaxLife = 100;
                        m_pHero.m_nLife = 100;


                        m_bHeroShield = false;
                        m_bHeroShieldCount = 5;
                        m_bHeroExEnergy = false;

                        m_nShieldFrame = 0;
                        m_nHeroValue[1] = 3;
                        SettingHero(10);
                    } else if (m_nHeroValue[0] == 0) {
                        if (ZoneMain.coin > 0) {
                            SET_STATE(-1, 400, -1, -1, -1);
                            ZoneMain.sound.stopSound();
                            ZoneMain.sound.isBullet = false;
                            ZoneMain.sound.playBGM(13, 2);
                            m_bHeroClear = true;
                            m_nContinueCount = 0;
                        }
                        else{
                            SET_STATE(-1, 500, -1, -1, -1);
                            m_nGameOverCount = 0;
                            ZoneMain.sound.playBGM(11, 3);
                        }

                    }

                } else if (m_pHero.m_nDelayCount < 16) {
                    m_pHero.m_nDelayCount++;//Delay Count
                }

            }
            break;// 主角死亡状态

            case 5: {

                m_pMain.vibrate(100);
                for (int i = 0; i < m_nChaMaxCount; i++) {
                    if (m_pEnemy[i] == null) continue;

                    // Every live enemy is hit except the listed enemy numbers, enemies in states
                    // 9, 12 or 13, and any enemy above y = -70, which is treated as off screen.
                    if (m_pEnemy[i].m_bLive == false ||
                            m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_byState == 3)
                        continue;
                    if (m_pEnemy[i].m_byRegNum == 14 ||
                            m_pEnemy[i].m_byRegNum == 22 || m_pEnemy[i].m_byRegNum == 23 || m_pEnemy[i].m_byRegNum == 25 || m_pEnemy[i].m_byRegNum == 26 || m_pEnemy[i].m_byRegNum == 36
                            || m_pEnemy[i].m_byRegNum == 33 || m_pEnemy[i].m_byRegNum == 34 || m_pEnemy[i].m_byRegNum == 35 || m_pEnemy[i].m_byRegNum == 55 || m_pEnemy[i].m_byRegNum == 56 || m_pEnemy[i].m_byRegNum == 51 ||
                            m_pEnemy[i].m_byRegNum == 49 || m_pEnemy[i].m_byRegNum == 61 ||
                            m_pEnemy[i].m_byState == 9 || m_pEnemy[i].m_byState == 12 || m_pEnemy[i].m_byState == 13)
                        continue;
                    if (m_pEnemy[i].m_nScrY < -70) continue;


                    if (m_pEnemy[i].m_nLife > 1) {
                        // The bomb deals 5 per frame for about 18 frames. An enemy at life 1 or
                        // below still dies. Life can drop below 1, which the kill check handles.
                        m_pEnemy[i].m_nLife = m_pEnemy[i].m_nLife - 5;

                    }

                    if (m_pEnemy[i].m_nLife <= 1) {
                        m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[i].m_byRegNum * 11 + 9];
                        m_pEnemy[i].m_byState = 2;
                        m_pEnemy[i].m_nCurFrame = 0;

                    }
                }
                switch (m_pMain.m_nCurrentStage) {
                    case 2:
                        if (m_boss2 != null) {
                            if (m_boss2.m_bLive) {
                                if (m_boss2.m_nLife > 1) {
                                    m_boss2.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 3:
                        if (m_boss3 != null) {
                            if (m_boss3.m_bLive) {
                                if (m_boss3.m_nLife > 1) {
                                    m_boss3.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 4:
                        if (m_boss4 != null) {
                            if (m_boss4.m_bLive) {
                                if (m_boss4.m_nLife > 1) {
                                    m_boss4.m_nLife -= 5;
                                    // Bosses 4 and 7 also lose their own shots while the bomb hits
                                    // them. Boss 7's three sub-part lives are reduced without the
                                    // above-1 check applied to the boss itself.
                                    m_boss4.destroyShoot();
                                }
                            }
                        }
                        break;
                    case 5:
                        if (m_boss5 != null) {
                            if (m_boss5.m_bLive) {
                                if (m_boss5.m_nLife > 1) {
                                    m_boss5.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 6:
                        if (m_boss6 != null) {
                            if (m_boss6.m_bLive) {
                                if (m_boss6.m_nLife > 1) {
                                    m_boss6.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 7:
                        if (m_boss7 != null) {
                            if (m_boss7.m_bLive) {
                                if (m_boss7.m_nLife > 1) {
                                    m_boss7.m_nLife -= 5;
                                    m_boss7.subMonster.nLeftLife -= 5;
                                    m_boss7.subMonster.nRightLife -= 5;
                                    m_boss7.subMonster.nKnifeLife -= 5;
                                    m_boss7.destroyShoots();
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

                // 清除全部敌方子弹
                for (int i = 0; i < SHOOT_MAX; i++) {
                    if (m_pEnemyShoot[i] == null) continue;
                    m_pEnemyShoot[i] = null;

                }


                // When the timer reaches zero the hero returns to state 1 on the following frame,
                // not immediately.
                if (m_pHero.m_SkillEnable > 0) {
                    m_pHero.m_SkillEnable--;
                } else {
                    m_pHero.m_byState = 1;
                }
                m_pHero.m_nCurFrame++;

               if (m_pHero.m_nCurFrame > 10000) m_pHero.m_nCurFrame = 0;
                break;
            }
            case 7: {
                m_pHero.m_SkillEnable = 0;
                moveDropingHero();
                m_pHero.m_nMoveCount++;
                // The fall lasts 21 frames and then joins the normal death wait in state 3,
                // skipping the explosion in state 2.
                if (m_pHero.m_nMoveCount >= 21) {
                    m_pHero.m_byState = 3;
                    ZoneMain.sound.playShoot(-1, 5);
                }
                break;
            }
            default:
                break;
        }

        // This is a final wrap for states that advance the frame counter without wrapping it
        // themselves.
        if (m_pHero != null && m_pHero.m_nCurFrame > 10000) {
            m_pHero.m_nCurFrame = 0;
        }
    }

	// Pushes a falling hero away from the edges of the block area (values 2000..3000) around him
	private void moveDropingHero()
	{
		int d0 = 3;
		int d1 = 3;
		int d2 = 5;
		int d3 = 3;
		if (m_pHero.m_nMoveCount <= 10)
		{
			// Tile coordinates are derived from screen position in 8-pixel tiles; Y is flipped
			// because screen Y grows downward while map rows are counted from the bottom. Example:
			// work height 320, scrY 300 gives (320-300+7)/8 = 3, plus start row, minus 1.
			m_pHero.m_nTileX = ((m_pHero.m_nScrX + 7) / 8) + m_nStartTileX;
			m_pHero.m_nTileY = ((m_pMain.m_nWorkHeight - m_pHero.m_nScrY + 7) / 8)
					+ m_nStartTileY - 1;
			int xt0 = 0;
			int xt1 = 0;
			int yt0 = 0;
			int yt1 = 0;
			// Probe one tile right of and two rows below the hero's tile, the same cell
			// CheckHeroDropTile tests.
			int xt = m_pHero.m_nTileX + 1;
			int yt = m_pHero.m_nTileY - 2;
			// Each of the four scans counts consecutive cells whose value lies in 2000..3000 and
			// stops at the first cell outside that range.
			for (int i = yt; i < m_nEndTileY; i++)
			{
				int idx = xt + m_byMapWidth * i;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				yt1++;
			}
			for (int i = yt; i > m_nStartTileY; i--)
			{
				int idx = xt + m_byMapWidth * i;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				yt0++;
			}
			// The horizontal scan stops at column 30 regardless of map width.
			for (int i = xt; i < 30; i++)
			{
				int idx = i + m_byMapWidth * yt;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				xt1++;
			}
			for (int i = xt; i >= 0; i--)
			{
				int idx = i + m_byMapWidth * yt;
				if (m_byBlock[idx] < 2000 || m_byBlock[idx] > 3000)
					break;
				xt0++;
			}
			// On a narrow band the margins shrink, so a hero on a strip three tiles wide is not
			// pushed back and forth every frame.
			if (xt0 + xt1 <= 3)
			{
				d0 = 1;
				d1 = 2;
			} else if (xt0 + xt1 <= 5)
			{
				d0 = 2;
				d1 = 3;
			}
			if (yt0 + yt1 <= 5)
			{
				d2 = 3;
				d3 = 2;
			}
			// Only one horizontal and one vertical correction apply per call; the left edge is
			// checked before the right.
			if (xt0 < d0)
				m_pHero.m_nScrX += 5;
			else if (xt1 < d1)
				m_pHero.m_nScrX -= 5;
			if (yt1 < d2)
				m_pHero.m_nScrY += 6;
			else if (yt0 < d3)
				m_pHero.m_nScrY -= 5;
		}
	}
	
	public void MapScrollUp()
	{
		int nScrollHeight, nBottomScroll;
		if (!m_bElevator)
		{
			nScrollHeight = m_pHero.m_nScrY;
			nBottomScroll = 17;
		} else
		{
			if (m_pEnemy[0].m_nFlag < 3)
			{
				nScrollHeight = m_pEnemy[0].m_nScrY;
				nBottomScroll = 19;
			} else
			{
				nScrollHeight = m_pEnemy[0].m_nScrY;
				nBottomScroll = 9;
			}
		}
		// Scroll only when the tracked sprite rises above a band near the bottom of the work area;
		// in elevator mode the tracked sprite is m_pEnemy[0], with a band size that depends on its
		// flag.
		if (nScrollHeight < m_pMain.m_nWorkHeight - nBottomScroll * 8)
		{
			// Stop once the last visible row reaches the top map row, so the view never runs past
			// the map.
			if (m_nEndTileY != m_byMapHeight - 1)
			{
				m_nMoveY += MOVE_VALUE;
				if (m_nMoveY < 0)
					m_nMoveY = 0;
				// Recalculating here may shift every on-screen object down a row when the start
				// row advances.
				CalcRenderTile(1);
				// The hero is pushed down with the scroll so he keeps his place on the map; in
				// speed mode he is pushed 2 pixels less, so he drifts slowly up the screen until the
				// clamp below holds him at its top.
				if(speed)
					m_pHero.m_nScrY += MOVE_VALUE-2;
				else
					m_pHero.m_nScrY += MOVE_VALUE;
				// Clamp so the hero stays at least 40 pixels above the bottom of the work area,
				// and inside its top.
				if (m_pHero.m_nScrY > m_pMain.m_nWorkHeight - 40)
					m_pHero.m_nScrY = m_pMain.m_nWorkHeight - 40;
				if (m_pHero.m_nScrY < 0)
					m_pHero.m_nScrY = 0;
			}
		}
	}

	/**
	 * Maps a command to a direction code in steps of 2 (0 up, 4 right, 8 down, 12 left, odd
	 * multiples for diagonals). Commands 0 and 2, and 1 in demo play, use CalcChaMovingBypzc;
	 * commands outside 0..7 do nothing.
	 */
	public void HeroMoving(CHero tCha)
	{
		switch (tCha.m_byCommand)
		{
		case 0:
			CalcChaMovingBypzc(tCha, (byte) 0);
			break;

		case 1:
			if(ZoneMain.demoPlay){
				CalcChaMovingBypzc(tCha, (byte) 4);
			}else{
				CalcChaMoving(tCha, (byte) 4);
			}
			break;

		case 2:
			CalcChaMovingBypzc(tCha, (byte) 8);
			break;

		case 3:
			CalcChaMoving(tCha, (byte) 12);
			break;

		case 4:
			CalcChaMoving(tCha, (byte) 6);
			break;

		case 5:
			CalcChaMoving(tCha, (byte) 10);
			break;

		case 6:
			CalcChaMoving(tCha, (byte) 2);
			break;

		case 7:
			CalcChaMoving(tCha, (byte) 14);
			break;
		}
	}

	/**
	 * Derives the visible tile window from the scroll offset. When the start row advances,
	 * everything kept in screen coordinates is moved down one tile height so it stays fixed to the
	 * map.
	 */
	public void CalcRenderTile(int nKey)
	{
		int byMapWidth = m_byMapWidth;
		int byMapHeight = m_byMapHeight;
		int nOldSY;
		nOldSY = m_nStartTileY;

		m_nStartTileX = m_nMoveX/8;
		m_nStartTileY = m_nMoveY/8;
		if (m_nStartTileX < 0)
			m_nStartTileX = 0;
		if (m_nStartTileY < 0)
			m_nStartTileY = 0;

		// End indices are inclusive, hence the -1 on rows, then clamped to the map.
		m_nEndTileX = m_nStartTileX
				+ (m_pMain.m_nWorkWidth / 8);
		m_nEndTileY = m_nStartTileY
				+ (m_pMain.m_nWorkHeight / 8
						- 1);

		if (m_nEndTileX >= byMapWidth)
			m_nEndTileX = byMapWidth - 1;
		if (m_nEndTileY >= byMapHeight)
			m_nEndTileY = byMapHeight - 1;
		// -1 marks the first call: it only sets the flag and skips the shift.
		if (m_nDTCheck == -1)
		{
			m_nDTCheck = 1;
		} else
		{
			if (nOldSY != m_nStartTileY)
			{
				if (nOldSY > m_nStartTileY)
				{
					m_nDTCheck = 2;
				} else if (nOldSY != m_nStartTileY)
				{
					// shift everything on screen down by one tile row
					m_nHeroShootScrGap	= m_nTileSizeY;
					
					for(int i = 0; i < m_nChaMaxCount; i++)
					{
						if (m_pEnemy[i] != null)
						{
							TEnemy tempEn = m_pEnemy[i];
							tempEn.m_nScrY += m_nTileSizeY;
							tempEn.m_nOffsetY += m_nTileSizeY;
						}
					}
					for (int i = 0; i < SHOOT_MAX; i++)
						if (m_pEnemyShoot[i] != null)
						{
							TEnemy tempEn = m_pEnemyShoot[i];
							tempEn.m_nScrY += m_nTileSizeY;
						}

					for (int i = 0; i < EFFECT_MAX; i++)
					{
						if (m_arrEffect[i] != null)
						{
							CEffect tempEn = m_arrEffect[i];
							tempEn.m_nCenterY += m_nTileSizeY;
						}
					}

					for (int i = 0; i < DROP_ITEM_MAX; i++)
					{
						if (m_pItem[i] != null)
						{
							TAniObj tempRep = m_pItem[i];
							tempRep.m_nScrY += m_nTileSizeY;
						}
					}

					for (int i = 0; i < DGMAP_MAX; i++)
					{
						if (m_arrDGMap[i] != null)
						{
							CDamageMap tempRep = m_arrDGMap[i];
							tempRep.m_nCenterY += m_nTileSizeY;
						}
					}
				
					// This array is walked to its full length, unlike the others, which use their
					// MAX counts.
					for (int i = 0; i < m_arrDGMapMove.length; i++)
						if (m_arrDGMapMove[i] != null)
						{
							CDamageMap tempRep = m_arrDGMapMove[i];
							tempRep.m_nCenterY += m_nTileSizeY;
							
						}
					for (int i = 0; i < DGMAP_MAX; i++)
						if (m_arrDGMapFire[i] != null)
						{
							CDamageMap tempRep = m_arrDGMapFire[i];
							tempRep.m_nCenterY += m_nTileSizeY;
						}
					for (int i = 0; i < DGMAP_MAX; i++)
					{
						if (m_arrDGMapFire_1[i] != null)
						{
							CDamageMap tempRep = m_arrDGMapFire_1[i];
							tempRep.m_nCenterY += m_nTileSizeY;
						}
					}
					
					for (int i = 0; i < DRAGON_MAX; i++)
						if (m_arrDragon[i] != null)
						{
							m_arrDragon[i].CalcRenderTile();
						}
					// 3 records that a row shift happened this frame; 2 marks a backward step and
					// 1 the first call.
					m_nDTCheck = 3;

					m_pMain.MoClear(0);
				} else
					m_nDTCheck = 0;
			}
		}
	}

	/**
	 * Returns true when the hero is over safe ground. Cheat mode always returns true, and the
	 * elevator flags override the tile test.
	 */
	private boolean CheckHeroDropTile(CHero tCha)
	{
		if (ZoneMain.m_bCheat)
		{
			return true;
		}
		m_pHero.m_nTileX = ((m_pHero.m_nScrX + 7) / 8) + m_nStartTileX;
		m_pHero.m_nTileY = ((m_pMain.m_nWorkHeight - m_pHero.m_nScrY + 7) / 8)
				+ m_nStartTileY - 1;
		
		if (m_bElevator)
		{
			
			if (m_pEnemy[0].m_nFlag==2)
			{
				int heroX,heroY,heroW,heroH,enX,enY,enW,enH;
				heroX	= m_pHero.m_nScrX+8;
				heroY	= m_pHero.m_nScrY+8;
				// The hero box is inset by 8 on each side horizontally and trimmed 15 vertically,
				// so only a solid overlap counts.
				heroW	= m_pHero.m_nBoyWidth-16;
				heroH	= m_pHero.m_nBoyHeight-15;
				enX		= m_pEnemy[0].m_nScrX;
				enY		= m_pEnemy[0].m_nScrY;
				enW		= m_pEnemy[0].m_nBoyWidth;
				enH		= m_pEnemy[0].m_nBoyHeight;
				return RegionCombine(heroX, heroY, heroW, heroH, enX, enY, enW, enH);
			} else if (m_pEnemy[0].m_nFlag == 3)
			{
				// Flag 3 accepts any tile row below 1005.
				return tCha.m_nTileY < 1005;
			}
		}
		
		// Same probe cell as moveDropingHero: one column right and two rows below the hero's tile.
		// A cell in 2000..3000 is only safe when the hero stands on a platform.
		int nIdx = (tCha.m_nTileY - 2) * m_byMapWidth + (tCha.m_nTileX + 1);
		if (m_byBlock[nIdx] >=2000 && m_byBlock[nIdx] <= 3000)
		{
			return checkLocationOnEle();
		}
		return true;
	}
	
	/**
	 * True when the hero overlaps a live platform enemy of one of the listed region numbers.
	 * Region 55 with flag 5..7 counts as no support.
	 */
	public boolean checkLocationOnEle()
	{
		TEnemy enemy;
		for (int i =0; i < m_nChaMaxCount; i++ )
		{
			if (m_pEnemy[i] != null && m_pEnemy[i].m_bLive &&  m_pEnemy[i].m_byState != 2 && m_pEnemy[i].m_byState != 3)
			{
				enemy = m_pEnemy[i];
				if ((enemy.m_byRegNum == 33 || enemy.m_byRegNum == 34  || enemy.m_byRegNum == 35  || enemy.m_byRegNum == 36 || enemy.m_byRegNum == 49 || enemy.m_byRegNum == 55)
						&& RegionCombine(m_pHero.m_nScrX+8, m_pHero.m_nScrY+8, m_pHero.m_nBoyWidth-16, m_pHero.m_nBoyHeight-15, 
								enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight))
				{
					if(enemy.m_byRegNum==55 && enemy.m_nFlag >=5&& enemy.m_nFlag <= 7)
						return false;
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Moves the character one step in byDir unless blocked. Blocking cells have values in 8..1999.
	 * Indices 0..nBlockX-1 are the leading edge, the next nBlockY are the side, and the last is
	 * the corner. Always returns false.
	 */
	private boolean CalcChaMoving(CHero tCha, byte byDir)
	{
		int[] nNextIndex;
		
		boolean bMapMoveable = true;

		boolean bEnemyMoveable = true;
		tCha.m_nTileX = ((tCha.m_nScrX + 7) / 8) + m_nStartTileX;
		tCha.m_nTileY = ((m_pMain.m_nWorkHeight - tCha.m_nScrY + 7) / 8)
				+ m_nStartTileY - 1;

		int nBlockX = 0, nBlockY = 0;
		// Body size in tiles minus one, e.g. a 32-pixel-wide body gives 3 leading-edge cells.
		nBlockX = tCha.m_nBoyWidth / 8 - 1;
		nBlockY = tCha.m_nBoyHeight / 8 - 1;
		nNextIndex = GetNextBlockIndexs(tCha, byDir, 1);

		// A null index list means the step leaves the map: the direction is set but nothing moves.
		if (nNextIndex == null)
		{
			tCha.m_byDir = byDir;
			return false;
		}
		switch (byDir)
		{
		case 2:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}
			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			// For diagonals, if both edges are clear but the corner is blocked, fall back to
			// moving straight up, so the sprite does not cut through a corner.
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveUp(tCha);
				else
					ChaMoveUpRight(tCha);
			}
			else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveUp(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveRight(tCha);
			}
			break;
		case 0:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable)
			{
				ChaMoveUp(tCha);
			}
			break;

		case 14:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}

			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveUp(tCha);
				else
					ChaMoveUpLeft(tCha);
			} else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveUp(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveLeft(tCha);
			}
			break;

		case 4:
			// Horizontal checks start at index 2, so the two lowest side cells are ignored.
			for (int i = 2; i < nBlockY + 1; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable == false)
				break;
			ChaMoveRight(tCha);
			break;

		case 12:
			for (int i = 2; i < nBlockY + 1; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable == false)
				break;
			ChaMoveLeft(tCha);
			break;

		case 6:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}
			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveDown(tCha);
				else
					ChaMoveDownRight(tCha);
			} else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveDown(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveRight(tCha);
			}
			break;

		case 8:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
					break;
				}
			}
			if (bMapMoveable == false)
				break;

			ChaMoveDown(tCha);
			break;

		case 10:
			for (int i = 0; i < nBlockX; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bMapMoveable = false;
				}
			}
			for (int i = nBlockX; i < nBlockX + nBlockY; i++)
			{
				if (m_byBlock[nNextIndex[i]] > 7
						&& m_byBlock[nNextIndex[i]] < 2000)
				{
					bEnemyMoveable = false;
				}
			}
			if (bMapMoveable && bEnemyMoveable)
			{
				if (m_byBlock[nNextIndex[nBlockX + nBlockY]] > 7
						&& m_byBlock[nNextIndex[nBlockX + nBlockY]] < 2000)
					ChaMoveDown(tCha);
				else
					ChaMoveDownLeft(tCha);
			} else if (bMapMoveable && !bEnemyMoveable)
			{
				ChaMoveDown(tCha);
			} else if (!bMapMoveable && bEnemyMoveable)
			{
				ChaMoveLeft(tCha);
			}
			break;
		}

		tCha.m_byDir = byDir;
		return false;
	}

	public void ChaMoveUpLeft(CHero tCha)
	{
		if (tCha.m_nScrY > 0)
			tCha.m_nScrY -= MOVE_VALUE;
		if (tCha.m_nScrX > 0)
			tCha.m_nScrX -= MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 14;
	}

	public void ChaMoveUpRight(CHero tCha)
	{
		if (tCha.m_nScrY > 0)
			tCha.m_nScrY -= MOVE_VALUE;
		if (tCha.m_nScrX < m_pMain.m_nWorkWidth - tCha.m_nBoyWidth)
			tCha.m_nScrX += MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 2;
	}

	public void ChaMoveDownRight(CHero tCha)
	{
		if (tCha.m_nScrY + tCha.m_nBoyHeight < m_pMain.m_nWorkHeight)
			tCha.m_nScrY += MOVE_VALUE;
		if (tCha.m_nScrX < m_pMain.m_nWorkWidth - tCha.m_nBoyWidth)
			tCha.m_nScrX += MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 6;
	}

	public void ChaMoveDownLeft(CHero tCha)
	{
		if (tCha.m_nScrY + tCha.m_nBoyHeight < m_pMain.m_nWorkHeight)
			tCha.m_nScrY += MOVE_VALUE;
		if (tCha.m_nScrX > 0)
			tCha.m_nScrX -= MOVE_VALUE;
		tCha.m_byState = 1;
		tCha.m_byDir = 10;
	}

	public void ChaMoveUp(CHero tCha)
	{
		// For the hero, up and down moves only set state and direction; scrolling moves him. Other
		// characters move 3 pixels.
		if (tCha.m_nScrY > 0 || tCha != m_pHero)
		{
			if (tCha != m_pHero)
				tCha.m_nScrY -= 3;
			tCha.m_byState = 1;
			tCha.m_byDir = 0;
		}
	}

	public void ChaMoveRight(CHero tCha)
	{
		// The hero's right limit is a fixed 480 pixels, not the work width, and he moves right
		// only in demo play.
		if (tCha.m_nScrX < 480 - tCha.m_nBoyWidth || tCha != m_pHero)
		{
			if (tCha==m_pHero)
			{
				if(ZoneMain.demoPlay){
					tCha.m_nScrX += MOVE_VALUE+3;
				}
			}
			else 
				tCha.m_nScrX += 3;
				
			tCha.m_byState = 1;
			tCha.m_byDir = 4;
		}

	}

	public void ChaMoveDown(CHero tCha)
	{
		if (tCha.m_nScrY + tCha.m_nBoyHeight < m_pMain.m_nWorkHeight
				|| tCha != m_pHero)
		{
			if (tCha != m_pHero)
				tCha.m_nScrY += 3;
			tCha.m_byState = 1;
			tCha.m_byDir = 8;
		}
	}
	
	
	public void ChaMoveLeft(CHero tCha)
	{
		// The hero stops 8 pixels from the left edge; other characters have no such limit.
		if(tCha.m_nScrX >= 8 || tCha != m_pHero)
		{
			if(tCha == m_pHero)
			{
				// The hero's position changes here only in demo play, but its state and facing are
				// updated either way.
				if(ZoneMain.demoPlay)
				{
					tCha.m_nScrX -= MOVE_VALUE + 3;
				}
			}
			else
			{
				tCha.m_nScrX -= 3;
			}
			tCha.m_byState = 1;
			tCha.m_byDir = 12;
		}
	}


	public void ChaMoveLeft2(CHero tCha,int nAdd)
	{
		// This works in tiles and resets the move counter, so each call starts a fresh one-tile
		// step.
		if(tCha.m_nTileX > 0)
		{
			tCha.m_nTileX -= 1;
			tCha.m_byState = 1;
			tCha.m_nMoveCount = 0;
			tCha.m_byDir = 12;
		}
	}
	
	public void moveElevator_hero(TEnemy enemy,int moveX ,int moveY)
	{
		if(m_pHero.m_byState == 7)return;
		
		// The hero box is inset by 8 pixels on each side, so the hero rides only when clearly over
		// the platform.
		if(this.RegionCombine(m_pHero.m_nScrX+8, m_pHero.m_nScrY+8, m_pHero.m_nBoyWidth-16, m_pHero.m_nBoyHeight-15 
				, enemy.m_nScrX,enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight))
		{
			m_pHero.m_nScrX += moveX;
			m_pHero.m_nScrY += moveY;
			// Only the horizontal shift is undone at the screen edges. The vertical carry always
			// applies.
			if(m_pHero.m_nScrX + m_pHero.m_nBoyWidth >= m_pMain.m_nWorkWidth ||  
					m_pHero.m_nScrX <= 0)
			{
				m_pHero.m_nScrX -= moveX;
				
			}
		}
	}
	/**
	 * Returns a direction index toward the hero's centre. Sharp mode tests four tangent thresholds
	 * one index apart; otherwise it tests two thresholds two indices apart, so only even
	 * directions come out.
	 */
	public byte getMonDir(int x,int y ,boolean bSharp)
	{
		int[] standTan;
		int[] calTanIndex;
		int unit;
		if(!bSharp)
		{
			standTan = new int[]{11,79};
			calTanIndex = new int[2];
			unit = 2;
		}	
		else
		{
			standTan = new int[]{11,34,56,79};
			calTanIndex = new int[4];
			unit = 1;
		}
		
		int x_tan = (m_pHero.m_nScrX+m_pHero.m_nBoyWidth/2 - x);
		int y_tan = (m_pHero.m_nScrY+m_pHero.m_nBoyHeight/2 - y);
		
		for(int i=0 ;i<calTanIndex.length;i++)
		{
			if(x_tan>0)calTanIndex[i] = m_pMain.tan[standTan[i]] * x_tan;
			else calTanIndex[i] =  -x_tan * m_pMain.tan[standTan[i]];
		} 
		// The y offset is scaled by 1000 to match the tangent table, so y_tan < tan*x means the
		// angle is below that threshold. The first threshold passed wins.
		if(y_tan>0)y_tan *= 1000;
		else y_tan *= -1000;
		
		byte dir;
		// When no threshold is passed the result stays vertical: 8 (down, per the shot table) when
		// the enemy is above the hero, 0 otherwise.
		if(y<m_pHero.m_nScrY)dir = 8;
		else dir = 0;
		for(int i=0 ;i<calTanIndex.length;i++)
		{
			if(y_tan< calTanIndex[i])
			{
				if(x<m_pHero.m_nScrX)
				{
					dir = 4;
					if(y<m_pHero.m_nScrY)
					{
						dir +=i*unit;
					}
					else
					{
						dir -=i*unit;
					}
					
				}
				else
				{
					dir = 12;
					if(y<m_pHero.m_nScrY)
					{
						dir -=i*unit;
					}
					else
					{
						dir +=i*unit;
					}
				}
				break;
			}
		}
		return dir;
	}
	public void ReplaceMon(int id1,int id2)
	{
		// Swapping slots also rewrites m_nID so each enemy's ID keeps matching its index.
		TEnemy tmp = m_pEnemy[id1];
		m_pEnemy[id1] = m_pEnemy[id2];
		m_pEnemy[id2] = tmp;
		
		
		if(m_pEnemy[id1] != null)
			m_pEnemy[id1].m_nID = id1;
		if(m_pEnemy[id2] != null)
			m_pEnemy[id2].m_nID = id2;
	}
	/*
	  track step = {count, dir, condition}
	  13 : shift position by count*8, dir*8
	  100: wait until scroll passes count
	  101: move in direction for count frames
	  102: wait until move count reaches dir + 8
	  103: wait until scroll reaches count*4
	  104: shift position by count*8, dir*8, then wait like 102
	  10, 12 : wait count frames
	  11 : follow hero horizontally within range and move down
	  14 : chase hero for count frames
	  15 : flag another enemy
	*/
	public int moveMon(TEnemy enemy,byte[][] move,int unitW,int unitH)
	{
		// Each track step is three bytes {count, dir, condition}, so the step count is length/3. A
		// track that runs out kills the enemy and returns -100 to tell the caller.
		int spec = enemy.m_nSpec % 100;
		
		if(enemy.m_byMoveStep >= move[spec].length/3)
		{
			enemy.m_bLive = false;
			return -100;
		}
			
		byte cou = move[spec][enemy.m_byMoveStep*3+0];
		byte dir = move[spec][enemy.m_byMoveStep*3+1];
		byte condi = move[spec][enemy.m_byMoveStep*3+2];
		
		if(condi == 100)// wait
		{
			if(m_nMoveY/8 - nStopPos_ls >= cou)
				enemy.m_byMoveStep++;
			enemy.m_byDir = dir;
		}
		else if(condi == 101)
		{
			enemy.m_nIndex++;
			enemy.m_nScrX += mon1_move[dir*2] * unitW/unitH;
			enemy.m_nScrY += mon1_move[dir*2+1] * unitW/unitH;
			if(enemy.m_nIndex >= cou)
			{
				
				enemy.m_nIndex = 0;
				enemy.m_byMoveStep++;
			}
			enemy.m_byDir = dir;
		}
		else if(condi == 103) // higher y
		{
			if((m_nMoveY/8 - cou*4)>=0)
			{
				enemy.m_byMoveStep++;
			}
			enemy.m_byDir = dir;
		}
		else if(condi == 104)	// move cou unit and init standard
		{
			enemy.m_nScrX += (cou*8);
		  	enemy.m_nScrY += (dir*8);
		  	// Rewriting condi makes a 104 step fall into the 102 wait below in the same frame.
		  	// Because the step was already advanced, the wait checks the 104 step's dir, and the
		  	// caller gets 102 back, not 104.
		  	condi = 102;
		  	enemy.m_byMoveStep++;
		}
		if(condi == 102)
		{
		  	if(enemy.m_nMoveCount >= dir+8)
		  		enemy.m_byMoveStep++;
		  	enemy.m_byDir = dir;
		}
		else
		{
			if(condi == 13)
			{
				enemy.m_nScrX += (cou*8);
					enemy.m_nScrY += (dir*8);
					enemy.m_byMoveStep++;
			}
			if(condi < 10)
			{
				enemy.m_nScrX += mon1_move[dir*2] * unitW/unitH;
				enemy.m_nScrY += mon1_move[dir*2+1] * unitW/unitH;
				enemy.m_nIndex++;
				if(enemy.m_nIndex >= cou)
				{
					enemy.m_nIndex = 0;
					if(condi == 0)
						enemy.m_byMoveStep++;
					else
						enemy.m_byMoveStep-=condi;
				}
			}
			else if(condi == 10 || condi == 12)
			{
				if(cou>0)
				{
					enemy.m_nIndex++;
					if(enemy.m_nIndex >= cou)
					{
						enemy.m_nIndex = 0;
						enemy.m_byMoveStep++;
					}
				}
			}
			else if(condi == 11)// follow hero
			{
				int gap= m_pHero.m_nScrX - enemy.m_nScrX;
				
				if(gap>4)
					enemy.m_nScrX += 2;
				else if(gap<-4)
					enemy.m_nScrX -= 2;
				// cou*8 and dir*8 are the left and right x bounds for following, e.g. {4,20,11}
				// keeps x within 32..160.
				if(enemy.m_nScrX < cou*8)
					enemy.m_nScrX = cou*8;
				else if(enemy.m_nScrX > dir*8)
					enemy.m_nScrX = dir*8;
				
				enemy.m_nScrY += 4;
			}
			/* chasing */
			else if(condi == 14)
			{
				// The chase stops and advances the step at once when the hero is in state 3 or 7.
				if(m_pHero.m_byState != 3 && m_pHero.m_byState != 7)
				{
					int chaseDir = getMonDir(enemy.m_nScrX,enemy.m_nScrY,true);
					int uni = 2;
					enemy.m_nScrX += mon1_move[chaseDir*uni] * unitW/unitH;
					enemy.m_nScrY += mon1_move[chaseDir*uni+1] * unitW/unitH;
					enemy.m_nIndex++;
					if(enemy.m_nIndex >= cou)
					{
						enemy.m_nIndex = 0;
						enemy.m_byMoveStep++;
					}
				}
				else
				{
					enemy.m_byMoveStep++;
				}
			}
			else if(condi == 15)// set state
			{
				if(enemy.m_nIndex == 0)
				{
					// dir here is a slot index into m_pEnemy, not a direction. The flagged enemy
					// gets this enemy's m_nID, which ReplaceMon keeps equal to its slot.
					m_pEnemy[dir].m_nFlag = 1;
					m_pEnemy[dir].m_nIndex= enemy.m_nID;
				}
				
				enemy.m_nIndex++;
				if(enemy.m_nIndex >= cou)
				{
					enemy.m_nIndex = 0;
					enemy.m_byMoveStep++;
				}
			}
			
			enemy.m_byDir = dir;
		}
		return condi;
	}
	public void CalcMonsterShootMove(TEnemy shoot)
	{
		int i, alpha=0, offSetX, OffSetY, t_value;
		switch(shoot.m_byRegNum)
		{
		case 1: case 9: case 13: case 14: case 16:
			switch(shoot.m_byRegNum)
			{
			case 1: 
				{
					shoot.m_byMoveX = mon1_move[shoot.m_byDir*2]/2;
					shoot.m_byMoveY = mon1_move[shoot.m_byDir*2+1]/2;
				}
				break;
			case 9:
			{
				shoot.m_byMoveX = mon1_move[shoot.m_byDir*2] * 5 / 6;
				shoot.m_byMoveY = mon1_move[shoot.m_byDir*2+1] * 5 / 6;
			}
			break;
			case 13:
				shoot.m_byMoveY = 5;
				shoot.m_byMoveX = -5;
				break;
			case 14:
				shoot.m_byMoveY = 5;
				shoot.m_byMoveX = 5;
				break;
			case 16: 
				shoot.m_byMoveY = 5;
				shoot.m_byMoveX = 0;
				break;
			}
			break;
		
		case 10: case 17: case 20:
			shoot.m_byMoveY = 8;
			shoot.m_byMoveX = 0;
			break;
		case 11:
			shoot.m_byMoveY = 0;
			shoot.m_byMoveX = 0;
			break;
			
		case 15: case 18:case 21:
			// aimed shots: the angle comes from the offset ratio looked up in the tangent table
			switch(shoot.m_byDir)
			{
			case  0: shoot.m_byMoveY = -8; shoot.m_byMoveX = 0; break;

			// The offset ratio times 1000 is matched to a tangent bracket to find alpha. If no
			// bracket matches, alpha stays 0. The speed is 8 split by cos/1000, with integer
			// truncation.
			case  2:
							offSetX = (shoot.m_nOffsetX*(-1));
							OffSetY = shoot.m_nOffsetY;
							// A zero divisor falls back to a straight shot instead of dividing by
							// zero.
							if(offSetX == 0) { shoot.m_byMoveX = 0; shoot.m_byMoveY = -8; break; }
							t_value = OffSetY *1000/ offSetX;
							
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							shoot.m_byMoveX = (m_pMain.cos[alpha]*8/1000);
							shoot.m_byMoveY = (m_pMain.cos[90-alpha]*8/1000)*(-1);
							break;

			case  4:
							shoot.m_byMoveX = 8;
							shoot.m_byMoveY = 0;
							break;

			case  6:
							offSetX = (shoot.m_nOffsetX * (-1));
							OffSetY = shoot.m_nOffsetY* (-1);
							if(OffSetY == 0) { shoot.m_byMoveX = 8; shoot.m_byMoveY = 0; break; }
							t_value = offSetX *1000/ OffSetY;
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							shoot.m_byMoveY = (m_pMain.cos[alpha]*8/1000);
							shoot.m_byMoveX = (m_pMain.cos[90-alpha]*8/1000);
							break;

			case  8:
							shoot.m_byMoveY = 8;
							shoot.m_byMoveX = 0;
							break;
							
			case  10: // offX / offY
							offSetX = shoot.m_nOffsetX;
							OffSetY = shoot.m_nOffsetY* (-1);
							
							if(OffSetY == 0) { shoot.m_byMoveX = -8; shoot.m_byMoveY = 0; break; }
							t_value = offSetX *1000 / OffSetY;
							
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							
							shoot.m_byMoveY = (m_pMain.cos[alpha]*8/1000);
							shoot.m_byMoveX = ((m_pMain.cos[90-alpha]*8/1000)*(-1));
							
							break;
							
			case  12:
							shoot.m_byMoveX = -8;
							shoot.m_byMoveY = 0;
							break;
							
			case  14: // offY / offX
							offSetX = shoot.m_nOffsetX;
							OffSetY = shoot.m_nOffsetY; 
							if(offSetX == 0) { shoot.m_byMoveX = 0; shoot.m_byMoveY = -8; break; }
							t_value = OffSetY *1000 / offSetX;
							
							for(i = 0;i<m_pMain.tan.length-1;i++){ if(t_value > m_pMain.tan[i] && t_value <= m_pMain.tan[i+1]){ alpha = i;}}
							
							shoot.m_byMoveX = (((m_pMain.cos[alpha]*8/1000)*(-1)));
							shoot.m_byMoveY = ((m_pMain.cos[90-alpha]*8/1000)*(-1));
							break;
			}
			break;
		
		case 12:
			// Type 12 spreads three shots by spec: 0 left, 1 straight, 2 right, all falling at 4.
			switch(shoot.m_nSpec)
			{
			case 0:
				shoot.m_byMoveY = 4;
				shoot.m_byMoveX = -2;
				break;
			case 1:
				shoot.m_byMoveY = 4;
				shoot.m_byMoveX = 0;
				break;
			case 2:
				shoot.m_byMoveY = 4;
				shoot.m_byMoveX = 2;
				break;
				
			}
			break;
			
			
		}
	}
	
	// pick the damage effect image index for the current stage
	public void setShootEffectImgNum(TEnemy newShoot)
	{
		// Shot records are 5 bytes each: offset 1 is width, 2 is height, 3 is the damage effect
		// id.
		newShoot.m_byDamageEffect = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+3];
		// m_nCurrentStage is 1-based. When several entries match, the last matching index is kept.
		for(int i=0,itLength=ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1].length;i<itLength;i++)
		{
			if(newShoot.m_byDamageEffect == ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1][i])
			{
				newShoot.m_byDamageEffImgNum = (byte)i;
			}
		}
	}
	// create an enemy shot at a given position with a given direction
	public void MakeMonShoot20(byte shootNum,byte shootImgNum,int m_nScrX,int m_nScrY,byte spec,byte m_byDir)
	{
		if(m_pHero == null)return;
		TEnemy newShoot = new TEnemy();
		newShoot.m_byRegNum = shootNum;
		newShoot.m_imgNum = shootImgNum;
		
		setShootEffectImgNum(newShoot);
		
		newShoot.m_nSpec = spec;
		newShoot.m_byState = 1;
		newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
		newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
		newShoot.m_nScrX = m_nScrX;
		newShoot.m_nScrY = m_nScrY;
		newShoot.m_byDir = m_byDir;
		
		// When every slot is taken the shot is not stored, but its movement is still computed.
		for(int j = 0;j < SHOOT_MAX;j++)
		{
			if(m_pEnemyShoot[j] == null)
			{
				m_pEnemyShoot[j] = newShoot;
				break;
			}
		}
		CalcMonsterShootMove(newShoot);
	}
	
	public TEnemy CreateMonShoot(TEnemy enemy,int spec,int dir,int offsetX,int offsetY,int unitW,int unitH)
	{
		if(m_pHero == null)return null;
		// No shots are made while the hero is in state 2 or 3, or while the enemy is fully off
		// either side of the 240-pixel wide area.
		if(m_pHero.m_byState == 2 || m_pHero.m_byState == 3)return null;
		if(enemy.m_nScrX < -enemy.m_nBoyWidth ||
				enemy.m_nScrX > 240)return null;
		
		TEnemy newShoot = new TEnemy();
		newShoot.m_byRegNum = enemy.m_nShoot;
		newShoot.m_imgNum = enemy.m_byShootImgNum;
		
		setShootEffectImgNum(newShoot);
		
		newShoot.m_nSpec = (short)spec;
		// The offsets are enemy minus hero, e.g. enemy x 120 and hero x 100 give +20, which
		// CalcMonsterShootMove uses for aimed types.
		newShoot.m_nOffsetX = enemy.m_nScrX - m_pHero.m_nScrX; // plus when hero is to the left
		newShoot.m_nOffsetY = enemy.m_nScrY - m_pHero.m_nScrY;
		newShoot.m_byState = 1;
		newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 1];
		newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5 + 2];
		newShoot.m_nScrX = enemy.m_nScrX+offsetX;	
		newShoot.m_nScrY = enemy.m_nScrY+offsetY;
		
		if(dir != -1)
			newShoot.m_byDir = (byte)dir;
		else
			newShoot.m_byDir = getMonDir(newShoot.m_nScrX,newShoot.m_nScrY,true);
		
		// A shot that finds no free slot is still returned, but it is not tracked in
		// m_pEnemyShoot.
		for(int j = 0;j < SHOOT_MAX;j++)
		{
			if(m_pEnemyShoot[j] == null)
			{
				m_pEnemyShoot[j] = newShoot;
				break;
			}
		}
		// The step vector is scaled by unitW/unitH. The multiply comes first so integer division
		// does not cut small ratios to zero.
		newShoot.m_byMoveX = mon1_move[newShoot.m_byDir*2] * unitW/unitH;
		newShoot.m_byMoveY = mon1_move[newShoot.m_byDir*2+1] * unitW/unitH;
		return newShoot;
	
	}
	
	public void CreateHeroShoot(int m_byDir)
	{
		CreateHeroShoot(m_byDir,false,0);
	}



	/**
	 * Spawns the hero's bullets for the current form and weapon. It does nothing while isNewBullet
	 * or the cheat flag is set. A dir of 0 means the shot keeps the hero's own facing.
	 */
	public void CreateHeroShoot(int dir, boolean shinemsg, int indexshoot) {
		if(isNewBullet || ZoneMain.m_bCheat) return;
		int index = 0;
		if(m_pHero.m_byRegNum == 0){
			TEnemy newShoot = new TEnemy();
			newShoot.m_byRegNum = m_pHero.m_nShoot;
			if(newShoot.m_byRegNum == 22){
				// Fire type 22 takes the second-to-last shot image of the current stage's table;
				// m_nCurrentStage is 1-based, so stage 1 reads row 0.
				newShoot.m_imgNum = (byte)(ZoneMain.m_StageShootRegInfo[m_pMain.m_nCurrentStage-1].length-2);
				if(m_pHero.m_byCommand == 8)
					newShoot.m_nShootSpeed = 1;
				else
					newShoot.m_nShootSpeed = 2;
				newShoot.m_nCurFrame = 0;

			}else{
				newShoot.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				setShootEffectImgNum(newShoot);
			}

			if(dir == 0)
				newShoot.m_byDir = m_pHero.m_byDir;
			else
				newShoot.m_byDir = (byte)dir;
			newShoot.m_byState = 1;
			newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+1];
			newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+2];

			// Maps the hero's facing to a muzzle-offset slot: dir/2, plus one when dir%4 is 1. For
			// example, dir 5 gives slot 3 and dir 4 gives slot 2.
			index = m_pHero.m_byDir/2;
			if(m_pHero.m_byDir%4 == 1) index++;
			newShoot.m_nScrX = m_pHero.m_nScrX + m_nHeroOffsetScrX[index];
			if (!shinemsg){
				newShoot.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[index];
			}else{
				// In this mode the shot's Y comes from a fixed base of 80 plus the offset, not
				// from the hero's Y.
				newShoot.m_nScrY = m_nHeroOffsetScrY[index] + 80;
			}
			// Shots go into the first free slot. When all SHOOT_MAX slots are taken, the new shot
			// is dropped without notice.
			for(int i=0;i<SHOOT_MAX;i++)
				if(m_pHeroShoot[i] == null){
					m_pHeroShoot[i] = newShoot;
					break;
				}
		}else if(m_pHero.m_byRegNum == 1){
			if(m_pHero.m_nShoot != 23){

				TEnemy newShootlb;  //left bottom
				TEnemy newShootb;   //bottom
				TEnemy newShootrb;  //right bottom 
				newShootlb = new TEnemy();
				newShootb = new TEnemy();
				newShootrb = new TEnemy();

				newShootlb.m_byRegNum = m_pHero.m_nShoot;
				newShootlb.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				newShootlb.m_byDir = 15;
				newShootlb.m_byState = 1;
				newShootlb.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShootlb.m_byRegNum*5+1];
				newShootlb.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShootlb.m_byRegNum*5+2];

				newShootb.m_byRegNum = m_pHero.m_nShoot;
				newShootb.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				newShootb.m_byDir = 0;
				newShootb.m_byState = 1;
				newShootb.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShootb.m_byRegNum*5+1];
				newShootb.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShootb.m_byRegNum*5+2];

				newShootrb.m_byRegNum = m_pHero.m_nShoot;
				newShootrb.m_imgNum = (byte)(m_pHero.m_nShoot-1);
				newShootrb.m_byDir = 1;
				newShootrb.m_byState = 1;
				newShootrb.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShootrb.m_byRegNum*5+1];
				newShootrb.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShootrb.m_byRegNum*5+2];

				// The three-way spread is anchored on the bottom shot; the left one sits 10 px
				// left of it and the right one 8 px right.
				newShootb.m_nScrX = m_pHero.m_nScrX + m_nHeroOffsetScrX[0] - 4;
				newShootlb.m_nScrX = newShootb.m_nScrX - 10;
				newShootrb.m_nScrX = newShootb.m_nScrX + 8;				

				if (!shinemsg){
					newShootlb.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[0];
					newShootb.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[0];
					newShootrb.m_nScrY = m_pHero.m_nScrY + m_nHeroOffsetScrY[0];
				}else{
					newShootlb.m_nScrY = m_nHeroOffsetScrY[0] + 80;
					newShootb.m_nScrY = m_nHeroOffsetScrY[0] + 80;
					newShootrb.m_nScrY = m_nHeroOffsetScrY[0] + 80;
				}

				// Each of the three shots looks for its own free slot. If the pool is nearly full,
				// only some of the spread may be placed.
				for(int i=0;i<SHOOT_MAX;i++)
					if(m_pHeroShoot[i] == null){
						m_pHeroShoot[i] = newShootlb;
						break;
					}
				for(int i=0;i<SHOOT_MAX;i++)
					if(m_pHeroShoot[i] == null){
						m_pHeroShoot[i] = newShootb;
						break;
					}
				for(int i=0;i<SHOOT_MAX;i++)
					if(m_pHeroShoot[i] == null){
						m_pHeroShoot[i] = newShootrb;
						break;
					}
				setShootEffectImgNum(newShootlb);
				setShootEffectImgNum(newShootb);
				setShootEffectImgNum(newShootrb);


				//Bullet Effects
				if(ZoneMain.random(0, 5)== 0){
					CEffect newEff;
					newEff = new CEffect(m_pHero, (byte)6, (byte)5, m_pHero.m_nScrX , m_pHero.m_nScrY);
					newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum*2+1];
					for(int i=0;i<EFFECT_MAX;i++)
						if(m_arrEffect[i] == null){
							m_arrEffect[i] = newEff;
							break;
						}
				}

			}else{
				// count is never changed, so every one of the four shots starts at frame 0.
				int count = 0;
				for(int j=0;j<4;j++){

					TEnemy newShoot = new TEnemy();
					newShoot.m_byRegNum = m_pHero.m_nShoot;
					// Weapon 23 uses the last shot image of the current stage's table.
					newShoot.m_imgNum = (byte)(ZoneMain.m_StageShootRegInfo[m_pMain.m_nCurrentStage-1].length-1);
					newShoot.m_nCurFrame = count;
					newShoot.m_byState = 1;
					newShoot.m_nBoyWidth = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+1];
					newShoot.m_nBoyHeight = ZoneMain.m_byShootDBInfo[newShoot.m_byRegNum*5+2];				
					newShoot.m_nScrX = m_pHero.m_nScrX;
					if (!shinemsg)
						newShoot.m_nScrY = m_pHero.m_nScrY;
					else
						newShoot.m_nScrY = 80;

					// The four shots are spaced 4 directions apart on a 16-direction circle,
					// starting from the hero's frame. For example, frame 14 gives directions 14,
					// 2, 6 and 10.
					newShoot.m_byDir = (byte)((m_pHero.m_nCurFrame + j*4 + count)%16);
					for(int i=0;i<SHOOT_MAX;i++)
						if(m_pHeroShoot[i] == null){ 
							m_pHeroShoot[i] = newShoot;
							break;
						}
				}
			}
		}

	}





	/**
	 * Steps only the boss for the given stage number that is present and alive. Stage 5 also steps
	 * its dragons first.
	 */
	public void bossProcess(int nID){
		switch(nID){
		case 2:
			if(m_boss2 != null && m_boss2.m_bLive)
				m_boss2.Process();
			break;
		case 3:
			if(m_boss3 != null && m_boss3.m_bLive)
				m_boss3.Process();
			break;
		case 4:
			if(m_boss4 != null && m_boss4.m_bLive)
				m_boss4.Process();
			break;
		case 5:
			for(int i = 0; i< DRAGON_MAX; i++){
				if(m_arrDragon[i] != null)
				{					
					// A dragon in state 3 is freed here instead of being stepped.
					if(m_arrDragon[i].m_byState == 3){						
						m_arrDragon[i] = null;						
					}else
						m_arrDragon[i].Process();
				}
			}
			if(m_boss5 != null && m_boss5.m_bLive)
				m_boss5.Process();
			break;
		case 6:
			if(m_boss6 != null && m_boss6.m_bLive)
				m_boss6.Process();
			break;
		case 7:
			if(m_boss7 != null && m_boss7.m_bLive)
				m_boss7.Process();
			break;
		}
	}

	/**
	 * Draw order matches bossProcess: stage 5 dragons are drawn before the boss, so the boss is
	 * drawn on top.
	 */
	public void bossRender(int nID){
		switch(nID){
		case 2:
			if(m_boss2 != null && m_boss2.m_bLive)
				m_boss2.Draw();
			break;
		case 3:
			if(m_boss3 != null && m_boss3.m_bLive)
				m_boss3.Draw();
			break;
		case 4:
			if(m_boss4 != null && m_boss4.m_bLive)
				m_boss4.Draw();
			break;
		case 5:
			for(int i = 0; i< DRAGON_MAX; i++){
				if(m_arrDragon[i] != null)
				{
					m_arrDragon[i].Draw();
				}
			}
			if(m_boss5 != null && m_boss5.m_bLive)
				m_boss5.Draw();
			break;
		case 6:
			if(m_boss6 != null && m_boss6.m_bLive)
				m_boss6.Draw();
			break;
		case 7:
			if(m_boss7 != null && m_boss7.m_bLive)
				m_boss7.Draw();
			break;
		}
	}

	public void EnemyLogic(){
		// m_nMon61Move counts frames only on stage 4 while it is non-negative. At 24*60 it wraps
		// back to 160, not to 0. A negative value, set to -2 when type 63 is damaged, stops the
		// counter.
		if(m_pMain.m_nCurrentStage == 4 && m_nMon61Move >= 0){
			m_nMon61Move++;
			if(m_nMon61Move >= 24*60)
				m_nMon61Move = 160;
		}
		bossProcess(m_pMain.m_nCurrentStage);
		for(int i=0;i<m_nChaMaxCount;i++){				
			if(m_pEnemy[i] == null) continue;			
			if(!setMonsterLife(m_pEnemy[i])) continue;
			// Caps the frame counter so it cannot grow without bound; animations that use it as a
			// modulus restart from 0.
			if(m_pEnemy[i].m_nCurFrame > 10000) m_pEnemy[i].m_nCurFrame = 0;
			if(m_pEnemy[i].m_byRegNum == 52 && m_pEnemy[i].m_nSpec == 99 && m_pEnemy[i].m_monsterDie > 290){
				m_pEnemy[i].m_bLive = false;

			}
			// Removed monsters are cleared before the state switch, so the switch never sees a
			// null slot.
			if(isRemoveMonster(m_pEnemy[i])){
				m_pEnemy[i] = null;	
				continue;
			}

			switch(m_pEnemy[i].m_byState){
			case 1: // alive
				m_pEnemy[i].m_nTileX = m_pEnemy[i].m_nScrX / 8;
				// Tile Y is counted from the bottom of the work area in 8 px tiles, offset by the
				// map's starting tile row.
				m_pEnemy[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pEnemy[i].m_nScrY) / 8 + m_nStartTileY;

				switch(m_pEnemy[i].m_byRegNum){
				case 11:											
					if(m_pEnemy[i].m_nLife <10){
						if(m_pEnemy[i].m_nCurFrame % 6 ==0)									
							createEffect(m_pEnemy[i], m_pEnemy[i].m_byMoveEffect, m_pEnemy[i].m_byMoveEffImgNum, m_pEnemy[i].m_nScrX + 10  , m_pEnemy[i].m_nScrY);												
					}
					m_pEnemy[i].m_nCurFrame++;
					break;
				case 18:
				case 19:
				case 20:
					if(m_pEnemy[i].m_nSpec <7){
						m_pEnemy[i].m_byDir = getDir(m_pEnemy[i], m_pHero);
						m_pEnemy[i].m_nCurFrame++;
					}
					break;
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:				
				case 29:
				case 31:
				case 32:
				case 40:
				case 44:
				case 45:					
					m_pEnemy[i].m_byDir = 8;
					break;
				case 21:
					m_pEnemy[i].m_byDir = getDir(m_pEnemy[i], m_pHero);
					m_pEnemy[i].m_nCurFrame++;					
					if(m_pEnemy[i].m_nLife <5){
						createEffect(m_pEnemy[i], m_pEnemy[i].m_byMoveEffect, m_pEnemy[i].m_byMoveEffImgNum, m_pEnemy[i].m_nScrX , m_pEnemy[i].m_nScrY);												
						m_pEnemy[i].m_byMoveEffect =0; m_pEnemy[i].m_byMoveEffImgNum = 0;
						m_pEnemy[i].m_nShoot = 1; m_pEnemy[i].m_byShootImgNum = 0; m_pEnemy[i].m_byShootEffect =2;m_pEnemy[i].m_byShootEffImgNum = 1;
					}
					break;
				case 28:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 41:
				case 42:
				case 43:
				case 46:
				case 47:
				case 48:
				case 49:
					m_pEnemy[i].m_byDir = getDir(m_pEnemy[i], m_pHero);
					m_pEnemy[i].m_nCurFrame++;
					break;
				default:
					break;
				}break;
			case 2: // damage
				checkDGMap(m_pEnemy[i]);
				if(m_pEnemy[i].m_byRegNum == 3 || m_pEnemy[i].m_byRegNum == 4 || m_pEnemy[i].m_byRegNum == 10 ||	
						m_pEnemy[i].m_byRegNum == 14 || m_pEnemy[i].m_byRegNum == 16 || m_pEnemy[i].m_byRegNum == 29 ||
						m_pEnemy[i].m_byRegNum == 41 || m_pEnemy[i].m_byRegNum == 49 || m_pEnemy[i].m_byRegNum == 52
				)
					setMonActionBlock(m_pEnemy[i]);

				if(m_pEnemy[i].m_byRegNum == 16){
					m_nSubGate = true;
				}
				// Type 32 is shifted left 60 px before its damage check, and in the non-63 branch
				// it is shifted back before the second effect.
				if(m_pEnemy[i].m_byRegNum == 32)
					m_pEnemy[i].m_nScrX -= 60;
				if(m_pEnemy[i].m_byRegNum == 63){
					m_nMon61Move = -2;
					m_pEnemy[i].m_nMoveCount++;
					// Type 63 shows explosion effects every 3rd frame for 30 frames before it
					// dies.
					if(m_pEnemy[i].m_nMoveCount <= 30){
						if(m_pEnemy[i].m_nMoveCount%3 == 0){													
							createEffect(null, (byte)10, (byte)9, m_pEnemy[i].m_nScrX + ZoneMain.random(0, 232), m_pEnemy[i].m_nScrY +ZoneMain.random(0, 108));										
						}
					}else m_pEnemy[i].m_byState = 3;
				}else{
					createMonDamageEffect(m_pEnemy[i], 0);
					if(m_pEnemy[i].m_byRegNum == 32){
						m_pEnemy[i].m_nScrX += 60;
						createMonDamageEffect(m_pEnemy[i], 1);
					}
					m_pEnemy[i].m_byState = 3;
					// Slots 88 to 107 are paired with slots 108 to 127. When the first slot dies
					// with flag 0, its partner 20 slots later, where the stage has one, is also
					// set to die.
					if(88<=i&&i<=107)
						if(m_pEnemy[i].m_nFlag == 0)
							if(i+20 < m_nChaMaxCount && m_pEnemy[i+20] != null)
								m_pEnemy[i+20].m_byState = 3;
				}
				break;
			case 3: // die

				// Type 50 never drops an item.
				if(m_pEnemy[i].m_byRegNum != 50){
					checkDropItem(m_pEnemy[i]);
				}
				checkDGMap(m_pEnemy[i]);
				checkFire(m_pEnemy[i]);
				checkFire_1(m_pEnemy[i]);
				if(m_pEnemy[i].m_byRegNum == 6  || m_pEnemy[i].m_byRegNum == 7){
					if(m_pEnemy[i].m_nCurFrame%4==0)
						createMonDamageEffect(m_pEnemy[i], 2);			
					m_pEnemy[i].m_nCurFrame++;
				}else if(m_pEnemy[i].m_byRegNum == 39){
					// Type 39 leaves the state before the slot is cleared, so it stays in the
					// list.
					setMonStopBlock(m_pEnemy[i]);
					break;
				}
				// Type 13 dying near the map's end spawns five type-12 monsters, 100 px apart.
				if(m_nEndTileY <= 100){
					if(m_pEnemy[i].m_byRegNum == 13){						
						for(short j = 0; j< 5; j++){
							m_MonsterAI.createMon((byte)12, 0, 0, (byte)15,(short)(j*100),200,(m_nEndTileY - 85)*8, (byte)8, (byte)0, (byte)1);
						}
					}
				}
				m_pEnemy[i] = null;
				break;
			case 4: // pause
				// A pause lasts until the frame counter reaches 2, then the monster goes back to
				// alive. Types 2, 30 and 53 go back to state 0 instead.
				if(m_pEnemy[i].m_nCurFrame < 2){
					m_pEnemy[i].m_nCurFrame++;					
				}else{
					m_pEnemy[i].m_byState = 1;
					if(m_pEnemy[i].m_byRegNum == 2 || m_pEnemy[i].m_byRegNum == 30 
							|| m_pEnemy[i].m_byRegNum == 53
					){
						m_pEnemy[i].m_byState = 0;
					}
				}
				// This runs after the resume step, so a monster with no life left goes to damage
				// even if it just resumed.
				if(m_pEnemy[i].m_nLife < 1) m_pEnemy[i].m_byState = 2;
				break;
			}
		}
	}



	public void makeMoveMap(TEnemy nunit){		
		// Lays a move trail mark only every 8th move count. When the trail array is full, the mark
		// is dropped.
		if(nunit.m_nMoveCount%8!=0) return;
		CDamageMap newDg = new CDamageMap((byte)3, nunit.m_nScrX + nunit.m_nBoyWidth/2 - 2, nunit.m_nScrY + 8 );		
		for(int i=0;i<m_arrDGMapMove.length;i++){
			if(m_arrDGMapMove[i] == null){
				m_arrDGMapMove[i] = newDg;
				break;
			}
		}		
	}

	/**
	 * Adds a second fire mark only for types 6 and 7, and for type 2 on stage 4. All other types
	 * return early.
	 */
	public void checkFire_1(TEnemy nunit){
		if(nunit.m_byRegNum == 6 || nunit.m_byRegNum == 7 	
				|| (nunit.m_byRegNum == 2 && m_pMain.m_nCurrentStage==4)){
			Log.e("", "enemy.m_byRegNum===================="+nunit.m_byRegNum);
		}else return;	

		CDamageMap newDg = new CDamageMap(nunit.m_byRegNum, nunit.m_nScrX + nunit.m_nBoyWidth/2, nunit.m_nScrY + nunit.m_nBoyHeight/2 );		
		for(int i=0;i<DGMAP_MAX;i++){
			if(m_arrDGMapFire_1[i] == null){
				m_arrDGMapFire_1[i] = newDg;
				break;
			}
		}		
	}

	/**
	 * Fire marks are made only for the listed types and are placed in the first free slot of the
	 * DGMAP_MAX pool.
	 */
	public void checkFire(TEnemy nunit){	
		if(nunit.m_byRegNum == 6 || nunit.m_byRegNum == 7 	|| nunit.m_byRegNum == 10 || nunit.m_byRegNum == 13		
				|| nunit.m_byRegNum == 16 || nunit.m_byRegNum == 29 
		)
		{
			Log.e("", "enemy.m_byRegNum===================="+nunit.m_byRegNum);
		}else return;	

		CDamageMap newDg = new CDamageMap(nunit.m_byRegNum, nunit.m_nScrX + nunit.m_nBoyWidth/2, nunit.m_nScrY + nunit.m_nBoyHeight/2 );		
		for(int i=0;i<DGMAP_MAX;i++){
			if(m_arrDGMapFire[i] == null){
				m_arrDGMapFire[i] = newDg;
				break;
			}
		}		
	}

	public void checkDGMap(TEnemy enemy)
	{
		// Monster info has 11 bytes per entry, and byte 10 is the damage-map image. A negative
		// value means no damage map is created.
		int nImgNum = ZoneMain.m_byMonDB_Info[enemy.m_byRegNum * 11 + 10];
		if (nImgNum < 0)
			return;

		CDamageMap newDg = new CDamageMap((byte) nImgNum, enemy.m_nScrX + enemy.m_nBoyWidth / 2,
				enemy.m_nScrY + enemy.m_nBoyHeight / 2);

		if (enemy.m_byRegNum != 5) {
			for (int i = 0; i < DGMAP_MAX; i++) {
				if (m_arrDGMap[i] == null) {
					m_arrDGMap[i] = newDg;
					return;
				}
			}
			return;
		}

		// 5번 몬스터는 뒤쪽 슬롯부터 채운다
		for (int i = DGMAP_MAX - 1; i >= 0; i--) {
			if (m_arrDGMap[i] == null) {
				m_arrDGMap[i] = newDg;
				return;
			}
		}
	}

	public void checkDropItem(TEnemy enemy)
	{
		int[] itemIndex = { 2, 3, 4, 5, 6, 7, 8 };
		if (enemy.m_byRegNum == 50)
			enemy.m_nDropItem = 5;

		// Only drop codes 0 to 8 produce an item. Codes 0 to 3 are used as given, and 4 to 8 are
		// replaced with a random item the hero does not already have. Boss 50 is forced to code 5.
		if (enemy.m_nDropItem < 0 || enemy.m_nDropItem > 8)
			return;

		TAniObj item = new TAniObj();
		if (enemy.m_nDropItem != 3 && enemy.m_nDropItem != 0 && enemy.m_nDropItem != 1 && enemy.m_nDropItem != 2) {
			if (ZoneMain.demoPlay)
				return;

			// 이미 가진 효과의 아이템은 후보에서 뺀다
			int itmID = 0;
			if (m_pHero.m_nShoot == 3 || m_pHero.m_nShoot == 6)
				itemIndex[0] = 0;
			if (m_nHeroValue[1] >= 10)
				itemIndex[1] = 0;
			if (speed)
				itemIndex[2] = 0;
			if (m_pHero.m_nShoot == 22)
				itemIndex[3] = 0;
			if (m_bHeroExEnergy)
				itemIndex[4] = 0;
			if (m_bHeroShield)
				itemIndex[5] = 0;
			if (isNewBullet)
				itemIndex[6] = 0;

			// This loop needs at least one nonzero entry. The seven conditions above each zero a
			// different slot, so if all seven hold at once, the loop never ends.
			while (itmID == 0)
				itmID = itemIndex[ZoneMain.random(0, itemIndex.length - 1)];

			item.m_byRegNum = (byte) itmID;
		} else {
			item.m_byRegNum = enemy.m_nDropItem;
		}
		item.m_bLive = true;
		item.m_nTileX = enemy.m_nTileX;
		item.m_nTileY = enemy.m_nTileY;
		item.m_nScrX = enemy.m_nScrX + enemy.m_nBoyWidth / 2;
		item.m_nScrY = enemy.m_nScrY + enemy.m_nBoyHeight / 2;

		int sz;
		// Item numbers below 4 get a 16-pixel box, and the rest get 24.
		if (item.m_byRegNum < 4)
			sz = 16;
		else
			sz = 24;
		item.m_nBoyHeight = sz;
		item.m_nBoyWidth = sz;
		item.m_nCurFrame = 0;

		for (int j = 0; j < DROP_ITEM_MAX; j++) {
			if (m_pItem[j] == null) {
				m_pItem[j] = item;
				return;
			}
			// 화면 아래로 벗어난 아이템은 제거
			if (m_pItem[j].m_nScrY > m_pMain.m_nWorkHeight + 8)
				m_pItem[j] = null;
		}
	}

	public void createEffect(TEnemy enemy, byte effNum, byte effImgNum, int scrX, int scrY)
	{
		if (effNum == 0)
			return;

		CEffect newEff = new CEffect(enemy, effNum, effImgNum, scrX, scrY);
		// The effect info table has 2 bytes per entry, and the second byte is the action count.
		// When every effect slot is full, the new effect is silently dropped.
		newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum * 2 + 1];
		for (int i = 0; i < EFFECT_MAX; i++) {
			if (m_arrEffect[i] == null) {
				m_arrEffect[i] = newEff;
				return;
			}
		}
	}

	public void createMonDamageEffect(TEnemy enemy, int effindex)
	{
		CEffect newEff = new CEffect(m_pHero, enemy.m_byDamageEffect, enemy.m_byDamageEffImgNum,
				enemy.m_nScrX + enemy.m_nBoyWidth / 2, enemy.m_nScrY + enemy.m_nBoyHeight / 2);
		newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum * 2 + 1];
		for (int i = 0; i < EFFECT_MAX; i++) {
			if (m_arrEffect[i] == null) {
				m_arrEffect[i] = newEff;
				break;
			}
		}
	}

	public void InitImgBackBuf()
	{
	}

	public void InitMap(int nMap)
	{
		// 초기화
		m_bHeroClear = false;
		m_nDTCheck = -1;

		ReleaseMap();
		LoadMixMap(nMap);

		if (nMap == 1)
			track1 = mon1_tk;
		else if (nMap == 2)
			track1 = mon2_tk;
		else if (nMap == 3) {
			track1 = mon3_tk;
			track20 = mon20_tk3;
			// btmMap is a fresh copy, so changes during play never touch the shared static table.
			btmMap = new short[btmMap3.length];
			for (int i = 0; i < btmMap3.length; i++)
				btmMap[i] = btmMap3[i];
		}

		else if (nMap == 4) {
			track1 = mon4_tk;
			track20 = mon20_tk4;
			// Only map 4 sets m_nMon61Move, and nothing here resets it for other maps. It is
			// static and carries over.
			m_nMon61Move = -1;
		} else if (nMap == 5)
			track1 = mon5_tk;
		else if (nMap == 6)
			track20 = mon20_tk6;
		else if (nMap == 7) {
			track1 = mon7_tk;
			track20 = mon20_tk7;
		}

	}

	public void LoadMixMap(int nMap) {
		InputStream is = null;
		try {
			byte header[] = new byte[2];
			byte temp;

			String strName = "dat/map/" + nMap + ".map";

			is = Graphics.getResourceAsStream(strName);

			// 2바이트 값은 바이트 순서를 바꿔서 읽는다
			is.read(header, 0, 2);
			temp = header[0];
			header[0] = header[1];
			header[1] = temp;

			m_byMapWidth = ZoneUtil.GetInt16(header, 0);
			is.read(header, 0, 2);
			temp = header[0];
			header[0] = header[1];
			header[1] = temp;

			m_byMapHeight = ZoneUtil.GetInt16(header, 0);
			is.read(header, 0, 2);
			// The third 2-byte pair is a raw tile width and height, one byte each, with no swap.
			// The width and height read above are then divided by them, so a 240 by 1600 map with
			// 8 by 8 tiles gives 30 by 200 tiles. A zero byte here throws and lands in the catch,
			// leaving the map partly loaded.
			m_nTileSizeX = header[0];
			m_nTileSizeY = header[1];
			m_byMapWidth /= m_nTileSizeX;
			m_byMapHeight /= m_nTileSizeY;

			header = null;
			header = new byte[1];

			// Four tile groups follow in a fixed order: normal, stop, drop, high. Each group has a
			// 1-byte count, then count X bytes, then count swapped 16-bit end indices, then count
			// Num bytes. Since the count is a signed byte, a value above 127 becomes negative and
			// the array allocation throws.
			is.read(header, 0, 1);
			m_byMaxTileImg = header[0];

			m_byImgTileX = new byte[m_byMaxTileImg];
			m_byEndImgTileIndex = new short[m_byMaxTileImg];
			m_byImgTileNum = new byte[m_byMaxTileImg];

			is.read(m_byImgTileX, 0, m_byImgTileX.length);

			int i = 0;
			header = new byte[2];
			for (i = 0; i < m_byEndImgTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgTileNum, 0, m_byImgTileNum.length);

			// Stop

			is.read(header, 0, 1);
			m_byMaxStopTileImg = header[0];

			m_byImgStopTileX = new byte[m_byMaxStopTileImg];
			m_byEndImgStopTileIndex = new short[m_byMaxStopTileImg];
			m_byImgStopTileNum = new byte[m_byMaxStopTileImg];

			is.read(m_byImgStopTileX, 0, m_byImgStopTileX.length);

			header = new byte[2];

			for (i = 0; i < m_byEndImgStopTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgStopTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgStopTileNum, 0, m_byImgStopTileNum.length);

			// drop

			is.read(header, 0, 1);
			m_byMaxDropTileImg = header[0];

			m_byImgDropTileX = new byte[m_byMaxDropTileImg];
			m_byEndImgDropTileIndex = new short[m_byMaxDropTileImg];
			m_byImgDropTileNum = new byte[m_byMaxDropTileImg];

			is.read(m_byImgDropTileX, 0, m_byImgDropTileX.length);

			header = new byte[2];

			for (i = 0; i < m_byEndImgDropTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgDropTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgDropTileNum, 0, m_byImgDropTileNum.length);

			// high

			is.read(header, 0, 1);
			m_byMaxHighTileImg = header[0];

			m_byImgHighTileX = new byte[m_byMaxHighTileImg];
			m_byEndImgHighTileIndex = new short[m_byMaxHighTileImg];
			m_byImgHighTileNum = new byte[m_byMaxHighTileImg];

			is.read(m_byImgHighTileX, 0, m_byImgHighTileX.length);

			header = new byte[2];

			for (i = 0; i < m_byEndImgHighTileIndex.length; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byEndImgHighTileIndex[i] = (short) ZoneUtil.GetInt16(header, 0);
			}

			is.read(m_byImgHighTileNum, 0, m_byImgHighTileNum.length);

			// 맵 타일과 블록 정보

			m_byMap = new short[m_byMapWidth * m_byMapHeight];
			m_byBlock = new short[m_byMapWidth * m_byMapHeight];
			header = new byte[2];
			for (i = 0; i < m_byMapWidth * m_byMapHeight; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byMap[i] = (short) ZoneUtil.GetInt16(header, 0);

			}
			for (i = 0; i < m_byMapWidth * m_byMapHeight; i++) {
				is.read(header, 0, 2);
				temp = header[0];
				header[0] = header[1];
				header[1] = temp;
				m_byBlock[i] = (short) ZoneUtil.GetInt16(header, 0);
			}
			is.close();
			is = null;
			header = null;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// These blocks are written after loading, so they override the block values from the file.
		// setHeroBlock end coordinates are exclusive, so (0,190,1,192) sets only column 0 of rows
		// 190 and 191.
		if (nMap == 1) {
			setHeroBlock(0, 192, 14, 210, 1999);
			setHeroBlock(26, 192, 30, 210, 1999);
			setHeroBlock(0, 190, 1, 192, 1999);

			setHeroBlock(0, 230, 6, 248, 1999);
			setHeroBlock(18, 230, 30, 248, 1999);
		} else if (nMap == 2) {
			setHeroBlock(12, 344, 20, 348, 1997);
			setHeroBlock(0, 412, 8, 416, 1997);
			setHeroBlock(24, 412, 30, 416, 1997);
		} else if (nMap == 7) {
			setHeroBlock(0, 119, 20, 150, 1999);
			setHeroBlock(8, 183, 30, 214, 1999);
			setHeroBlock(11, 386, 19, 424, 1997);
		}

	}

	public void setHeroBlock(int nTileX1, int nTileY1, int nTileX2, int nTileY2, int value) {
		int j, i;
		int nTemp = 0;
		for (j = nTileY1; j < nTileY2; j++) {
			for (i = nTileX1; i < nTileX2; i++) {
				nTemp = j * m_byMapWidth + i;

				// Only the upper bound is checked. Negative coordinates would still index out of
				// range.
				if (nTemp < m_byBlock.length)
					m_byBlock[nTemp] = (short) value;
			}
		}
	}

	public void CreateMap(int nMap, int loadCount) { // 맵에 따른 몬스터 생성 코드

		m_pMain.LoadRegFile(60, nMap, loadCount);
		RemoveFire();
		inintFire();
	}

	public void SettingHero(int nGate)// 히어로 위치셋팅
	{
		m_pHero.m_nTileX = m_pMain.BACK_X / 2 - 2;
		m_pHero.m_byState = 0;

		GameUI_E.m_DirCode = 8;

		if (nGate < 7) {
			m_pHero.m_nTileY = 5;
		} else {
			if (m_bElevator) {
				// With an elevator, the hero is placed relative to enemy slot 0 and the tile
				// search is skipped. Slot 0 must already exist.
				m_pHero.m_nScrX = m_pEnemy[0].m_nScrX + 50;
				m_pHero.m_nScrY = m_pEnemy[0].m_nScrY + 55;
				return;
			}
			m_pHero.m_nTileY = m_nStartTileY + 15;
		}

		m_pHero.m_nMoveCount = 0;
		m_pHero.m_byState = 0;
		m_pHero.m_byDir = 0;

		Graphics.Log("ZonePlay", "SettingHero nGate " + nGate);

		// The search scans rings outward up to 13 tiles, checking left, right and below at each
		// distance. Setting nStep to 15 ends the outer loop after the inner break. If no spot
		// fits, the hero keeps the start tile.
		if (nGate >= 7)
			for (int nStep = 0; nStep <= 13; nStep++)
				for (int i = 0; i < nStep; i++)
					if (IsCorrectPos(m_pHero.m_nTileX - i, m_pHero.m_nTileY - nStep)) {
						m_pHero.m_nTileX -= i;
						m_pHero.m_nTileY -= nStep;
						nStep = 15;
						break;
					} else if (IsCorrectPos(m_pHero.m_nTileX + i, m_pHero.m_nTileY - nStep)) {
						m_pHero.m_nTileX += i;
						m_pHero.m_nTileY -= nStep;
						nStep = 15;
						break;
					} else if (IsCorrectPos(m_pHero.m_nTileX - nStep, m_pHero.m_nTileY - i)) {
						m_pHero.m_nTileX -= nStep;
						m_pHero.m_nTileY -= i;
						nStep = 15;
						break;
					} else if (IsCorrectPos(m_pHero.m_nTileX + nStep, m_pHero.m_nTileY - i)) {
						m_pHero.m_nTileX += nStep;
						m_pHero.m_nTileY -= i;
						nStep = 15;
						break;
					}

		Graphics.Log("ZonePlay", "SettingHero m_nTileX" + m_pHero.m_nTileX + "m_nTileY " + m_pHero.m_nTileY);

		CalcChaScreenPos(m_pHero);
	}// 히어로 위치셋팅

	public boolean IsCorrectPos(int nTileX, int nTileY)// 히어로가 차지하는 타일과 맵 블록 정보를 충돌 검사한다.
	{
		int nIdx = 0;
		for (int i = 0; i < 5; i++) // 히어로 높이
			for (int j = 0; j < 4; j++) { // 히어로 너비체크
				nIdx = (nTileY - i) * m_byMapWidth // 체크좌표에
						+ (nTileX + j); // 따른 위치
				// Block values up to 7 are passable. The hero's footprint is 4 tiles wide,
				// extending right of nTileX, and 5 tiles tall, extending to lower Y. There is no
				// bounds check, so tiles near the map edge or row 0 throw.
				if (m_byBlock[nIdx] > 7) // 7보다 큰 곳은 통과못하는곳이다.
					return false;
			}
		return true;

	}

	public void CalcChaScreenPos(CHero tCha)// 히어로 타일 좌표로 스크린 좌표 계산
	{
		tCha.m_nScrX = tCha.m_nTileX * 8; // 히어로의 타일 x좌표로 스크린좌표사용
		// Tile rows count upward from m_nStartTileY while screen Y counts downward. With a work
		// height of 320 and the hero 3 rows above the start, this gives 320 - (3*8+8) = 288.
		tCha.m_nScrY = m_pMain.m_nWorkHeight - ((tCha.m_nTileY - m_nStartTileY) * 8
				+ 8);

	}// CalcChaScreenPos(CHero tCha) 히어로 스크린 좌표 정하기

	public void SettingFirstMoveMap(int nX, int nY) // 처음값 스테이지보정
	{
		m_nMapFirstTileX = nX;
		m_nMapFirstTileY = nY;
		m_nKeyCode = 0;
		if (ZoneMain.m_bCheat)
			m_nMapFirstTileY = nY + 0;

		m_nMoveX = 0;
		// The view is placed 6 tiles below the first tile row. For nY = 10 this gives m_nMoveY =
		// 32, and it is clamped at 0.
		m_nMoveY = (m_nMapFirstTileY - 6) * 8; // 맵위치 셋팅

		if (m_nMoveX < 0)
			m_nMoveX = 0;

		if (m_nMoveY < 0)
			m_nMoveY = 0;

		CalcRenderTile(2);

		m_pHero.m_nTileX = (m_pHero.m_nScrX + 7) / 8 + m_nStartTileX;
		// This is the inverse of CalcChaScreenPos, rounded up to whole 8-pixel tiles. Keep the two
		// in step.
		m_pHero.m_nTileY = (m_pMain.m_nWorkHeight - m_pHero.m_nScrY + 7) / 8 + m_nStartTileY - 1;

	}// 처음값 스테이지보정

	
	// 다음 블럭 Index 배열을 가져가고자 하는 물체를 가지고 얻는다.
	// 맵 밖의 블럭은 2000 으로 채운다.
    public int[] GetNextBlockIndexs(CHero Cha, byte nDir, int v)
    {
    	int [] array = null;
        int []nNextIndex = (int[])null;
        // Tile span of the body rounded up to whole 8-pixel tiles, e.g. width 20 gives (20+7)/8 =
        // 3 columns, width 16 gives 2.
        int nCount = (Cha.m_nBoyWidth + 7) / 8;
        int nCount2 = (Cha.m_nBoyHeight + 7) / 8;
        int num2;

        switch (nDir)
        {
            case 0:
	            	// Direction 0 returns null when the probed row is past the map's last row, as
	            	// the diagonals test; callers treat null as "left the map".
	            	if (Cha.m_nTileY + v > m_byMapHeight - 1)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount];
	            	for (int j = 0; j < nCount; j++)
	            	{
	            		// Index is row*width+column in the flat block array; for this direction
	            		// only the row v tiles away is probed.
	            		nNextIndex[j] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + j);
	            	}
                break;
        	case 1:
            case 2:
            case 3:	            	            	
	            	// Diagonal directions probe one row (nCount cells), one column (nCount2 cells)
	            	// and the corner cell, so the array holds nCount+nCount2+1 entries.
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	if (Cha.m_nTileY + v > m_byMapHeight - 1)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			// 2000 marks an off-map cell; it lies outside the 8..1998 range the
	            			// collision test in MonsterShootLogic counts as solid, so it never
	            			// registers as a hit.
	            			nNextIndex[num2] = 2000;
	            		}
	            	}
	            	else
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + num2);
	            		}	            		
	            	}
	            	if (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			// The column cells walk downward from m_nTileY by one tile each,
	            			// covering the body's height.
	            			nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
	            		}            		
	            	}
	            	// The corner cell is off-map if either its row or its column is, so either
	            	// test alone yields 2000.
	            	if ((Cha.m_nTileY + v > m_byMapHeight - 1) || (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
	            	}
	            
                break;
            case 4:	            
	            	if (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount2 + 1];
	            	for (int i = 0; i < nCount2 + 1; i++)
	            	{
	            		// Includes nCount2+1 rows, one more than the body height, so the corner
	            		// row below is probed too.
	            		nNextIndex[i] = (Cha.m_nTileY - i) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
	            	} 
                break;
            case 5:
            case 6:
            case 7:	            	
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	// Rows are counted with Y decreasing upward here, so subtracting the body
	            	// height and v gives the row beyond the top edge.
	            	if (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v) * m_byMapWidth + (Cha.m_nTileX + num2);
	            		}
	            	}
	            	if (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{	            	
		            	for (num2 = nCount; num2 < nCount + nCount2; num2++)
		            	{
		            		nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth / 8);
		            	}
	            	}
	            	if ((Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0) || (Cha.m_nTileX + Cha.m_nBoyWidth / 8 > m_byMapWidth - 1))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY - Cha.m_nBoyHeight/8 - v)  * m_byMapWidth + (Cha.m_nTileX + Cha.m_nBoyWidth/8);
	            	}
               
                break;
            case 8:
	            	// Unlike the diagonal cases this uses the rounded-up height nCount2 rather
	            	// than m_nBoyHeight/8.
	            	if (Cha.m_nTileY - nCount2 - v < 0)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount];
	            	for (int j = 0; j < nCount; j++)
	            	{
	            		nNextIndex[j] = (Cha.m_nTileY - nCount2 - v) * m_byMapWidth + (Cha.m_nTileX + j);
	            	}
                break;
            case 9:
            case 10:
            case 11:
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	if (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
		            	for (num2 = 0; num2 < nCount; num2++)
		            	{
		            		nNextIndex[num2] = (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v) * m_byMapWidth + (Cha.m_nTileX + num2);
		            	}
	            	}
	            	// The left-side column is v tiles left of m_nTileX; with v negative (as
	            	// MonsterShootLogic passes -1) this points right instead.
	            	if (Cha.m_nTileX - v < 0)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}
	            		
	            	}
	            	else
	            	{	            	
		            	for (num2 = nCount; num2 < nCount + nCount2; num2++)
		            	{
		            		nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX - v);
		            	}
	            	}
	            	if ((Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v < 0) || (Cha.m_nTileX - v < 0))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY - Cha.m_nBoyHeight / 8 - v) * m_byMapWidth + (Cha.m_nTileX - v);
	            	}
                break;
            case 12:
	            	if (Cha.m_nTileX - v < 0)
	            	{
	            		return array;
	            	}
	            	nNextIndex = new int[nCount2 + 1];
	            	for (int i = 0; i < nCount2 + 1; i++)
	            	{
	            		nNextIndex[i] = (Cha.m_nTileY - i) * m_byMapWidth + (Cha.m_nTileX - v);
	            	}
                break;
            case 13:
            case 14:
            case 15:
	            	nNextIndex = new int[nCount + nCount2 + 1];
	            	if (Cha.m_nTileY + v > m_byMapHeight - 1)
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}
	            	}
	            	else
	            	{
	            		for (num2 = 0; num2 < nCount; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX + num2);
	            		}	            		
	            	}
	            	if (Cha.m_nTileX - v < 0)
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = 2000;
	            		}	            		
	            	}
	            	else
	            	{
	            		for (num2 = nCount; num2 < nCount + nCount2; num2++)
	            		{
	            			nNextIndex[num2] = (Cha.m_nTileY - (num2 - nCount)) * m_byMapWidth + (Cha.m_nTileX - v);
	            		}            		
	            	}
	            	if ((Cha.m_nTileY + v > m_byMapHeight - 1) || (Cha.m_nTileX - v < 0))
	            	{
	            		nNextIndex[nCount + nCount2] = 2000;
	            	}
	            	else
	            	{
	            		nNextIndex[nCount + nCount2] = (Cha.m_nTileY + v) * m_byMapWidth + (Cha.m_nTileX - v);
	            	}
                break;
        }
        // Returns null for an unknown direction or an off-map straight move; otherwise an array
        // whose length depends on the direction group.
        return nNextIndex;
    	
    }
	
	// 적 발포
	public void MonsterShootLogic()
	{
		int i, j, nLen;
		byte m_adjVal = 3;
		int []  nNextIndex;
				
	    for ( i=0; i<SHOOT_MAX; i++)
	    {

	    	if( m_pEnemyShoot[i] == null )        continue;
	    	
		   	// Screen Y grows downward while tile Y grows upward, so Y is flipped against the
		   	// work-area height before converting to tiles.
		   	m_pEnemyShoot[i].m_nTileX = m_pEnemyShoot[i].m_nScrX / 8 + m_nStartTileX;	   		    	
    		m_pEnemyShoot[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pEnemyShoot[i].m_nScrY ) / 8 + m_nStartTileY-1;
	    		    	
	    	// A shot fully outside the work area is marked for removal, yet the switch below still
	    	// runs this frame for its current state.
	    	if( m_pEnemyShoot[i].m_nScrX > m_pMain.m_nWorkWidth || m_pEnemyShoot[i].m_nScrX<-m_pEnemyShoot[i].m_nBoyWidth ||
				m_pEnemyShoot[i].m_nScrY > m_pMain.m_nWorkHeight || m_pEnemyShoot[i].m_nScrY<-m_pEnemyShoot[i].m_nBoyHeight){
				 m_pEnemyShoot[i].m_byState = 3;
				}
			    			       
	    	// Frame counter wraps to keep it from growing without bound.
	    	if(m_pEnemyShoot[i].m_nCurFrame > 10000)
	    	    m_pEnemyShoot[i].m_nCurFrame = 0;	    
		    	    
		    switch(m_pEnemyShoot[i].m_byState)
		    {
			  case 1:
					
				 m_pEnemyShoot[i].m_nCurFrame++;

				 // 다크 스타 스테이지에서 안보이는 벽처리
				 if(m_pMain.m_nCurrentStage == 7)
		         {
	        		// In stage 7 shots inside these tile regions skip wall and hero checks
	        		// entirely for this frame.
	        		if((m_pEnemyShoot[i].m_nTileY >= 98  && m_pEnemyShoot[i].m_nTileY <=128) && (m_pEnemyShoot[i].m_nTileX <= 20) ||
	             	   (m_pEnemyShoot[i].m_nTileY >= 162 && m_pEnemyShoot[i].m_nTileY <=198) && (m_pEnemyShoot[i].m_nTileX >= 8))	
	        			break;
		         }	//end of if									        		    		    
								 				 				 

				 // 앞으로 갈 블럭이 있는가 판단할 블럭 파악
				 nNextIndex=GetNextBlockIndexs(m_pEnemyShoot[i],m_pEnemyShoot[i].m_byDir,-1);
				 // A null index list means the next cell is off the map, so the shot is discarded
				 // without an impact effect.
				 if ( nNextIndex == null )
				 {
					m_pEnemyShoot[i].m_byState = 3;
					break	;
				 }
				 nLen = nNextIndex.length;
				 // Any exception while scanning (e.g. a negative index) is swallowed and the shot
				 // keeps flying.
				 try{
					 for ( j=0; j<nLen; j++ )
					 {
						// Indexes beyond the block array, including 2000 on small maps, are
						// skipped instead of read.
						if((m_byBlock != null)&&(nNextIndex[j]<m_byBlock.length)){
							MonsterShoottempvalue=nNextIndex[j];
							// Block values 8..1998 count as solid; 0..7 and the 2000 off-map
							// marker do not.
							if ( m_byBlock[ nNextIndex[j] ] > 7 && m_byBlock[ nNextIndex[j] ]<1999 )
							{	
							m_pEnemyShoot[i].m_byState = 2;
							m_pEnemyShoot[i].m_nCurFrame = 0;
							break	;	    			
							}
						}
					 }	// end of for 
				 }
				 catch(Exception e){
				 }
								 
				 // Hero collision is skipped under cheat mode, with no hero, a dead hero, or hero
				 // state 2 or 3; wall hits already set above still apply.
				 if( ZoneMain.m_bCheat || m_pHero == null ) 
					 break;     // 치트가 상태이면 멈춘다.
				 if(m_pHero.m_bLive == false) 
					 break;    // player 가 죽어있을 때는 그만둔다.

				 // player 가 상태 2, 3 일 때는 그만둔다.
				 if ( m_pHero.m_byState == 2  || m_pHero.m_byState == 3 )
				 {
				 	break;
				 }
			   
				 // Both rectangles are shrunk by 3 pixels on every side, so grazing contact near
				 // the edges does not count as a hit.
				 if( RegionCombine( m_pEnemyShoot[i].m_nScrX+m_adjVal , m_pEnemyShoot[i].m_nScrY+m_adjVal,    			  											 
			    		           m_pEnemyShoot[i].m_nBoyWidth-m_adjVal*2 , m_pEnemyShoot[i].m_nBoyHeight-m_adjVal*2,            			           
			                       m_pHero.m_nScrX+m_adjVal , m_pHero.m_nScrY+m_adjVal,                		
			    		           m_pHero.m_nBoyWidth-m_adjVal*2 , m_pHero.m_nBoyHeight-m_adjVal*2			
			                      )
			        ) {
						
					m_pEnemyShoot[i].m_byState = 2;
					m_pEnemyShoot[i].m_nCurFrame = 0;
						
					// Damage only lands when the hero has no invincibility count and no active
					// skill.
					if(m_pHero.m_nIncredible < 1 && m_pHero.m_SkillEnable <= 0){
						
						if(m_bHeroShield){
												
							// The shield absorbs hits until the post-decrement sees 0; from 5 it
							// absorbs six hits, then resets the count to 5 and drops the shield.
							if(m_bHeroShieldCount-- == 0){
								m_bHeroShield=false;								
								m_nShieldFrame = 0;
								m_bHeroShieldCount = 5;								
							}	//end of if
							break;	    	        	            
						}	//end of if
						else	    	              
				            m_pHero.LifeSub(shootCount);
					} // endof if
			   }	    	    		    		     		     

		     break;
		
		 case 2:			
				 createShootDamageEffect(m_pEnemyShoot[i]);
				 m_pEnemyShoot[i].m_byState = 3;
			     break;
		
		 case 3:			
				m_pEnemyShoot[i] = null;
				break;
		}	//end of switch
		
	}	//end of for
	
	}	//end of method	

	
	public void createShootDamageEffect(TEnemy sho)
	{
		int i;
		
		// The effect takes the shot's damage-effect type, image number and current screen
		// position.
		CEffect newCEffect = new CEffect(sho,sho.m_byDamageEffect,sho.m_byDamageEffImgNum,sho.m_nScrX,sho.m_nScrY);
		
		
		// m_byEffDBInfo stores two entries per registered effect; the odd entry is the action
		// count.
		newCEffect.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newCEffect.m_byRegNum*2+1];			
		
		// The effect goes into the first empty slot; if all EFFECT_MAX slots are full it is
		// silently dropped.
		for( i=0; i<EFFECT_MAX;i++)
		{				
			if( m_arrEffect[i] == null){						
				m_arrEffect[i] = newCEffect;						
				break;
			} //end if 
		} //end for			
	}//end of function



//--- 子弹逻辑
public void ShootLogic( )

{
	int block = 0;
	for(int i=0; i<SHOOT_MAX; i++)
	{
		if(m_pHeroShoot[i] != null){
			m_pHeroShoot[i].m_nTileX = m_pHeroShoot[i].m_nScrX / 8 + m_nStartTileX;
			m_pHeroShoot[i].m_nTileY = (m_pMain.m_nWorkHeight - m_pHeroShoot[i].m_nScrY) / 8 + m_nStartTileY -1;

           TEnemy m_Shoot;
           m_Shoot    = m_pHeroShoot[i];
           TEnemy m_ShootForward;
           // m_ShootForward is the same object as m_Shoot, not a copy. The tile nudges made
           // through it further down land on the shot itself, which is why each nudge is undone
           // right after the lookup.
           m_ShootForward = m_pHeroShoot[i];

            // 子弹脱离有效区域， 删除
			if( m_Shoot.m_nScrX > m_pMain.m_nWorkWidth || m_Shoot.m_nScrX < -m_Shoot.m_nBoyWidth ||
				m_Shoot.m_nScrY > m_pMain.m_nWorkHeight || m_Shoot.m_nScrY < -m_Shoot.m_nBoyHeight)

						m_Shoot.m_byState = 3;


			switch( m_Shoot.m_byState )
			{
			case 1:
                int nNextIndex[] = GetNextBlockIndexs( m_Shoot, m_Shoot.m_byDir, 1 );
                if(nNextIndex == null){
                    m_Shoot.m_byState = 3;
                    break;
                }
				switch( m_Shoot.m_byDir )
				{
				case 0:
					 // Stage 7 skips all wall tests while the shot's tile row is in 98..128 or
					 // 162..198. In those bands, tiles with values 8..1997 never stop or slow a
					 // shot.
					 if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                       for( int j=0; j<nNextIndex.length; j++ ){
                           // Block values strictly between 7 and 1997 count as solid. Values 0..7
                           // and 1998 and above let the shot pass.
                           if(nNextIndex[j] < m_byBlock.length && m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998 ){
                               m_Shoot.m_byState = 2;
                               m_Shoot.m_nCurFrame = 0;
                           }
                       }
                    }
                    if(m_Shoot.m_byState != 2){
                        // Shifts the tile one row ahead for the look-ahead query, and the next
                        // line but one restores it. If the restore is dropped, the shot's stored
                        // tile drifts by a row every frame.
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        // The stage 7 bands skip the slow-down scan too. The break leaves the
                        // direction switch but still runs the collision checks below.
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                            if( nNextIndexForward[j] < m_byBlock.length && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998 ){
                                // A wall one tile ahead does not stop the shot. It only slows it
                                // to speed 1, so it creeps into the wall and is caught by the
                                // exact check on a later frame.
                                m_ShootForward.m_nShootSpeed = 1;
                            }
                        }
                    }
					break;
				case 1:
				case 2:
				case 3:
                    // Shot types 22 and 23 take their neighbour subsets from the extra table at
                    // row regNum-22, so 22 maps to row 0 and 23 to row 1. Every other type indexes
                    // nShootNextIndexDB directly by its type number.
                    int[] nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][1]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][1];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            // An index of 0 or at or past the map end marks the shot for removal,
                            // but the loop goes on. In that case `block` still holds whatever
                            // value an earlier check left, and a solid leftover can still turn the
                            // shot into state 2.
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            // Here the first solid neighbour ends the scan with break. The
                            // straight directions (0, 4, 8, 12) scan every index and do not break.
                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                             }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        // Diagonal look-ahead moves one tile on both axes: up-right here (+1,+1).
                        // The other diagonal groups use (-1,+1), (-1,-1) and (+1,-1). Both shifts
                        // are undone before the result is used.
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY -1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				case 4:
					if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198))
                        for( int j=0; j<nNextIndex.length; j++ ){
                            if(nNextIndex[j] < m_byBlock.length && nNextIndex[j] > 0 && m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                	        }
	                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                           if(nNextIndexForward[j] < m_byBlock.length && nNextIndexForward[j] > 0 && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998){
                               m_ShootForward.m_nShootSpeed = 1;
                           }
                        }
                    }
					break;
				case 5:
				case 6:
				case 7:
                    nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][3]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][3];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX -1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				case 8:
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndex.length; j++ ){
                            if(nNextIndex[j] < m_byBlock.length &&  m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998) {
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                            if(nNextIndexForward[j] < m_byBlock.length && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998){
                                m_ShootForward.m_nShootSpeed = 1;
                            }
                        }
                    }
					break;
				case 9:
				case 10:
				case 11:
                    nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][2]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][2];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				case 12:
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndex.length; j++ ){
                            if(nNextIndex[j] < m_byBlock.length && nNextIndex[j] > 0 && m_byBlock[nNextIndex[j]] > 7 && m_byBlock[nNextIndex[j]] < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexForward.length; j++ ){
                           if(nNextIndexForward[j] < m_byBlock.length && nNextIndexForward[j] > 0 && m_byBlock[nNextIndexForward[j]] > 7 && m_byBlock[nNextIndexForward[j]] < 1998){
                               m_ShootForward.m_nShootSpeed = 1;
                           }
                        }
                    }
					break;
				case 13:
				case 14:
				case 15:
                    nNextIndexArray = m_Shoot.m_byRegNum == 22 || m_Shoot.m_byRegNum == 23
                                                       ? nShootNextIndexDB_Extra[m_Shoot.m_byRegNum-22][0]
                                                       : nShootNextIndexDB[m_Shoot.m_byRegNum][0];
                    if(m_pMain.m_nCurrentStage != 7 || (m_Shoot.m_nTileY < 98 || m_Shoot.m_nTileY > 128) && (m_Shoot.m_nTileY < 162 || m_Shoot.m_nTileY > 198)){
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndex[nNextIndexArray[j]] < m_byBlock.length && nNextIndex[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndex[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                break;
                            }
                        }
                    }
                    if(m_Shoot.m_byState != 2){
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY + 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX - 1;
                        int nNextIndexForward[] = GetNextBlockIndexs( m_ShootForward, m_ShootForward.m_byDir, 1 );
                        m_ShootForward.m_nTileY = m_ShootForward.m_nTileY - 1;
                        m_ShootForward.m_nTileX = m_ShootForward.m_nTileX + 1;
                        if(nNextIndexForward == null){
                            m_pHeroShoot[i].m_byState = 3;
                            break;
                        }
                        if(m_pMain.m_nCurrentStage == 7 && ((m_Shoot.m_nTileY >= 98 && m_Shoot.m_nTileY <= 128) || (m_Shoot.m_nTileY >= 162 && m_Shoot.m_nTileY <= 198)))
                            break;
                        for( int j=0; j<nNextIndexArray.length; j++ ){
                            if(nNextIndexForward[nNextIndexArray[j]] < m_byBlock.length && nNextIndexForward[nNextIndexArray[j]] > 0)
                                block = m_byBlock[nNextIndexForward[nNextIndexArray[j]]];
                            else
                                m_pHeroShoot[i].m_byState = 3;

                            if( block > 7 && block < 1998 ){
                                m_ShootForward.m_nShootSpeed = 1;
                                break;
                            }
                        }
                    }
					break;
				default:
					break;
				}

                // 第7关流动怪物与子弹的碰撞
                if(m_pMain.m_nCurrentStage == 7){
                    for (int k = 0; k < 2; k++){
                        for(int j=0; j < 6; j++){
                            if(m_bFlowMon[k][j]){
                                // Flow rows 6 and 7 of m_nFlowTile hold the two stage 7 monster
                                // columns. Tile coordinates become pixels at 8 per tile, and Y is
                                // measured from m_nEndTileY, offset by 2 rows.
                                int x1 = m_nFlowTile[k+6][0]*8;
                                int i1 = m_nFlowTile[k+6][2]*8;
                                int y1 = (m_nEndTileY - m_nFlowTile[k+6][1] + 2)*8;
                                int y2 = (m_nEndTileY - m_nFlowTile[k+6][3] + 2)*8;
                                // The column is tested only when any part of it overlaps the work
                                // area vertically.
                                if(y2 > 0 && y1 < m_pMain.m_nWorkHeight){
                                    if( RegionCombine( m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
                                        x1 + 3, (j-1)*64 + m_nFlowStep + y1, 55, 47)){
                                        // Hitting a flow monster removes it but leaves the shot
                                        // alive, so one shot can clear several.
                                        m_bFlowMon[k][j] = false;
                                    }
                                }
                            }
                        }
                    }
                }

				// 子弹与敌人的碰撞检测
				for( int j=0; j<m_nChaMaxCount; j++ ){
					TEnemy enemy = m_pEnemy[j];
					// The repeated state-2 test is redundant. The listed type numbers never
					// collide with hero shots, and type 27 becomes hittable only once its move
					// count reaches 13.
					if(enemy != null && enemy.m_bLive &&
					       enemy.m_byState != 2 &&  enemy.m_byState != 2 &&
					       enemy.m_byState != 3 && enemy.m_byRegNum != 33 && enemy.m_byRegNum != 34 &&
					       enemy.m_byRegNum != 35 && enemy.m_byRegNum != 36 && enemy.m_byRegNum != 49 && enemy.m_byRegNum != 55 &&
                           enemy.m_byRegNum != 56 && enemy.m_byRegNum != 59 && enemy.m_byRegNum != 60 && enemy.m_byRegNum != 61 &&
                           (enemy.m_byRegNum != 27 || enemy.m_nMoveCount >= 13)){
						boolean bCol;
				        // Type 22 is positioned by its centre, so its box is shifted back by half
				        // its size before testing.
				        if( m_Shoot.m_byRegNum == 22) // 以子弹精灵中心为判断原点
				        	bCol = RegionCombine(m_Shoot.m_nScrX - m_Shoot.m_nBoyWidth / 2, m_Shoot.m_nScrY - m_Shoot.m_nBoyHeight / 2,
                                m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
				        			enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight );
				        else
				        	bCol = RegionCombine( m_Shoot.m_nScrX, m_Shoot.m_nScrY, m_Shoot.m_nBoyWidth, m_Shoot.m_nBoyHeight,
				      	  			enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight );

				        if(bCol){
                            // Types 51, 25, 26 and 56 absorb the shot with no damage; see the else
                            // branch below.
                            if(enemy.m_byRegNum != 51 && enemy.m_byRegNum != 25 && enemy.m_byRegNum != 26 && enemy.m_byRegNum != 56 ){
                                m_Shoot.m_byState = 2;
                                m_Shoot.m_nCurFrame = 0;
                                if( m_pEnemy[j].m_nLife > 0 ){
                                    if(m_pEnemy[j].m_byRegNum != 50){
                                        	// Damage is field 4 of the shot's 5-byte record. For
                                        	// example, type 3 reads m_byShootDBInfo[19].
                                        	m_pEnemy[j].m_nLife -= ZoneMain.m_byShootDBInfo[m_Shoot.m_byRegNum * 5 + 4];
                                            m_pEnemy[j].m_nCurFrame = 0;
                                        	if (m_pEnemy[j].m_byRegNum==39){
                                            // Type 39 sheds a head part each time its life lands
                                            // exactly on 30, 20, 10 or 0. A hit that skips past
                                            // one of these values triggers nothing.
                                            switch (enemy.m_nLife){
                                                case 0 :
                                                case 10:
                                                case 20:
                                                case 30: {enemy.head = true; enemy.mosl--;}
                                            default:break;
                                        	}             
                                        }

                                    m_pEnemy[j].m_byState = 4;
                                    }
                                    else{
                                        // Type 50 enemies are segments sharing m_monsterIndex. A
                                        // hit on any segment flashes the whole chain into state 4,
                                        // except segments already in state 2.
                                        m_pEnemy[j].bHit = true;
                                        for (int k=0;k<m_nChaMaxCount; k++){
                                            if(m_pEnemy[k] != null ){
                                                if(m_pEnemy[k].m_byRegNum== 50 && m_pEnemy[k].m_monsterIndex == enemy.m_monsterIndex ){
                                                    m_pEnemy[k].m_nCurFrame = 0;
                                                    if (m_pEnemy[k].m_byState != 2) m_pEnemy[k].m_byState = 4;
                                                   }
                                                boolean sidie=false;
                                                // Only monster indexes 0..12 have death flags. Any
                                                // other index reads as not dead.
                                                switch(enemy.m_monsterIndex){
                                                    case 0:  sidie= mosterDie; break;
                                                    case 1:  sidie= mosterDie_1; break;
                                                    case 2:  sidie= mosterDie_2; break;
                                                    case 3:  sidie= mosterDie_3; break;
                                                    case 4:  sidie= mosterDie_4; break;
                                                    case 5:  sidie= mosterDie_5; break;
                                                    case 6:  sidie= mosterDie_6; break;
                                                    case 7:  sidie= mosterDie_7; break;
                                                    case 8:  sidie= mosterDie_8; break;
                                                    case 9:  sidie= mosterDie_9; break;
                                                    case 10: sidie= mosterDie_10; break;
                                                    case 11: sidie= mosterDie_11; break;
                                                    case 12: sidie= mosterDie_12; break;
                                                }
                                                if(!sidie){
                                                    if(m_pEnemy[k].head && m_pEnemy[k].m_monsterIndex == enemy.m_monsterIndex){
                                                        // Only the current head or tail segment takes 5
                                                        // damage. When it dies, the neighbouring segment
                                                        // (m_monsterDie +1 for a head, -1 for a tail)
                                                        // becomes the new head or tail. The head path is
                                                        // used while the chain's death flag is clear, and
                                                        // the tail path once it is set.
                                                        m_pEnemy[k].m_nLife-=5;
                                                        if(m_pEnemy[k].m_nLife <= 0){
                                                            for (int s=0;s<m_nChaMaxCount;s++){
                                                                if(m_pEnemy[s] != null){
                                                                    if(m_pEnemy[s].m_byRegNum == 50 && m_pEnemy[s].m_monsterDie == m_pEnemy[k].m_monsterDie+1
                                                                        && m_pEnemy[s].m_monsterIndex == enemy.m_monsterIndex){
                                                                        m_pEnemy[s].head = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                else if(m_pEnemy[k].tail && m_pEnemy[k].m_monsterIndex == enemy.m_monsterIndex){
                                                    m_pEnemy[k].m_nLife-=5;
                                                    if(m_pEnemy[k].m_nLife <= 0){
                                                        for (int s=0;s<m_nChaMaxCount;s++){
                                                            if(m_pEnemy[s] != null){
                                                                if(m_pEnemy[s].m_byRegNum == 50 && m_pEnemy[s].m_monsterDie == m_pEnemy[k].m_monsterDie-1
                                                                    && m_pEnemy[s].m_monsterIndex == enemy.m_monsterIndex){
                                                                    m_pEnemy[s].tail = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                }
                                          }
                                        }
                                    }
				                // The kill check runs for every hit type. This includes type 50,
				                // whose own life is never reduced here.
				                if( m_pEnemy[j].m_nLife <= 0 ){
				                  // Gold reward is field 9 of the monster's 11-byte record. For
				                  // example, type 2 reads m_byMonDB_Info[31].
				                  m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[j].m_byRegNum*11 + 9];
				                  m_pEnemy[j].m_byState = 4;
				                  m_pEnemy[j].m_nCurFrame = 0;
                                 ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[j].m_byRegNum));
                                }
                             }
				        	else{
				            	m_Shoot.m_byState = 2;
				            	m_Shoot.m_nCurFrame = 0;
			    			}
			    		}
				        else m_pEnemy[j].bHit = false;
			    	}
	    		}
	    		break;
			case 2: // 子弹特效
			    // State 2 lasts exactly one frame. It spawns the impact effect, except for type
			    // 22, and then hands the shot to state 3 for removal.
			    if(m_Shoot.m_byRegNum != 22 ){  // 随身子弹 不会产生特效
			    	createShootDamageEffect( m_pHeroShoot[i] );
    			}
    			m_Shoot.m_byState = 3;
			    break;
			case 3:
			    // Freeing the slot is what lets SHOOT_MAX limit the number of live shots.
			    m_pHeroShoot[i] = null;
			    break;
			}
		}
	}//for
}

	public void MonsterShootAI() {
		int vx, gap;
		TEnemy m_ShootTemp;

		// The fire countdown runs on to -2 before it reloads at 40..45 with a fresh random value
		// in slot 1.
		if (m_byShoot8[0] <= -2) {
			m_byShoot8[0] = (byte) (ZoneMain.random(40, 45));
			m_byShoot8[1] = (byte) (m_pMain.random(0, 9));
		}

		m_byShoot8[0]--;

		if (m_byShoot9[0] <= 0) {
			m_byShoot9[0] = (byte) (m_pMain.random(6, 14));
			// Slot 1 flips between 0 and 1 each time the 6..14 countdown runs out.
			m_byShoot9[1] = (byte) ((m_byShoot9[1] + 1) % 2);
		} else
			m_byShoot9[0]--;

		for (int i = 0; i < SHOOT_MAX; i++) {
			m_ShootTemp = m_pEnemyShoot[i];
			
			// States 2 and 3 mark a finished shot; such slots are skipped like empty ones.
			if (m_ShootTemp == null || m_ShootTemp.m_byState == 2
					|| m_ShootTemp.m_byState == 3)
				continue;

			vx = 3;

			switch (m_ShootTemp.m_byRegNum) {
			case 11:
				int r = 90;
				int angle = 10;
				// Type 11 swings about its fixed m_nOffsetX with a 90 pixel radius while falling 4
				// pixels a frame; the angle advances 10 degrees a frame and stays within 0..359.
				m_ShootTemp.m_nScrX = m_ShootTemp.m_nOffsetX
						+ m_pMain.getSin(m_ShootTemp.m_nAlpha) * r / 1000;
				m_ShootTemp.m_nScrY += 4;
				m_ShootTemp.m_nAlpha = (m_ShootTemp.m_nAlpha + angle) % 360;
				break;

			case 8:
				m_ShootTemp.m_nScrY += 4;
				break;

			case 13:
			case 14:
				m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 2;
				m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 2;

				// With m_nSubGate set these shots fall an extra 5 pixels a frame.
				if (m_nSubGate == true)
					m_ShootTemp.m_nScrY += 5;
				break;

			case 15:
				m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 3;
				m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 3;
				break;

			case 19:
				m_ShootTemp.m_nScrX += mon1_move[m_ShootTemp.m_byDir * 2] * 3
						/ 4;
				m_ShootTemp.m_nScrY += mon1_move[m_ShootTemp.m_byDir * 2 + 1] * 3
						/ 4;
				// Homing only re-aims during the first eight frames and on frames 14 and 22; on
				// other frames the shot keeps its last heading.
				if (!((m_ShootTemp.m_nCurFrame < 8)
						|| (m_ShootTemp.m_nCurFrame == 14) || (m_ShootTemp.m_nCurFrame == 22)))
					break;

				byte byDir;
				int dir = m_ShootTemp.m_byDir;

				byDir = getMonDir(m_ShootTemp.m_nScrX,
						m_ShootTemp.m_nScrY, true);

				// gap is the clockwise distance from the target direction to the current one on a
				// 16-step compass, e.g. dir 2 and target 14 give (2-14+16)%16 = 4, so the shot
				// turns down by one step; above 8 it turns the other way.
				gap = (dir - byDir + 16) % 16;
				if (gap > 8)
					m_ShootTemp.m_byDir++;
				else if (gap == 0)
					m_ShootTemp.m_byDir = m_ShootTemp.m_byDir;
				else
					m_ShootTemp.m_byDir--;

				// Wraps the direction back into 0..15 after the step, so 15+1 becomes 0 and 0-1
				// becomes 15; mon1_move is indexed with twice this value.
				m_ShootTemp.m_byDir = (byte) ((m_ShootTemp.m_byDir + 16) % 16);
				break;
			case 20:
				// Type 20 travels until it is 100 pixels above the bottom of the work area, then
				// ends and bursts into eight shots at directions 0, 2, 4, 6, 8, 10, 12 and 14,
				// that is every 45 degrees.
				if (m_ShootTemp.m_nScrY < m_pMain.m_nWorkHeight - 100) {
					m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 3;
					m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 3;

				} else {
					m_ShootTemp.m_byState = 2;
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 0);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 8);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 12);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 4);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 14);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 10);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 2);
					MakeMonShoot20((byte) 1, (byte) 0, m_ShootTemp.m_nScrX,
							m_ShootTemp.m_nScrY, (byte) 1, (byte) 6);
				}
				m_ShootTemp.m_nMoveCount++;
				break;

			default:
				m_ShootTemp.m_nScrY += m_ShootTemp.m_byMoveY * vx / 3;
				m_ShootTemp.m_nScrX += m_ShootTemp.m_byMoveX * vx / 3;
			}
		}

	}

	public void ShootAI() {
		int vx;

		for (int i = 0; i < SHOOT_MAX; i++) {
			vx = 2;

			if (m_pHeroShoot[i] == null)
				continue;
			if (m_pHeroShoot[i].m_byState == 2
					|| m_pHeroShoot[i].m_byState == 3)
				continue;

			if (m_pHeroShoot[i].m_byRegNum == 23) {
				// Type 23 is placed on a ray out from the hero rather than moved: the direction
				// steps 22.5 degrees, and 450 minus the angle turns it so step 0 points up, e.g.
				// dir 4 gives (450-90)%360 = 0. getSin/getCos are scaled by 1000, so the radius is
				// 16 pixels per frame.
				m_pHeroShoot[i].m_nScrX = m_pHero.m_nScrX
						+ (m_pMain.getCos((int) ((450 - m_pHeroShoot[i].m_byDir
								* 22.5) % 360))
								* m_pHeroShoot[i].m_nCurFrame * 16 / 1000);
				// Screen Y grows downward, so the sine term is subtracted.
				m_pHeroShoot[i].m_nScrY = m_pHero.m_nScrY
						- (m_pMain.getSin((int) ((450 - m_pHeroShoot[i].m_byDir
								* 22.5) % 360))
								* m_pHeroShoot[i].m_nCurFrame * 16 / 1000);
				if (m_pHeroShoot[i].m_nCurFrame > 5)
					m_pHeroShoot[i].m_byState = 3;
			} else {
				if (m_pHeroShoot[i].m_byRegNum == 22
						&& m_pHeroShoot[i].m_nCurFrame > 10)
					m_pHeroShoot[i].m_byState = 3;
				vx = m_pHeroShoot[i].m_nShootSpeed;
				// Hero shots get the pending scroll offset first so they keep pace with the
				// background; it is cleared after the loop so each offset is applied once.
				m_pHeroShoot[i].m_nScrY += m_nHeroShootScrGap;

				m_pHeroShoot[i].m_nScrX += mon1_move[m_pHeroShoot[i].m_byDir
						* 2]
						* vx;
				m_pHeroShoot[i].m_nScrY += mon1_move[m_pHeroShoot[i].m_byDir
						* 2 + 1]
						* vx;
				// Speeds other than 2 last only for the first move, then fall back to 2; type 22
				// keeps whatever speed it was given.
				if (m_pHeroShoot[i].m_byRegNum != 22)
					if (m_pHeroShoot[i].m_nShootSpeed != 2)
						m_pHeroShoot[i].m_nShootSpeed = 2;

			}

		}
		
		// Reset only after every shot has had the offset added, or later shots in the array would
		// miss it.
		if(m_nHeroShootScrGap>0)
			m_nHeroShootScrGap=0;

	}
	

	// -----------------------------------------------------------------------------------------

	private void DrawDropItem(byte byValue) {

		TAniObj tCha = m_pItem[byValue];

		if (tCha == null || tCha.m_bLive == false)
			return;
		int x = tCha.m_nScrX;
		int y = tCha.m_nScrY;
		DrawDropItemAniCha(tCha, x, y);
	}

	private void DrawEnemy() {

		for (int i = 0; i < m_pEnemy.length; i++) {
			TEnemy tCha = m_pEnemy[i];
			nTest = i;
			if (tCha == null || tCha.m_bLive == false)
				continue;
			
			// Enemies skipped here are drawn by DrawHighEnemy, so both methods must keep the same
			// test or an enemy is drawn twice or never.
			if (tCha.m_byRegNum == 59 && tCha.m_nSpec ==4)
				continue;

			if (tCha.m_byRegNum == 19)
				continue;
			if (tCha.m_byRegNum == 20) {
				if (tCha.m_byState == 9 || tCha.m_byState == 14)
					continue;
			}
			DrawEnemyAniCha(tCha, tCha.m_nScrX, tCha.m_nScrY);

		}

	}

	private void DrawHighEnemy() {

		// DrawEnemy에서 빠진 몬스터만 찍는다.
		for (int i = 0; i < m_pEnemy.length; i++) {
			TEnemy tCha = m_pEnemy[i];
			nTest = i;
			if (tCha == null || tCha.m_bLive == false)
				continue;
			// Exact inverse of the skip tests in DrawEnemy: type 59 with spec 4, type 19, and type
			// 20 in states 9 or 14.
			if (!(tCha.m_byRegNum == 59 && tCha.m_nSpec ==4)
					&& tCha.m_byRegNum != 19
					&& !(tCha.m_byRegNum == 20 && (tCha.m_byState == 9 || tCha.m_byState == 14)))
				continue;

			DrawEnemyAniCha(tCha, tCha.m_nScrX, tCha.m_nScrY);

		}

	}

	// 아이템은 4프레임 동안 두 장의 이미지를 번갈아 그린다.

	public void DrawDropItemAniCha(TAniObj tCha, int x, int y) {
		int ImgNum = tCha.m_byRegNum;
		// A four-frame cycle in which frames 0-1 use image 0 and frames 2-3 use image 1.
		int nFrame = tCha.m_nCurFrame % 4;

		Image mirroImg = m_nDropItemImage[ImgNum][nFrame / 2];

		m_pMain.MoDrawImg(mirroImg, x, y);

		// The frame counter advances on draw, so the animation rate follows the draw rate.
		tCha.m_nCurFrame++;

	}

	/**
	 * 발밑 배경을 그린다. doubleDraw이면 흐르는 타일의 윗부분을 항상 한 번 더 그린다.
	 */

	public void DrawBottomImage(boolean doubleDraw) {
		if (m_pMain.m_nCurrentStage == 3) {

			int scrY;
			int scrGap = 3;
			int num;

			int startTime, dx;
			int term;

			// Stage 3 entries are five shorts: tile X, tile Y, kind, columns and rows. The last
			// two digits of kind pick the image, and above 10000 it is mirrored.
			int count = btmMap.length / 5;

			for (int i = 0; i < count; i++) {
				int kind = btmMap[i * 5 + 2];
				num = kind % 100;

				boolean flip = false;
				if (kind > 10000) {
					kind -= 10000;
					flip = true;
				}

				int block = 32;
				// Kinds 25..27 are flowing tiles and are clipped to their whole strip so the
				// scrolling copy does not spill out; kind 25 uses a 64 pixel cycle and draws only
				// even rows.
				if (num >= 25 && num <= 27) {
					if (num == 25)
						block = 32 * 2;

					int t1 = btmMap[i * 5 + 1];
					int t2 = t1 - btmMap[i * 5 + 4] * 4;
					// Visibility test in 8-pixel tiles: the strip is skipped when it lies entirely
					// below the window plus a 10-tile margin or above its top.
					if (m_nStartTileY - 10 > t1 || m_nEndTileY <= t2)
						continue;
					m_pMain.MoSetClip(0, (m_nEndTileY - t1) * 8, 240,
							(t1 - t2) * 8);
				}

				for (int j = 0; j < btmMap[i * 5 + 3]; j++) {

					term = m_pMain.random(1 + 1, 2 + 1);
					startTime = m_pMain.random(0, 2);
					for (int k = 0; k < btmMap[i * 5 + 4]; k++) {
						Image img = bottom[num];
						int t1 = btmMap[i * 5 + 1] - k * 4;
						// Image height rounded up to whole 8-pixel tiles, e.g. 33 pixels gives 5.
						int t2 = t1 - (img.getHeight() + 7) / 8;
						if (m_nStartTileY - 10 > t1 || m_nEndTileY <= t2)
							continue;

						if (k % 2 == 1 && num == 25)
							continue;

						int x = btmMap[i * 5] * 8 + j * 32;
						int top = (m_nEndTileY - t1) * 8;
						scrY = top;

						if (kind < 100) {

							if (num >= 25 && num <= 27) {
								// Flowing tiles slide down one pixel every scrGap frames, wrapping
								// every block pixels; the copy one block higher fills the gap left
								// above.
								scrY += (m_nFrameCount / scrGap) % block;

								// 흐르는 타일은 위쪽에 한 장 더 그린다.
								if (k == 0 || doubleDraw == true || top <= 0)
								{
									if (flip == false)
										m_pMain.MoDrawImg(img, x, scrY - block,
												20);

									else

										m_pMain.ModrawRegion(img, 0, 0, img
												.getWidth(), img.getHeight(), 2,
												x, scrY - block,
												20);

								}
							}
							if (flip == false)
								m_pMain.MoDrawImg(img, x, scrY, 20);

							else

								m_pMain.ModrawRegion(img, 0, 0, img.getWidth(),
										img.getHeight(), 2, x, scrY, 20);
						} else {
							if (num == 18) {
								// For kind 18 the thousands and hundreds digits choose the
								// sub-cell to clip and offset, and dx steps through a 3x3 sheet of
								// 32-pixel frames.
								int num1 = ((kind / 1000) % 10) % 3;
								int num2 = ((kind / 100) % 10) % 3;

								dx = 0;

								if (num == 18)
								{
									if (k % term == 0) {
										term = m_pMain.random(1 + 1, 3 + 1);
										startTime = (startTime + 1) % 3;
									}

									dx = startTime * 96 + (m_nFrameCount
											/ scrGap % 3) * 32;
								}

								m_pMain.MoSetClip(x, scrY, 32 / (num1 % 3),
										32 / (num2 % 3));
								m_pMain.MoDrawImg(img, x - (num1 / 3 * 16 + dx),
										scrY - num2 / 3 * 16, 20);

								m_pMain.MoSetClip(0, 0, 240, 400);
							}
						}
					}
				}
				// Clip is restored after every entry so later drawing sees the full 240x400
				// screen.
				m_pMain.MoSetClip(0, 0, 240, 400);

			}
		}

		if (m_pMain.m_nCurrentStage == 4) {

			int scrY;
			int scrGap = 3;
			int num;
			int t1, t2;

			// Stage 4 entries are four shorts: tile X, tile Y, kind and row count; only image 0
			// flows.
			int count = btmMap4.length / 4;

			for (int i = 0; i < count; i++) {

				int kind = btmMap4[i * 4 + 2];
				num = kind % 100;

				boolean flip = false;
				if (kind >= 10000) {
					kind -= 10000;
					flip = true;
				}

				int x;
				int block = 32;
				if (num == 0) // 흐르는 타일만 clip처리 해주면 된다..!
				{
					t1 = btmMap4[i * 4 + 1];
					t2 = t1 - btmMap4[i * 4 + 3] * 4;
					if (m_nStartTileY - 10 < t1 && m_nEndTileY > t2) {
						m_pMain.MoSetClip(0, (m_nEndTileY - t1) * 8, 240,
								(t1 - t2) * 8);
					} else
						continue;
				}

				for (int k = 0; k < btmMap4[i * 4 + 3]; k++) {

					Image img = bottom[num];
					t1 = btmMap4[i * 4 + 1] - k * 4;
					t2 = t1 - (img.getHeight() + 7) / 8;
					if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
						continue;
					x = btmMap4[i * 4] * 8;
					int top = (m_nEndTileY - t1) * 8;
					scrY = top;

					if (num == 0) {
						scrY += (m_nFrameCount / scrGap) % block;

						// 흐르는 타일은 위쪽에 한 장 더 그린다.
						if (k == 0 || doubleDraw == true || top <= 0)
						{
							if (flip == false)
								m_pMain.MoDrawImg(img, x, scrY - block, 20);
							else
								m_pMain.ModrawRegion(img, 0, 0, img.getWidth(),
										img.getHeight(), 2, x, scrY - block, 20);
						}
					}

					if (flip == false)
						m_pMain.MoDrawImg(img, x, scrY, 20);
					else
						m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), img
								.getHeight(), 2, x, scrY, 20);

				}
				m_pMain.MoSetClip(0, 0, 240, 400);
			}
		}

		else {
			if (m_pMain.m_nCurrentStage == 6) {

				int uX, uY;
				int uY1;
				Image img;

				// Stage 6 entries are three shorts: tile X, tile Y and image; a hundreds digit
				// other than 0 draws it mirrored.
				int count = btmMap6.length / 3;

				for (int i = 0; i < count; i++) {

					img = bottom[btmMap6[i * 3 + 2] % 100];
					uX = btmMap6[i * 3];
					uY = btmMap6[i * 3 + 1];
					uY1 = uY - (img.getHeight() + 7) / 8;
					if (uY < m_nStartTileY - 10 || uY1 > m_nEndTileY)
						continue;
					uY = m_nEndTileY - uY;

					if ((btmMap6[i * 3 + 2] / 100) == 0)
						m_pMain.MoDrawImg(img, uX * 8, uY * 8, 20);

					else
						m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), img
								.getHeight(), 2, uX * 8, uY * 8, 20);

				}
			}

		}

		if (m_pMain.m_nCurrentStage == 5) {

			int scrX;
			int scrY;
			int cnt;
			int num;

			int count = btmMap5.length / 4;

			for (int i = 0; i < count; i++) {

				cnt = btmMap5[i * 4 + 3];

				// Stage 5 animates image 0..2 on a 7-frame cycle: frames 0-3 use 0, frame 5 uses
				// 2, and 4 and 6 use 1. Each row is drawn twice, 96 pixels apart.
				if ((btmMap5[i * 4 + 2] % 10) == 0) {

					int scrTime = m_nFrameCount % 7;
					if (scrTime < 4)
						num = 0;
					else if (scrTime == 5)
						num = 2;
					else
						num = 1;

					int block = 8;
					for (int j = 0; j < cnt; j++) {

						// Entry 15 packs its rows 4 tiles apart instead of 8.
						if (i == 15)
							block = 4;
						scrX = btmMap5[i * 4] * 8;
						scrY = (m_nEndTileY - btmMap5[i * 4 + 1] - block * j) * 8;
						int t1 = btmMap5[i * 4 + 1] + block * j;
						int t2 = t1 - (bottom[num].getHeight() + 7) / 8;
						if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
							continue;
						m_pMain.MoDrawImg(bottom[num], scrX, scrY, 20);
						m_pMain.MoDrawImg(bottom[num], scrX + 96, scrY, 20);
					}
				} else
				{
					if ((btmMap5[i * 4 + 2] % 100) == 1) {

						Image img = bottom[3];
						int t1 = btmMap5[i * 4 + 1];
						int t2 = t1 - (img.getHeight() + 7) / 8;
						if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
							continue;

						scrX = btmMap5[i * 4] * 8;
						scrY = (m_nEndTileY - btmMap5[i * 4 + 1]) * 8;
						if ((btmMap5[i * 4 + 2] / 100) == 2)
							m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), img
									.getHeight(), 2, scrX, scrY, 20);
						else
							m_pMain.MoDrawImg(img, scrX, scrY, 20);
					}
				}
			}

		}

		if (m_pMain.m_nCurrentStage == 7) {
			int scrX;
			int scrY;
			int scrGap = 1;

			// With scrGap 1 this test always passes.
			if (m_nFrameCount % scrGap == 0 || doubleDraw) {
				int cnt;
				int num;

				int count = btmMap7.length / 4;

				for (int i = 0; i < count; i++) {

					int kind = btmMap7[i * 4 + 2];
					num = kind % 100;

					Image img = bottom[num];
					int h = img.getHeight();

					boolean flow = false;
					boolean flip = false;

					if (num == 0 || (num >= 3 && num <= 8) || num == 11)// 흐르는 타일
					{
						flow = true;
					}

					if (kind >= 10000) {
						kind -= 10000;
						flip = true;
					}

					int x, y;
					cnt = btmMap7[i * 4 + 3];

					if (flow) // 흐르는 타일만 clip처리 해주면 된다..!
					{

						// For flowing tiles the count field is a height in tiles; it is turned
						// into a whole number of images, e.g. 10 tiles and a 32-pixel image give
						// (80+31)/32 = 3.
						cnt = (btmMap7[i * 4 + 3] * 8 + h - 1) / h;
						int t1 = btmMap7[i * 4 + 1];
						int t2 = t1 - btmMap7[i * 4 + 3];
						if (m_nStartTileY - 10 < t1 && m_nEndTileY > t2) {
							m_pMain.MoSetClip(0, (m_nEndTileY - t1) * 8, 240,
									(t1 - t2) * 8);
						} else
							continue;
					} else {
						if (num == 9) {
							int t1 = btmMap7[i * 4 + 1] - 1;
							int t2 = t1 - 4;
							if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
								continue;

							scrX = btmMap7[i * 4] * 8;
							scrY = (m_nEndTileY - t1) * 8;

							for (int k = 0; k < cnt; k++)
								m_pMain.MoDrawImg(img, scrX + 32 * k, scrY, 20);

							continue;
						}

						if (num == 13) {
							drawIronNet(btmMap7[i * 4 + 0], btmMap7[i * 4 + 1],
									btmMap7[i * 4 + 2]);
							continue;
						}

					}

					for (int k = 0; k < cnt; k++) {
						int hh = h / 8;
						int t1 = btmMap7[i * 4 + 1] - k * hh;
						int t2 = t1 - hh;
						if (m_nStartTileY - 10 >= t1 || m_nEndTileY <= t2)
							continue;
						x = btmMap7[i * 4] * 8;
						int top = (m_nEndTileY - t1) * 8;
						y = top;

						if (flow) {
							y += (m_nFrameCount / scrGap) % h;

							if (num == 0) {
								// Where image 0 is drawn is kept in monx and mony.
								monx = x;
								mony = y;
							}

							// 흐르는 타일은 위쪽에 한 장 더 그린다.
							if (k == 0 || top <= 0 || doubleDraw)
							{
								if (flip == false)
									m_pMain.MoDrawImg(img, x, y - h, 20);
								else
									m_pMain.ModrawRegion(img, 0, 0, img
											.getWidth(), h, 2, x, y - h, 20);
							}
						}

						if (flip == false)
							m_pMain.MoDrawImg(img, x, y, 20);
						else
							m_pMain.ModrawRegion(img, 0, 0, img.getWidth(), h,
									2, x, y, 20);

					}
					m_pMain.MoSetClip(0, 0, 240, 400);

				}

			}
		}

	}

	void drawIronBrick(int xx, int yy, int k) {
		// Columns outside 0 to 29 are skipped, so a net may run partly off the screen.
		if (xx < 0 || xx >= 30)
			return;
		// Brick image indices start at 10, so piece 3 uses bottom[13].
		k += 10;

		// Bricks are drawn only when yy is above the first visible row and yy - 4 is below the
		// last one, so a brick partly in view is still drawn.
		if (m_nStartTileY >= yy || m_nEndTileY <= yy - 4)
			return;
		// Rows count up from the bottom, so the screen Y is the distance below the last visible
		// row times the 8-pixel tile size.
		m_pMain.MoDrawImg(bottom[k], xx * 8, (m_nEndTileY - yy) * 8, 20);

	}

	void drawIronNet(int xx, int yy, int kk) {
		yy--;
		// kk packs the grid size: thousands give the columns and hundreds the rows, so 2300 gives
		// 2 by 3 cells, each 4 tiles wide.
		int xc = kk / 1000, yc = kk % 1000 / 100;

		// Corners are drawn first, then the edges and middle cells between them.
		drawIronBrick(xx, yy, 3);
		drawIronBrick(xx + xc * 4 + 4, yy, 5);
		drawIronBrick(xx, yy - yc * 4 - 4, 9);
		drawIronBrick(xx + xc * 4 + 4, yy - yc * 4 - 4, 11);

		for (int i = 0; i < xc; i++) {
			drawIronBrick(xx + i * 4 + 4, yy, 4);
			drawIronBrick(xx + i * 4 + 4, yy - yc * 4 - 4, 10);
			for (int j = 0; j < yc; j++)
				drawIronBrick(xx + i * 4 + 4, yy - j * 4 - 4, 7);
		}
		for (int i = 0; i < yc; i++) {
			drawIronBrick(xx, yy - i * 4 - 4, 6);
			drawIronBrick(xx + xc * 4 + 4, yy - i * 4 - 4, 8);
		}

	}

	void DrawDgMapMove() {

		for (int i = 0; i < m_arrDGMapMove.length; ++i) {
			// null이면 넘어간다.
			if (m_arrDGMapMove[i] == null)
				continue;
			Image mirroImg = m_imgDGMap[m_arrDGMapMove[i].m_byImgNum];
			// 화면 밑으로 넘어가면 지운다.
			if ((m_arrDGMapMove[i].m_nCenterY - mirroImg.getHeight() / 2) > m_pMain.m_nWorkHeight) {
				m_arrDGMapMove[i] = null;
				continue;
			}

			m_pMain.MoDrawImg(mirroImg, m_arrDGMapMove[i].m_nCenterX
					- mirroImg.getWidth() / 2, m_arrDGMapMove[i].m_nCenterY
					- mirroImg.getHeight() / 2);
		}

	}

	void DrawDgMapFire() {
		for (int i = 0; i < DGMAP_MAX; i++) {
			if (m_arrDGMapFire[i] == null)
				continue;
			// FireFrame and Fire1Frame are shared by every slot, so two fire entries in the array
			// advance one animation between them, and whichever finishes first resets it for the
			// rest.
			switch (m_arrDGMapFire[i].m_byImgNum) {
			case 6:
			case 7:
				// The limit is the last index this type draws from its image array; once
				// Fire1Frame passes it the entry is dropped and the shared counters restart.
				if (Fire1Frame > 6) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire[Fire1Frame].getHeight() / 2);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			case 10:
				if (Fire1Frame > 2) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire1[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire1[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire1[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire1[Fire1Frame].getHeight() / 2);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			case 13:
				if (Fire1Frame > 5) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire4[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire4[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire4[Fire1Frame].getWidth() / 2
								- 100,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire4[Fire1Frame].getHeight() / 2
								- 60);
				FireFrame++;
				// Any value mod 1 is 0, so this type steps one image every call, while the others
				// step every third call.
				if (FireFrame % 1 == 0) {
					Fire1Frame++;
				}
				break;
			case 16:
				if (Fire1Frame > 3) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire2[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire2[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire2[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire2[Fire1Frame].getHeight() / 2
								- 20);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			case 29:
				
				Log.e("","Fire1Frame========ddddddddd=============="+Fire1Frame);
				if (Fire1Frame > 3) {
					m_arrDGMapFire[i] = null;
					FireFrame = 0;
					Fire1Frame = 0;
					break;
				}
				// 화면 밑으로 넘어가면 지운다.
				if ((m_arrDGMapFire[i].m_nCenterY - m_imgDGMapFire3[Fire1Frame]
						.getHeight() / 2) > m_pMain.m_nWorkHeight) {
					m_arrDGMapFire[i] = null;
					break;
				}
				m_pMain.MoDrawImg(
						m_imgDGMapFire3[Fire1Frame],
						m_arrDGMapFire[i].m_nCenterX
								- m_imgDGMapFire3[Fire1Frame].getWidth() / 2,
						m_arrDGMapFire[i].m_nCenterY
								- m_imgDGMapFire3[Fire1Frame].getHeight() / 2
								- 20);
				FireFrame++;
				if (FireFrame % 3 == 0) {
					Fire1Frame++;
				}
				break;
			}
		}
	}

	void DrawDgMap() {

		for (int i = 0; i < DGMAP_MAX; ++i) {
			// null이면 넘어간다.
			if (m_arrDGMap[i] == null)
				continue;
			Image mirroImg = m_imgDGMap[m_arrDGMap[i].m_byImgNum];
			// 화면 밑으로 넘어가면 지운다.
			if ((m_arrDGMap[i].m_nCenterY - mirroImg.getHeight() / 2) > m_pMain.m_nWorkHeight) {
				m_arrDGMap[i] = null;
				continue;
			}

			m_pMain.MoDrawImg(mirroImg, m_arrDGMap[i].m_nCenterX
					- mirroImg.getWidth() / 2, m_arrDGMap[i].m_nCenterY
					- mirroImg.getHeight() / 2);

		}
		if (m_pMain.m_nCurrentStage == 2) {
			for (int i = 0; i < btmMap2_Y.length; i++) {
				// Stage 2 rows are stored as distances from a fixed bottom of 5408; this turns one
				// into a tile row, rounding up, so Y 5400 gives (8 + 7) / 8 = 1.
				int tileY = (5408 - btmMap2_Y[i] + 7) / 8;
				if (tileY < m_nStartTileY || tileY > m_nEndTileY)
					continue;

				// A 20-frame cycle gives clip frame 0 for counts 0-7, 1 for 8-11 and 16-19, and 2
				// for 12-15.
				int p = m_nFrameCount % 20;
				if (p < 8)
					p = 0;
				else if (p >= 12 && p <= 15)
					p = 2;
				else
					p = 1;
				// Screen Y of the row: the end tile times 8 minus its distance from the bottom
				// plus 8, so m_nEndTileY 10 and Y 5400 give 80 - 8 + 8 = 80.
				int y = m_nEndTileY * 8 - (5408 - btmMap2_Y[i]) + 8;
				switch (i) {
				case 0:
				case 1:
				case 2:
				case 3:
					for (int j = 0; j < btmMap2_X[i].length; j++) {
						if (i < 3)
							m_pMain.MoDrawImgClip(bottom[0], btmMap2_X[i][j],
									y, 0, p, 3, 1);
						else
							m_pMain.MoDrawImgClip(bottom[0], btmMap2_X[i][j],
									y, 1, p, 1, 1);
					}
					break;
				case 4:
				case 5:
				case 6:
					for (int j = 0; j < 15; j++) {
						// Rows 4 to 6 are drawn only on clip frames 0 and 1, so they vanish during
						// counts 12-15 of each cycle.
						if (p < 2)
							m_pMain.MoDrawImgClip(bottom[1], j * 16 + 5, y, 0,
									p * 4, 7, 4);
					}
					break;
				}
			}
		}

		/*************************** CDamageMap **********************************/
		// ------------------------ fire 1------------------
		for (int i = 0; i < DGMAP_MAX; i++) {

			if (m_arrDGMapFire_1[i] != null) {
				if (m_arrDGMapFire_1[i].m_byImgNum == 2
						|| m_arrDGMapFire_1[i].m_byImgNum == 90) {
					if ((m_arrDGMapFire_1[i].m_nCenterY - fire2[fireFrame_1]
							.getHeight() / 2) > m_pMain.m_nWorkHeight) {
						m_arrDGMapFire_1[i] = null;
						continue;
					}

				} else if (m_arrDGMapFire_1[i].m_byImgNum == 6
						|| m_arrDGMapFire_1[i].m_byImgNum == 7) {

					if ((m_arrDGMapFire_1[i].m_nCenterY - fire1[fireFrame_1]
							.getHeight() / 2) > m_pMain.m_nWorkHeight) {
						m_arrDGMapFire_1[i] = null;
						continue;
					}
				}

				if (m_arrDGMapFire_1[i].m_byImgNum == 6
						|| m_arrDGMapFire_1[i].m_byImgNum == 7) {

					m_pMain.MoDrawImg(fire1[fireFrame_1],
							m_arrDGMapFire_1[i].m_nCenterX
									- fire1[fireFrame_1].getWidth() / 2,
							m_arrDGMapFire_1[i].m_nCenterY
									- fire1[fireFrame_1].getHeight() / 2);
				} else if (m_arrDGMapFire_1[i].m_byImgNum == 2
						|| m_arrDGMapFire_1[i].m_byImgNum == 90) {

					// The second fire array is read at fireFrame_2, which runs 0 to 4, while the
					// bottom check above reads fireFrame_1, which runs only 0 to 1.
					if (fire2[fireFrame_2] != null) {
						m_pMain.MoDrawImg(fire2[fireFrame_2],
								m_arrDGMapFire_1[i].m_nCenterX
										- fire2[fireFrame_2].getWidth() / 2,
								m_arrDGMapFire_1[i].m_nCenterY
										- fire2[fireFrame_2].getHeight() / 2);
					}
				}

			}

		}
		// Both fire counters step once per call after every slot is drawn, so all slots show the
		// same frame; fireFrame_2 wraps after 4 and fireFrame_1 after 1, each advancing every
		// second call.
		fireFrame2++;
		if (fireFrame2 % 2 == 0) {
			fireFrame_2++;
			if (fireFrame_2 > 4) {
				fireFrame_2 = 0;
				fireFrame2 = 0;
			}

		}
		fireFrame++;
		if (fireFrame % 2 == 0) {
			fireFrame_1++;
			if (fireFrame_1 > 1) {
				fireFrame_1 = 0;
				fireFrame = 0;
			}

		}
	}

	/************************************************************************
	 * Effect의 그림과 좌표를 설정한다. Animation을 Control한다.
	 ************************************************************************/
	public void DrawEffect() {
		for (int i = 0; i < EFFECT_MAX; i++) {
			CEffect eff = m_arrEffect[i];
			if (eff == null)
				continue;
			// Effects with type 4 are skipped here, so their frame counter never moves and this
			// loop never frees them.
			if (eff.m_byRegNum == 4)
				continue;

			// The frame count goes up before drawing, so the first even check in cases 1 and 2
			// holds on the second call.
			eff.m_byCurFrame++;
			Image mirroImg;
			switch (eff.m_byRegNum) {
			case 1:
			case 9:
			case 10:
			case 11:
			case 12:
			case 14:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(mirroImg,
						eff.m_nCenterX - mirroImg.getWidth() / 2, eff.m_nCenterY
								- mirroImg.getHeight() / 2);
				// 동작을 결정한다.(현재 프레임을 확인 + 업데이트)
				if (eff.m_byCurFrame % 2 == 0)
					eff.m_byMoveCount++;
				break;
			case 2:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(mirroImg, eff.m_nCenterX, eff.m_nCenterY);
				// 동작을 결정한다.(현재 프레임을 확인 + 업데이트)
				if (eff.m_byCurFrame % 2 == 0)
					eff.m_byMoveCount++;
				break;
			case 3:
			case 7:
			case 8:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(
						mirroImg,
						eff.m_nCenterX + m_arrEff7_OffsetXY[eff.m_pParent.m_byDir * 2],
						eff.m_nCenterY
								+ m_arrEff7_OffsetXY[eff.m_pParent.m_byDir * 2 + 1]);
				eff.m_byMoveCount++;
				break;
			case 5:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// Two directions share one offset pair, and a direction whose value mod 4 is 1
				// moves on to the next pair; direction 5 uses pair 3.
				int index = eff.m_pParent.m_byDir / 2;
				if (eff.m_pParent.m_byDir % 4 == 1)
					index++;
				// 그림을 그린다.
				m_pMain.MoDrawImg(
						mirroImg,
						eff.m_nCenterX + m_arrEff5_OffsetXY[index * 2],
						eff.m_nCenterY + m_arrEff5_OffsetXY[index * 2 + 1]);
				// The image steps on frames 2, 5, 8 and so on, once every three calls.
				if (eff.m_byCurFrame % 3 == 2)
					eff.m_byMoveCount++;
				break;
			case 6:
				// 그림을 그린다.
				mirroImg = m_nEffectImage[eff.m_byImgNum][eff.m_byMoveCount];
				// 그림을 그린다.
				m_pMain.MoDrawImg(mirroImg, eff.m_nCenterX, eff.m_nCenterY - 20);
				eff.m_byMoveCount++;
				break;
			case 13:
				// For nine steps two copies, one mirrored, spread out 5 pixels per step on each
				// side; at step 9 each copy is replaced by a type 1 effect at its final place.
				if (eff.m_byMoveCount < 9) {
					mirroImg = m_nEffectImage[eff.m_byImgNum][0];
					m_pMain.MoDrawImg(mirroImg, eff.m_nCenterX
							- (eff.m_byMoveCount + 1) * 5, eff.m_nCenterY
							- (eff.m_byMoveCount + 1) * 5);
					m_pMain.MoDrawImgMirror(mirroImg, eff.m_nCenterX
							+ (eff.m_byMoveCount + 1) * 5 + mirroImg.getWidth(),
							eff.m_nCenterY - (eff.m_byMoveCount + 1) * 5);
				} else if (eff.m_byMoveCount == 9) {
					mirroImg = m_nEffectImage[eff.m_byImgNum][0];
					createEffect(null, (byte) 1, (byte) 0,
							(eff.m_nCenterX + mirroImg.getWidth() / 2)
									- (eff.m_byMoveCount + 1) * 5,
							(eff.m_nCenterY + mirroImg.getHeight() / 2)
									- (eff.m_byMoveCount + 1) * 5);
					mirroImg = m_nEffectImage[eff.m_byImgNum][0];
					int i1 = (eff.m_nCenterX + mirroImg.getWidth() / 2)
							+ (eff.m_byMoveCount + 1) * 5;
					createEffect(null, (byte) 1, (byte) 0,
							i1 + mirroImg.getWidth(), (eff.m_nCenterY + mirroImg
									.getHeight() / 2)
									- (eff.m_byMoveCount + 1) * 5);
				}
				eff.m_byMoveCount++;
				break;
			default:
				break;
			}
			// An effect is freed once its step count reaches its maximum, so the image table for
			// it must hold that many frames.
			if (eff.m_byMoveCount >= eff.m_byMaxActionCount) {
				m_arrEffect[i] = null;
			}
		}

	}

	void drawFlyMon20_ls(TEnemy tCha, int x, int y, byte[] _xOff,
			byte[] _yOff, int col) {
		Image img;
		// The pose comes from the move count less the direction value; counts 5 to 9 keep the
		// third image and only move it down.
		int xx, yy, nCount = tCha.m_nMoveCount - tCha.m_byDir;
		boolean bFlip = false;
		// Above tile row 440 the monster faces the other way past X 100; at or below it, it is
		// mirrored unless the row is exactly 456.
		if (tCha.m_nTileY < 440) {
			if (x > 1600 / 16)
				bFlip = true;
		} else if (tCha.m_nTileY != 456)
			bFlip = true;

		img = m_nMonImage_ls[col + 0];
		xx = x + _xOff[0];
		yy = y + _yOff[0];
		switch (nCount) {
		case 2:
		case 3:
			img = m_nMonImage_ls[col + 1];
			xx = x + _xOff[1];
			yy = y + _yOff[1];
			break;
		case 4:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[2];
			break;
		case 5:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[3];
			// Case 5 draws once here unmirrored and again below, so a mirrored monster shows both
			// ways in this pose.
			m_pMain.MoDrawImg(m_nMonImage_ls[col + 2], x + _xOff[2], y
					+ _yOff[3]);
			break;
		case 6:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[4];
			break;
		case 7:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[5];
			break;
		case 8:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[6];
			break;
		case 9:
			img = m_nMonImage_ls[col + 2];
			xx = x + _xOff[2];
			yy = y + _yOff[7];
			break;
		default:
			break;
		}
		if (!bFlip)
			m_pMain.MoDrawImg(img, xx, yy);
		else
			m_pMain.MoDrawImgMirror(img, xx, yy);
	}

	/**
	 * Draws one enemy at screen position (x, y). m_byRegNum picks the drawing branch and m_imgNum
	 * picks the row in m_nMonImage. Most branches draw only in state 1 (moving) or state 4 (born),
	 * as their own comments note. Other states draw nothing, apart from the cases that check no
	 * state at all.
	 */
	public void DrawEnemyAniCha(TEnemy tCha, int x, int y) {

		Image pImage = null;
		int iMonNum = tCha.m_imgNum;

		// 判断在哪个图片数组里

		int nIndex = tCha.m_byRegNum;

		switch (nIndex) {
		default:
			break;

		case 36: // 特殊货车

			pImage = m_nMonImage[iMonNum][0]; // 主车体的显示

			// On maps that end at tile row 1028 or later, the clip is first widened to the whole
			// screen, so the truck body is not cut off by an earlier work-area clip.
			if (m_nEndTileY >= 1028)
			{
				ZoneMain.m_Graphics.setClip(0, 0, MainActivity.Width,
						MainActivity.Height);
			}

			m_pMain.MoDrawImg(pImage, x, y, 20);

			// The overlay image shows for 6 of every 12 frames, which makes it blink.
			if (m_nFrameCount % 12 < 6)
			{
				m_pMain.MoDrawImg(m_nMonImage[iMonNum][1], x + 40, y + 128,
						20);

			}

			// Resets the clip to the work area, as other branches expect.
			m_pMain.MoSetClip(0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight);

			break;

		case 1: // 甲虫
		{
			if (tCha.m_byState != 0 && tCha.m_byState != 1
					&& tCha.m_byState != 4 && tCha.m_byState != 12
					&& tCha.m_byState != 13)
				break;

			int pal;
			if (tCha.m_byState == 4) {
				pal = 7;
			} else {
				// The palette number is held in the thousands digit of m_nSpec. For example, 3042
				// gives palette 3.
				pal = tCha.m_nSpec / 1000;
			}

			// Turns the direction half a circle and adds 32. For example, m_byDir 3 gives (3+8)%16
			// = 11, then 11+32 = frame 43. The image row must hold at least 48 frames for this to
			// stay in range.
			int grp = (tCha.m_byDir + 8) % 16 + 32;
			if (tCha.m_byState == 1) {
				// While moving, each of the 16 directions has two frames, chosen by m_nMoveCount.
				// For example, dir 3 with count 1 gives 11*2+1 = frame 23. This assumes
				// m_nMoveCount is 0 or 1.
				grp = (tCha.m_byDir + 8) % 16 * 2 + tCha.m_nMoveCount;
			}
			if (tCha.m_byState == 12) {
				grp = 40;
			}
			if (tCha.m_byState == 13) {
				grp = tCha.m_nMoveCount + 16;
			}

			pImage = m_nMonImage[iMonNum][grp];

			// 记录该帧当前所用的调色板
			if (m_pMain.mon1_BasePal == pal) {
				if (m_pMain.mon1_BasePal != m_BaseMon1Pal[grp]) {
					m_BaseMon1Pal[grp] = m_pMain.mon1_BasePal;
				}
			} else if (pal == 5) {
				if (m_BaseMon1Pal[grp] != 5) {
					m_BaseMon1Pal[grp] = 5;
				}
			}

			m_pMain.MoDrawImg(pImage, x, y);
		}
			break;

		case 2: // 死虫
		case 30:
		{
			if (tCha.m_byState != 0 && tCha.m_byState != 4)
				break;

			// m_byDir is used directly as the frame index here. The born state uses the 16 frames
			// after it, so the row needs m_byDir+16 frames.
			int nStaFrame = tCha.m_byDir;
			if (tCha.m_byState == 4) {
				nStaFrame += 16;
			}

			pImage = m_nMonImage[iMonNum][nStaFrame];

			if (nIndex == 30) {
				if (tCha.m_nSpec == 0) {
					m_pMain.MoDrawImg(m_imgBoard[1], x - 13, y - 2);
				} else {
					m_pMain.MoDrawImg(m_imgBoard[0], x + 1, y + 20);
				}
				m_pMain.MoDrawImg(pImage, x, y);
			} else if (tCha.m_nSpec == 0) {
				m_pMain.MoDrawImg(m_imgBoard[0], x, y + 16);
				// Bottom-aligns the body to y+32, so images of different heights all stand on the
				// board drawn at y+16.
				m_pMain.MoDrawImg(pImage, x, y + 32 - pImage.getHeight());
			} else {
				m_pMain.MoDrawImg(pImage, x, y - 11);
			}
		}
			break;

		case 3: // 仙人棒
		case 4: // 恐虫
		case 13:
		case 53:

			if ((tCha.m_byState == 1)
					|| (tCha.m_byState == 4)) {

				int nStaFrame = 0;

				// nIndex 30 is handled by the earlier case and never reaches this branch. So only
				// 53 looks up an offset frame, and the others always use frame 0.
				if (nIndex == 30) {
					nStaFrame = m_arrByMon30_OffsetInfo[tCha.m_byDir / 2];
				}

				if (nIndex == 53) {
					// The table has one entry for every two directions. With m_byDir below 16,
					// that is 8 entries.
					nStaFrame = m_arrByMon53_OffsetInfo[tCha.m_byDir / 2];
				}

				pImage = m_nMonImage[iMonNum][nStaFrame];

				if (nIndex == 30) {
					if ((tCha.m_byDir == 2) || (tCha.m_byDir == 6)
							|| (tCha.m_byDir == 12)) // 运用镜象方处理法
					{
						m_pMain.MoDrawImgMirror(pImage, x, y);

					} else {
						m_pMain.MoDrawImg(pImage, x, y);
					}

				} else

				if (nIndex == 53) {
					if ((tCha.m_byDir == 14) || (tCha.m_byDir == 10)
							|| (tCha.m_byDir == 12)) // 运用镜象方处理法
					{
						m_pMain.MoDrawImgMirror(pImage, x, y);

					} else {
						m_pMain.MoDrawImg(pImage, x, y);
					}

				} else {
					m_pMain.MoDrawImg(pImage, x, y);
				}

			}

			break;

		case 18: // 精灵
			
			if( tCha.m_byState == 1 || tCha.m_byState == 4 )
			{
				// This 22-frame cycle runs on the global frame counter, so every sprite of this
				// kind animates in step. Over frames 8..16 index1 steps 2,3,4..4,3,2, which opens
				// and closes the part.
				int temp = m_nFrameCount % 22;
				
				int index0 = 0;
				int index1 = 0;
				int index2 = 0;
				
				if( temp < 8 || temp > 16 )
				{
					index1 = 1;
				}
				else
				{
					if( temp == 8 || temp == 16 )
					{
						index1 = 2;
					}
					else if( temp == 9 || temp == 15 )
					{
						index1 = 3;
					}
					else
					{
						index1 = 4;
					}
				}
				
				// The second part plays the same pattern later in the cycle, over frames 13..21,
				// so the two halves move one after the other.
				if( temp < 13 )
				{
					index2 = 1;
				}
				else
				{
					if( temp == 13 || temp == 21 )
					{
						index2 = 2;
					}
					else if( temp == 14 || temp == 20 )
					{
						index2 = 3;
					}
					else
					{
						index2 = 4;
					}
				}
				
				// The born-state frames sit 5 entries after the moving frames, so each row is laid
				// out as 0..4 then 5..9.
				if( tCha.m_byState == 4 )
				{
					index0 += 5;
					index1 += 5;
					index2 += 5;
				}
				
				if( tCha.m_nSpec == 0 )
				{
					// The clip height is derived from the map's end row, at 8 pixels per tile. For
					// example, with m_nEndTileY 400 the height is (400-345)*8 = 440. This hides
					// the part of the sprite below that line.
					m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, ( m_nEndTileY - 345 ) * 8 );
				}
				else if( tCha.m_nSpec == 2 )
				{
					m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, ( m_nEndTileY - 413 ) * 8 );
				}
				else if( tCha.m_nSpec == 3 )
				{
					if( tCha.m_byMoveStep != 4 )
					{
						m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, ( m_nEndTileY - 413 ) * 8 );
					}
					else
					{
						// With m_nSpec 3 and m_byMoveStep 4, the clip switches to hide what lies
						// above row m_nEndTileY-403 instead of below it.
						m_pMain.MoSetClip( 0, ( m_nEndTileY - 403 ) * 8, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight );
					}
				}
				
				m_pMain.MoDrawImg( m_nMonImage[iMonNum][index0], x, y, 20 );
				
				Image img = m_nMonImage[iMonNum][index1];
				
				int iTempWidth = img.getWidth();
				int iTempHeight = img.getHeight();
				// Transform 2 draws the part mirrored so its right edge meets x+24. The part drawn
				// at 297 starts at that same x+24, so together they form a symmetric pair.
				m_pMain.ModrawRegion(img, 0, 0, iTempWidth, iTempHeight, 2, x + 24 - iTempWidth, y - iTempHeight, 20 );
				
				img = m_nMonImage[iMonNum][index2];
				
				m_pMain.MoDrawImg( img, x + 24, y - img.getHeight(), 20 );
				
				// Restores the full work area. Without this, every later draw in the frame would
				// stay clipped.
				m_pMain.MoSetClip( 0, 0, m_pMain.m_nWorkWidth, m_pMain.m_nWorkHeight );		
			}
			
			break;
		case 51: // 小车
			pImage = m_nMonImage[iMonNum][0];

			switch (tCha.m_nSpec) {
			case 0:
				m_pMain.MoDrawImg(pImage, x, y);
				break;

			case 3:
				// m_byDir is used as a tile column, at 8 pixels per tile, to anchor the clipped
				// strip of the car image.
				m_pMain.MoDrawImgClip(pImage, // 左
						tCha.m_byDir * 8, y, tCha.m_byDir * 8 - x
								+ 16, 0, 48, pImage.getHeight());
				break;

			case 1:
				m_pMain.MoDrawImgClip(pImage, tCha.m_byDir * 8, y,
						tCha.m_byDir * 8 - x,
						0, 64, pImage.getHeight());
				break;

			case 4:
				m_pMain.MoDrawImgClip(pImage, tCha.m_byDir * 8 + 56,
						y, 56, 0, pImage.getWidth() - 56, pImage.getHeight());
				break;
			case 2:
				m_pMain.MoDrawImg(pImage, x, y);
				break;
			}

			break;
			
		case 59: // 蜈蚣镖
			pImage = m_nMonImage[iMonNum][0];
			switch (tCha.m_nSpec) {
			// 展开动作
			case 1:
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 23) {
						pImage = m_nMonImage[iMonNum][0];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 8
							|| tCha.m_nMoveCount == 20) {
						pImage = m_nMonImage[iMonNum][1];
					} else if (tCha.m_nMoveCount == 9 || tCha.m_nMoveCount == 10
							|| tCha.m_nMoveCount == 19) {
						pImage = m_nMonImage[iMonNum][2];
					} else if (tCha.m_nMoveCount >= 11
							&& tCha.m_nMoveCount <= 18) {
						pImage = m_nMonImage[iMonNum][3];
					}
				}

				m_pMain.MoDrawImg(pImage, x, y);
				break;
			// 下打动作
			case 2:
				pImage = m_nMonImage[iMonNum][5];
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 15) {
						pImage = m_nMonImage[iMonNum][5];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 14) {
						pImage = m_nMonImage[iMonNum][6];
					} else if (tCha.m_nMoveCount >= 8 && tCha.m_nMoveCount <= 13) {
						pImage = m_nMonImage[iMonNum][7];
					}
				}
				m_pMain.MoDrawImg(pImage, x, y);

				break;
			// 上打动作
			case 3:
				pImage = m_nMonImage[iMonNum][5];
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 15) {
						pImage = m_nMonImage[iMonNum][5];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 14) {
						pImage = m_nMonImage[iMonNum][6];
					} else if (tCha.m_nMoveCount >= 8 && tCha.m_nMoveCount <= 13) {
						pImage = m_nMonImage[iMonNum][7];
					}
				}
				m_pMain.MoDrawImgMirror(pImage, x, y);

				break;
			// 下击挂亡动作
			case 4:
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					// This condition can never be true, since a count cannot be both 6 or less and
					// 10 or more. So with m_nFlag 1 this branch draws nothing.
					if (tCha.m_nMoveCount <= 6 && tCha.m_nMoveCount >= 10) {
						pImage = m_nMonImage[iMonNum][4];
						m_pMain.MoDrawImg(pImage, x, y);
					}
				}else {
					pImage = m_nMonImage[iMonNum][4];
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;
			}
			break;
		case 60: // 蜈蚣悬浮镖	
			pImage = m_nMonImage[iMonNum][0];
			
					// 展开动作
				if (tCha.m_nFlag == 1) // 伸展动作
				{
					if (tCha.m_nMoveCount == 6 || tCha.m_nMoveCount == 13) {
						pImage = m_nMonImage[iMonNum][1];
					} else if (tCha.m_nMoveCount == 7 || tCha.m_nMoveCount == 12) {
						pImage = m_nMonImage[iMonNum][2];
					} else if (tCha.m_nMoveCount >= 8 && tCha.m_nMoveCount <= 11) {
						pImage = m_nMonImage[iMonNum][3];
					}									
				}
				m_pMain.MoDrawImg(pImage, x, y);
			break;		
			
		case 61: // 传送点
			// The last decimal digit of m_nSpec chooses the frame.
			pImage = m_nMonImage[iMonNum][tCha.m_nSpec % 10];
			m_pMain.MoDrawImg(pImage, x, y);

			break;

		case 32: // 甲壳闪

		case 35: // 毛毛虫

		case 6: // 磊子猴

		case 39: // 烛龙

		case 16: // 磁铁

		case 7: // 金钢像
		case 14: // ba壁虎

		case 31: // 钉子刺
		case 34: // 钉子刺
		case 33: // 钟乳石
		case 63: // 钟乳石

		case 28: // 拍壳怪

		case 10: // 太阳龙
		case 19: // 触龙
		case 49: // 水龙
		case 42: // 风龙

		case 29:
		case 62:
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			// 移动或者出生
			// 计算图片 ID
			int nStaFrame = 0;

			if ((tCha.m_byState == 4)) {
				// The born-frame offset is read from m_byMonDB_Info, which holds 11 bytes per reg
				// number. Byte 1 of each record is the offset. For example, reg 7 reads entry 78.
				nStaFrame += ZoneMain.m_byMonDB_Info[tCha.m_byRegNum * 11 + 1];
			}

			{
				pImage = m_nMonImage[iMonNum][nStaFrame];
			}

			// Compares the image row iMonNum, not the reg number, with 6.
			if (iMonNum == 6
					&& m_pMain.m_nCurrentStage == 1) { // 第二关时的处理
				// 猴子应用的是镜象方法
				m_pMain.MoDrawImgMirror(pImage, x, y);

			} else {
				m_pMain.MoDrawImg(pImage, x, y);
			}
		}
		// This overlay runs even when the state check above drew nothing. The frame counter cycles
		// 0..11, giving frames 2 for counts 0..5 and 3 for counts 6..11.
		if (nIndex == 16) // 磁铁 叠加物
		{
			int temp = (tCha.m_nMoveCount % 12) / 6;
			pImage = m_nMonImage[iMonNum][temp + 2];
			m_pMain.MoDrawImg(pImage, x + 28, y + 16);
		} else if (nIndex == 39) {
			if (tCha.m_byState == 2 || tCha.m_byState == 3)
			{
				pImage = m_nMonImage[iMonNum][0];
				m_pMain.MoDrawImg(pImage, x, y);
			} else {
				// mosl is the number of segments. The segments are 32 pixels apart, and nothing is
				// drawn when mosl is 0.
				for (int i = 0; i < tCha.mosl; i++) {
					pImage = m_nMonImage[iMonNum][1];
					m_pMain.MoDrawImg(pImage, x + 12 + i * 32, y + 10);
					if (tCha.head) {
						// The later tests win, so a count divisible by 8 gives frame 3, and so on.
						// When the count passes 10, the head flash stops and the counter is reset.
						// Note that this method writes to tCha.
						if (tCha.mostercount % 2 == 0) {
							num = 0;
						}
						if (tCha.mostercount % 4 == 0) {
							num = 1;
						}
						if (tCha.mostercount % 6 == 0) {
							num = 2;
						}
						if (tCha.mostercount % 8 == 0) {
							num = 3;
						}
						if (tCha.mostercount > 10) {
							num = 0;
							tCha.head = false;
							tCha.mostercount = 0;
						}

						pImage = m_imgDGMapFire5[num];
						m_pMain.MoDrawImg(pImage, tCha.mosl * 28 + x, y);
						tCha.mostercount++;
					}
				}
			}
		} else if (nIndex == 63) { // mon63

			if (tCha.m_byState == 2) {
				pImage = m_nMonImage[iMonNum][0];

				m_pMain.MoDrawImg(pImage, x, y);
			} else {
				int tempsByte = 0;
				if (tCha.m_byState == 4) {
					tempsByte = 2;
				}

				// 闪烁显示
				if ((m_nFrameCount % 4) / 2 == 0) {
					pImage = m_nMonImage[iMonNum][1 + tempsByte];
					m_pMain.MoDrawImg(pImage, x + 9, y + 16);
				}

			}
		}

		break;

		case 43: // 怪43

			// Skips drawing when the sprite is more than 70 pixels above the top of the screen.
			if (tCha.m_nScrY < -70
					|| ((tCha.m_byState != 1) && (tCha.m_byState != 4)))
				break;

		{

			// 移动或者出生
			// 计算图片 ID

			int temp = m_nFrameCount % 22;
			int nStaFrame = 0;
			int topIndex = 0;

			if (m_nFrameCount % 10 < 5)
				nStaFrame = 0;
			else
				nStaFrame = 1;

			if (temp < 8 || temp > 16)
			{
				topIndex = 2;
			} else {
				if (temp == 8 || temp == 16) {
					topIndex = 3;
				} else if (temp == 9 || temp == 15) {
					topIndex = 4;
				} else {
					topIndex = 5;
				}
			}

			int boBoIndex = 0;

			if (temp < 13) {

				boBoIndex = 2;
			} else {
				if (temp == 13 || temp == 21) {
					boBoIndex = 3;
				} else if (temp == 14 || temp == 20) {
					boBoIndex = 4;

				} else {
					boBoIndex = 5;

				}
			}

			if (tCha.m_byState == 4) {
				nStaFrame += 6;
				topIndex += 6;
				boBoIndex += 6;
			}

			// 画身体

			pImage = m_nMonImage[iMonNum][nStaFrame];
			{
				// The body is drawn twice, once normally and once mirrored, meeting at x+30, to
				// form a symmetric whole.
				m_pMain.MoDrawImg(pImage, x + 30 - pImage.getWidth(), y + 30);
				m_pMain.MoDrawImgMirror(pImage, x + 30, y + 30);
			}

			// 画头顶

			pImage = m_nMonImage[iMonNum][topIndex];
			{
				int iTempWidth = pImage.getWidth();
				int iTempHeight = pImage.getHeight();

				m_pMain.MoDrawImg(pImage, x + 30 - iTempWidth, y + 30
						- iTempHeight);
			}
			// 画底座

			pImage = m_nMonImage[iMonNum][boBoIndex];
			{

				m_pMain.MoDrawImgMirror(pImage, x + 30, y + 30
						- pImage.getHeight());

			}
		}

		break;

		case 24: // 怪24
		{

			if ((tCha.m_byState != 1) && (tCha.m_byState != 4))
				break;

			// 移动或者出生
			// 计算图片 ID

			int mon24TempIndex = 0;

			// Cycles through 0,1,2,1 every 3 frames, so the motion plays back and forth. The born
			// frames are 3 entries further on.
			mon24TempIndex = m_nFrameCount / 3 % 4;

			if (mon24TempIndex == 3) {
				mon24TempIndex = 1;
			}

			if (tCha.m_byState == 4) {
				mon24TempIndex += 3;
			}

			{
				pImage = m_nMonImage[iMonNum][mon24TempIndex];
				m_pMain.MoDrawImg(pImage, x, y);
			}
		}

			break;

		case 17: // 金钢像,像射击
		case 9: // 富贵
		{

			if (tCha.m_byState != 1 && tCha.m_byState != 4) {
				break;
			}

			int nstaFrame = 0;

			if( tCha.m_byRegNum == 9 )
			{
				// Reg 9 animates from its own move count. Reg 17 uses the global counter and
				// changes frame every 8 frames.
				nstaFrame = tCha.m_nMoveCount % 4 / 2;
			}
			else
			{
				nstaFrame = m_nFrameCount % 16 / 8;
			}
			
			if( tCha.m_byState == 4 )
			{
				nstaFrame += 2;
			}
			
			Image imgTemp = m_nMonImage[iMonNum][nstaFrame];
			
			// 画身体
			m_pMain.MoDrawImg( imgTemp, x, y );

			// 画叠加物
			if( tCha.m_byRegNum == 17 )
			{
				// The muzzle flash shows only during the last tick or two before a shot.
				if( tCha.m_byShootTime <= 1 )
				{
					m_pMain.MoDrawImg( m_nEffectImage[1][0], x + 6, y + 13 );
				}
			}
		}
			
			break;

		case 20: // 蝎子
		{
			int j = 0; // m_nMonImage_ls 中的起始下标

			int r20 = tCha.m_nSpec/1000;

			// The thousands digit of m_nSpec picks the palette. Palette 4 uses the second set of
			// images in m_nMonImage_ls, which starts at entry 3.
			if (r20 == 4)
			{
				j = 3;
			}

			if (tCha.m_byState == 9)			
			{	
				// Tile row 456 is the one spot where the scorpion is drawn facing the other way.
				if (tCha.m_nTileY != 456){			
				pImage = m_nMonImage_ls[j + 0];
				m_pMain.MoDrawImgMirror(pImage, x + m_M20_OffX_Two[0], y + m_M20_OffY_Two[0]);
				} else {
			pImage = m_nMonImage_ls[j + 0];
			m_pMain.MoDrawImg(pImage, x + m_M20_OffX_Two[0], y + m_M20_OffY_Two[0]);
				}
			}
			
			if (tCha.m_byState == 14) 
			{
				// Above tile row 440 the first flight offset tables are used, and the second ones
				// below it.
				if (tCha.m_nTileY < 440)  {
					drawFlyMon20_ls(tCha, x, y, m_M20_OffX, m_M20_OffY, j);
			}else {
					drawFlyMon20_ls(tCha, x, y, m_M20_OffX_Two, m_M20_OffY_Two, j);	
				}		
							
			}
			
			// States 9 and 14 have already drawn above and end here. Only states 0, 1 and 4 go on
			// to the main body.
			if ((tCha.m_byState != 0) && (tCha.m_byState != 1) && (tCha.m_byState != 4))
				break;
			
			int tempsByte20 = 0;

			 tempsByte20 = tCha.m_byDir / 2 + 32;
			 
			if (tCha.m_byState == 1) {
				tempsByte20 = tCha.m_byDir * 2 + tCha.m_nMoveCount;
			}

			// Wraps the index to the 40 frames in the row. For example, dir 15 while moving with
			// count 1 gives 31, and dir 19 would give 39.
			tempsByte20 = tempsByte20 % 40;

			// 记录该帧当前所用的调色板
			if ( m_pMain.mon20_BasePal == r20)
			{			
				if ( m_pMain.mon20_BasePal != m_BaseMon20Pal[tempsByte20])
				{
					m_BaseMon20Pal[tempsByte20] = m_pMain.mon20_BasePal;
				}
			}

			pImage = m_nMonImage[iMonNum][tempsByte20];
			
			m_pMain.MoDrawImg(pImage, x, y);	
		}
			break;

		case 5: // 青蛙

			if (((tCha.m_byState == 4)) || (tCha.m_byState == 1)) {
				
				int nStaFrame = 0;
				
				// The later tests override the earlier ones. A count divisible by 6 gives 4, by 4
				// gives 3, and other even counts give 2. Odd counts keep frame 0, and the born
				// state always uses frame 1.
				if (tCha.m_nMoveCount % 2 == 0 )  // 动作一:起
				{
					nStaFrame = 2;
				}
				
				if (tCha.m_nMoveCount % 4 == 0 )  // 动作二:收
				{
					nStaFrame = 3;
				}
				
				if (tCha.m_nMoveCount % 6 == 0 )   // 动作三:跳
				{
					nStaFrame = 4;
				}

				if (tCha.m_byState == 4) {
					nStaFrame = 1;
				}
				
			
				pImage = m_nMonImage[iMonNum][nStaFrame];			
				
				if (iMonNum == 6 && m_pMain.m_nCurrentStage == 1) { // 第二关时的处理
					
					m_pMain.MoDrawImgMirror(pImage, x, y);

				} else {

					m_pMain.MoDrawImg(pImage, x, y);
				}
			}
			break;

		case 11: // 地雷
		{
			if( tCha.m_byState != 1 && tCha.m_byState != 4 )
			{
				break;
			}
			
			int nStaFrame = 0;
			// This reads the shared data byte m_byMon11[7], so all mines switch frames together.
			// Tens digit 1 selects frame 1.
			if( m_byMon11[7] / 10 == 1 )
			{
				nStaFrame = 1;
			}
			
			if( tCha.m_byState == 4 )
			{
				nStaFrame += 2;
			}
			
			m_pMain.MoDrawImg( m_nMonImage[iMonNum][nStaFrame], x, y );
			
			if( m_byMon11[6] <= 1 )
			{
				m_pMain.MoDrawImg( m_nEffectImage[10][0], x + 14, y + 17 );
			}
		}

			break;

		case 12:
		{
			if( tCha.m_byState != 1 && tCha.m_byState != 4 )
			{
				break;
			}

			int nStaFrame = 0;
			if( m_nFrameCount % 24 < 12 )
			{
				nStaFrame = 1;
			}

			if( tCha.m_byState == 4 )
			{
				nStaFrame += 2;
			}

			// For early move steps, drawing is clipped to the left 192 pixels. The clip is not
			// restored here.
			if( tCha.m_byMoveStep <= 4 )
			{
				m_pMain.MoSetClip( 0, 0, 192, m_pMain.m_nWorkHeight );
			}

			m_pMain.MoDrawImg( m_nMonImage[iMonNum][nStaFrame], x, y, 20 );

			if( tCha.m_byShootTime <= 1 )
			{
				m_pMain.MoDrawImg( m_nEffectImage[1][0], x + 16, y + 24 );
			}
		}

			break;

		case 15: // 惊奇
		{
			if (!((tCha.m_byState == 1) || (tCha.m_byState == 4)))
				break;

			int nStaFrame = 0;

			int r15;

			if ((tCha.m_byState == 4)) {
			 r15 = 2;
			} else {
				r15 = tCha.m_nSpec/1000;
			}

			// Each kind, picked by the thousands digit of m_nSpec, has 4 frames. The born state
			// uses the third group. The frame inside the group comes from the shared byte
			// m_byMon15[1].
			nStaFrame = ((r15) * 4) + m_byMon15[1];

			{
				pImage = m_nMonImage[iMonNum][nStaFrame];
				m_pMain.MoDrawImg(pImage, x, y );
	

			// 蜂房释放蜜蜂
			{
				if (tCha.m_byShootTime <= 1) {
					m_pMain.MoDrawImg(m_nEffectImage[1][0], x + 15, y + 9);
				}

			}
			}
		}
			break;

		case 21: // 蜈蚣
		{
			if (tCha.m_byState != 1 && tCha.m_byState != 4)
				break;

			int nStaFrame = 0;
			if (tCha.m_byState == 4) {
				nStaFrame = 1;
			}

			pImage = m_nMonImage[iMonNum][nStaFrame];
			m_pMain.MoDrawImg(pImage, x, y);

			// The glow drawn on both sides shows only at 5 life or more, and wobbles 1 pixel every
			// 2 frames.
			if (tCha.m_nLife >= 5) {
				int off = 0;
				if (m_nFrameCount / 2 % 2 == 0) {
					off = 1;
				}
				m_pMain.MoDrawImg(m_nEffectImage[12][0], x - 3 + off, y - 1);
				m_pMain.MoDrawImgMirror(m_nEffectImage[12][0], x + 30 - off, y - 1);
			}
		}
			break;

		case 45: // 飞蛋
			if ((tCha.m_byState == 1) || (tCha.m_byState == 4)) {
				pImage = m_nMonImage[iMonNum][0];
				m_pMain.MoDrawImg(pImage, x, y);

				int nStaFrame = 0;

				// Move counts 14..19 give frames 1,2,3,3,2,1, so the overlay grows and then
				// shrinks. Counts up to 13 show only the shell.
				if (tCha.m_nMoveCount > 18) {
					nStaFrame = 1;
				} else if (tCha.m_nMoveCount > 17) {
					nStaFrame = 2;
				} else if (tCha.m_nMoveCount > 16) {
					nStaFrame = 3;
				} else if (tCha.m_nMoveCount > 15) {
					nStaFrame = 3;
				} else if (tCha.m_nMoveCount > 14) {
					nStaFrame = 2;
				} else if (tCha.m_nMoveCount > 13) {
					nStaFrame = 1;
				} else {
					break;
				}
				pImage = m_nMonImage[iMonNum][nStaFrame];
				m_pMain.MoDrawImg(pImage, x + 9, y + 13);

			}
			break;

		case 44: // 波波

			if ((tCha.m_byState != 1) && (tCha.m_byState != 4))
				break;

			pImage = m_nMonImage[iMonNum][tCha.m_nMoveCount % 3];
			
			// When the top flag is set and m_nFlag is 2, a special draw using the delay count is
			// used in place of the normal draw.
			if( bMon44Top && tCha.m_nFlag == 2 )
			{
				m_pMain.MoDrawImgFor44( pImage, x, y, tCha.m_nDelayCount );
				break;				
			}
			m_pMain.MoDrawImg( pImage, x, y );
			
			break;

		case 46: // 沙威玛
			if (tCha.m_byState == 1 || tCha.m_byState == 4) {
				int add = 0;
				if( tCha.m_byState == 4 )
				{
					add = 6;
				}
				
				m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+0], x, y );
				m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+4], x + 40, y + 37 );
				
				// After count 8 the second claw and the head are added. The middle part steps
				// through frames 1..3 as the count passes 4, 7 and 10.
				if( tCha.m_nMoveCount > 8 )
				{
					m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+4], x - 2,  y + 37 );
					m_pMain.MoDrawImg( m_nMonImage[iMonNum][add+5], x + 3,  y + 4 );
				}
				
				if( tCha.m_nMoveCount > 10 )
				{
					m_pMain.MoDrawImg(m_nMonImage[iMonNum][add+3], x + 12, y + 8 );
				}
				else if( tCha.m_nMoveCount > 7 )
				{
					m_pMain.MoDrawImg(m_nMonImage[iMonNum][add+2], x + 12, y + 8 );
				}
				else if( tCha.m_nMoveCount > 4 )
				{
					m_pMain.MoDrawImg(m_nMonImage[iMonNum][add+1], x + 12, y + 8 );
				}
			}
			break;

		case 47:
		case 48: // crazy 机器人
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int nstaFrame0 = 0;

			nstaFrame0 = (m_nFrameCount / 5) % 2;
			pImage = m_nMonImage[iMonNum][nstaFrame0];
			m_pMain.MoDrawImg(pImage, x, y);
		}
		break;
		case 52: { // 掌状飞刀
			pImage = m_nMonImage[iMonNum][0];
			{
				m_pMain.MoDrawImg(pImage, x, y);
				switch (tCha.m_nMoveCount) {
				case 0:
					// 攻击动作一
					pImage = m_nMonImage[iMonNum][1];
					// On the right half of the screen, past x 100, the first attack frame is
					// mirrored.
					if( x > 100 )
					{
						m_pMain.MoDrawImgMirror(pImage, x + m_arrByMon52_OffsetX[1], y + m_arrByMon52_OffsetY[1] );
					}
					else
					{
						m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[1], y + m_arrByMon52_OffsetY[1] );
					}
					break;
				case 1:
				case 2:
					pImage = m_nMonImage[iMonNum][2];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				case 3:
				case 4:
					pImage = m_nMonImage[iMonNum][3];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					// Counts 5..9 draw only the base.
					pImage = null;
					break;
				case 10:
				case 11:
					pImage = m_nMonImage[iMonNum][3];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				case 12:
				case 13:
					pImage = m_nMonImage[iMonNum][2];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[2], y + m_arrByMon52_OffsetY[2] );
					break;
				default:
					// 攻击动作二
					pImage = m_nMonImage[iMonNum][4];
					m_pMain.MoDrawImg(pImage, x + m_arrByMon52_OffsetX[1], y + m_arrByMon52_OffsetY[1] );
					break;
				}
			}
		}
			break;

		case 54:
		{
			if (tCha.m_byState != 1 && tCha.m_byState != 4)
				break;

			// The 4-frame cycle picks the top frame from 1..4. Frame 5 flashes only on phase 1. It
			// is drawn before the body, so it appears behind it.
			int n4Frame = m_nFrameCount % 4;
			if (n4Frame == 1) {
				m_pMain.MoDrawImg(m_nMonImage[iMonNum][5], x + 9, y + 6);
			}

			pImage = m_nMonImage[iMonNum][0];
			m_pMain.MoDrawImg(pImage, x, y);
			m_pMain.MoDrawImgMirror(pImage, pImage.getWidth() + x, y);

			pImage = m_nMonImage[iMonNum][n4Frame + 1];
			m_pMain.MoDrawImg(pImage, x - pImage.getWidth() / 2 + 25, y - pImage.getHeight() + 5 + 5);
		}
			break;

		case 55:
			// m_nFlag is used directly as the frame index.
			pImage = m_nMonImage[iMonNum][tCha.m_nFlag];
			m_pMain.MoDrawImg(pImage, x, y);
			break;

		case 56:
			pImage = m_nMonImage[iMonNum][0];
			if (tCha.m_nFlag == 0 || tCha.m_nFlag == 2) {
				m_pMain.MoDrawImg(pImage, x, y - 3);
			} else if (tCha.m_nFlag == 1) {
				if (tCha.m_nMoveCount < 9) {
					// Opens the sprite in 5-pixel steps over counts 0..8, and closes it again over
					// counts 44..53. For example, count 50 gives (53-50)*5 = 15. Counts 9..43 draw
					// nothing.
					m_pMain.MoDrawImgClip(pImage, x, y - 3, 0, tCha.m_nMoveCount * 5, 64, 45);
				} else if (tCha.m_nMoveCount >= 44) {
					m_pMain.MoDrawImgClip(pImage, x, y - 3, 0, (53 - tCha.m_nMoveCount) * 5, 64, 45);
				}
			}
			break;

		case 57:
			if (tCha.m_nSpec == 0) {
				if (tCha.m_nMoveCount < 5) {
					pImage = m_nMonImage[iMonNum][tCha.m_nMoveCount];
				} else {
					// Frames run 0..4 and back down 3..1. For example, count 6 gives 8-6 = frame
					// 2. With m_nSpec 0 this needs a count below 9; other specs wrap the count
					// with %8.
					pImage = m_nMonImage[iMonNum][8 - tCha.m_nMoveCount];
				}
				m_pMain.MoDrawImg(pImage, x, y);
			}
			if (tCha.m_nSpec == 1 || tCha.m_nSpec == 2 || tCha.m_nSpec == 3) {
				int moveCnt = tCha.m_nMoveCount % 8;
				if (moveCnt < 5) {
					pImage = m_nMonImage[iMonNum][moveCnt];
				} else {
					pImage = m_nMonImage[iMonNum][8 - moveCnt];
				}
				m_pMain.MoDrawImg(pImage, x, y);
			}
			break;

		case 37:
		{
			if (tCha.m_byState != 1 && tCha.m_byState != 4)
				break;

			int nStaFrame = 0;
			if (tCha.m_byState == 4) {
				nStaFrame = 1;
			}
			if (tCha.m_nMoveCount % 2 == 0) {
				nStaFrame = 2;
			}
			if (tCha.m_nMoveCount % 4 == 0) {
				nStaFrame = 3;
			}

			pImage = m_nMonImage[iMonNum][nStaFrame];
			m_pMain.MoDrawImg(pImage, x, y);
		}
			break;

		case 38: // 跳跃怪
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int top = 0;

			// top is the number of pixels cut from the top of the body. It is 32 while crouched,
			// 14 while rising or landing, and 0 in the air, which also changes the legs frame.
			if (tCha.m_nMoveCount < 24) {
				top = 32;

			} else if (tCha.m_nMoveCount < 27) {
				top = 14;
			}

			else if (tCha.m_nMoveCount >= 38 && tCha.m_nMoveCount <= 40) {
				top = 14;
			}

			if (top == 0) {
				pImage = m_nMonImage[iMonNum][2];
				m_pMain.MoDrawImg(pImage, x - 4, y + 30);
			} else {
				pImage = m_nMonImage[iMonNum][1];
				m_pMain.MoDrawImg(pImage, x - 4, y + 30);
			}
			pImage = m_nMonImage[iMonNum][0];
			m_pMain.MoDrawImgClip(pImage, x, y + top, 0, 0, 24,
					48 - top);

		} // end if
		break;

		case 40: // 蜈蚣头
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int n40Frame = 0;

			if (m_nFrameCount % 2 == 0) {
				n40Frame = 1;
			}
			pImage = m_nMonImage[iMonNum][n40Frame];
			m_pMain.MoDrawImg(pImage, x, y, 20);

		} // end if

			break;

		case 41: // 怪41
		if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
			int temp41 = 0;

			// The frame shows damage. Above 10 life it animates, then frames 2 and 3 follow as
			// life drops, and at 0 life frame 0 is kept. Born frames are 5 entries further on.
			if (tCha.m_nLife > 10)
				temp41 = (m_nFrameCount / 7) % 2;
			else if (tCha.m_nLife > 5)
				temp41 = 2;
			else if (tCha.m_nLife > 0)
				temp41 = 3;
			if (tCha.m_byState == 4)
				temp41 += 5;
			pImage = m_nMonImage[iMonNum][temp41];
			if (tCha.m_nSpec == 0) {
				m_pMain.MoDrawImg(pImage, x, y);
				m_pMain.MoDrawImgClip(pImage, x + 48, y + 64, 32, 64,
						16, 24);
			} else if (tCha.m_nSpec == 2) {
				m_pMain.MoDrawImg(pImage, x, y);
				m_pMain.MoDrawImg(m_nMonImage[iMonNum][4], x + 32, y);
			} else {
				m_pMain.MoDrawImgClip(pImage, x, y, 0, 0, 32, 88);
			}

		} // end if
		break;

		case 25:
			if (tCha.m_byState == 1) {
				pImage = m_nMonImage[iMonNum][0];
				// Shows only the part of the image left of the sprite's screen x, drawn from the
				// fixed left edge at x 64.
				m_pMain.MoDrawImgClip(pImage, 64.0F, y, pImage.getWidth() - tCha.m_nScrX + 4 - 22, 0,
						tCha.m_nScrX - 4 + 22, pImage.getHeight());
			}
			break;

		case 26:
			if (tCha.m_byState == 1) {
				pImage = m_nMonImage[iMonNum][0];
				m_pMain.MoDrawImgClip(pImage, tCha.m_nScrX - 4, y, 0, 0, pImage.getWidth() - tCha.m_nScrX + 124,
						pImage.getHeight());
				m_pMain.MoDrawImg(pImage, tCha.m_nScrX - 4, y);
			}
			break;

		// 万能炮
		case 50:

		// The cannon chains are drawn by direction. The head and tail pieces use turned images:
		// drawRegion transforms 1, 2 and 3 stand in for mirrored or rotated images. Each odd image
		// index is the born variant of the index before it.
		switch (tCha.m_byDir) {
			case 0:
			case 4:
			case 8:
			case 12:
				if (tCha.head) {
					switch (tCha.m_byDir) {
					case 0:
						pImage = m_nMonImage[iMonNum][8];	
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][9];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 4:
						pImage = m_nMonImage[iMonNum][16];	
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 8:
						pImage = m_nMonImage[iMonNum][24];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][25];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 12:
						pImage = m_nMonImage[iMonNum][16];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.drawRegion(pImage.m_img,
								0, 0, pImage.getTrueWidth(), pImage.getTrueHeight(),
								2, x, y, 20);
						break;
					}

				} else if (tCha.tail) {
					switch (tCha.m_byDir) {
					case 0:
						pImage = m_nMonImage[iMonNum][24];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][25];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 4:
						pImage = m_nMonImage[iMonNum][16];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.drawRegion(pImage.m_img,
								0, 0, pImage.getTrueWidth(), pImage.getTrueHeight(),
								2, x, y, 20);
						break;
					case 8:
						pImage = m_nMonImage[iMonNum][8];	
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][9];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					case 12:
						pImage = m_nMonImage[iMonNum][16];
						if ((tCha.m_byState == 4)) {
							pImage = m_nMonImage[iMonNum][17];
						}
						m_pMain.MoDrawImg(pImage, x, y);
						break;
					}

				} else {
					pImage = m_nMonImage[iMonNum][0];
					if ((tCha.m_byState == 4)){
						pImage = m_nMonImage[iMonNum][1];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;
			case 5:
				if (tCha.tail) {				
					pImage = m_nMonImage[iMonNum][18];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][19];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][18];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][19];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else {
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 9:
				if (tCha.tail) {
					
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][18];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][19];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;
			case 2:

				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else {
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 13:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							1, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 14:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							1, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 10:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}	
				
				break;

			case 6:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.MoDrawImg(pImage, x, y);

				} else {
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 1:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][10];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][11];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else {
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 11:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}
					m_pMain.MoDrawImg(pImage, x, y);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][20];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][21];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}
				break;

			case 3:

				if (tCha.tail) {
					
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}
					m_pMain.drawRegion(pImage.m_img, 0, 
									0, pImage.getTrueWidth(), pImage.getTrueHeight(),
									3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][14];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][15];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				} else {				
					pImage = m_nMonImage[iMonNum][4];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][5];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 15:
				if (tCha.tail) {
					
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}
					m_pMain.drawRegion(pImage.m_img, 0, 
									0, pImage.getTrueWidth(), pImage.getTrueHeight(),
									1, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][12];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][13];
					}					
					m_pMain.drawRegion(pImage.m_img, 0, 
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							2, x, y, 20);
				} else {				
					pImage = m_nMonImage[iMonNum][2];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][3];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;

			case 7:
				if (tCha.tail) {
					pImage = m_nMonImage[iMonNum][22];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][23];
					}
					m_pMain.drawRegion(pImage.m_img, 0,
							0, pImage.getTrueWidth(), pImage.getTrueHeight(),
							3, x, y, 20);
				} else if (tCha.head) {
					pImage = m_nMonImage[iMonNum][22];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][23];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				} else {				
					pImage = m_nMonImage[iMonNum][6];
					if ((tCha.m_byState == 4)) {
						pImage = m_nMonImage[iMonNum][7];
					}					
					m_pMain.MoDrawImg(pImage, x, y);
				}

				break;
			}
			break;

		case 8: // 捕手

			if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
				// 移动或者出生
				// 计算图片 ID
				int nStaFrame = 0;
				// Uses the shared shot data in m_byShoot8 to pick the frame. The hand overlay
				// shows only in the first 7 frames.
				if (m_byShoot8[0] >= 2) { // 开始发掌动画
					nStaFrame = 0;
				} else {
					nStaFrame = 1;
				}

				if ((tCha.m_byState == 4)) {
					nStaFrame += 2;
				}

				{
					pImage = m_nMonImage[iMonNum][nStaFrame];

					m_pMain.MoDrawImg(pImage, x, y);
				}

				// 画叠加物

				// 伸出的手
				{
					if (m_byShoot8[0] < 2) {
						if (m_byShoot8[1] <= 7) {
							pImage = m_nEffectImage[1][0]; // 前7桢
							m_pMain.MoDrawImg(pImage, x + 15, y + 29);
						}

					}
				}

			}

			break;

		case 22: // 吐火龙
		case 23: // 吹风怪

			// Draws only while the shot timer is below 30 and the sprite is at least 30 pixels
			// above the hero.
			if (tCha.m_byShootTime < 30 && tCha.m_nScrY <= m_pHero.m_nScrY - 30) {
				if (tCha.m_byState == 4 || tCha.m_byState == 1) {
					int mon2xTemp = 1;

					// The timer divided by 2 picks one of three poses, and each pose has its own Y
					// offset from Mon24_OffsetY.
					int mon2xIndex = tCha.m_byShootTime / 2;

					if (mon2xIndex == 1 || mon2xIndex == 5 || mon2xIndex == 10) {
						mon2xTemp = 0;

					} else if (mon2xIndex == 3 || mon2xIndex == 7
							|| mon2xIndex == 14) {
						mon2xTemp = 2;
					}

					y += Mon24_OffsetY[mon2xTemp];

					if (tCha.m_byRegNum == 22) {

						pImage = m_nMonImage[iMonNum][mon2xTemp];
						{
							m_pMain.MoDrawImg(pImage, x, y);

							if (tCha.bHit) {
								pImage = m_nMonImage[iMonNum][3];

								m_pMain.MoDrawImg(pImage, x + 5, y + 15);
								// The hit flash is drawn for one frame, then cleared here.
								tCha.bHit = false;
							}
						}

					} else {

						// Reg 23 uses the image row before its own. It is mirrored and pinned to
						// the right edge of the work area.
						pImage = m_nMonImage[iMonNum - 1][mon2xTemp];
						{
							m_pMain.MoDrawImgMirror(pImage, m_pMain.m_nWorkWidth
									- pImage.getWidth(), y);
							if (tCha.bHit) {
								// 受击图与身体图右对齐
								m_pMain.MoDrawImgMirror( m_nMonImage[iMonNum - 1][3], m_pMain.m_nWorkWidth
												- pImage.getWidth(), y + 15 );
								tCha.bHit = false;
							}
						}
					}
				}
			}

			break;

		case 27: // 十字九转

			if ((tCha.m_byState == 1)
					|| ((tCha.m_byState == 4))) {
				// 移动或者出生

				int temp27Index = 0;

				// m_nSpec below 2 uses a longer unfolding cycle. In both cycles nothing is drawn
				// for counts 2..8 or while m_nFlag is 0. The spin then steps through frames 0..3
				// and back. Born frames are 4 entries further on.
				if (tCha.m_nSpec < 2) {
					if (tCha.m_nFlag < 1) {
						break;
					}

					else if (tCha.m_nMoveCount > 1 && tCha.m_nMoveCount < 9) {
						break;
					} else if (tCha.m_nMoveCount < 14) {
						temp27Index = 0;
					} else if (tCha.m_nMoveCount == 14
							|| tCha.m_nMoveCount == 15
							|| tCha.m_nMoveCount == 33
							|| tCha.m_nMoveCount == 32) {
						temp27Index = 1;
					} else if (tCha.m_nMoveCount == 16
							|| tCha.m_nMoveCount == 31) {
						temp27Index = 2;
					} else if (tCha.m_nMoveCount > 16 && tCha.m_nMoveCount < 31) {
						temp27Index = 3;
					}
				} else {
					if (tCha.m_nFlag < 1) {
						break;
					} else if (tCha.m_nMoveCount > 1 && tCha.m_nMoveCount < 9) {
						break;
					} else if (tCha.m_nMoveCount < 11) {
						temp27Index = 0;
					} else if (tCha.m_nMoveCount == 11
							|| tCha.m_nMoveCount == 12
							|| tCha.m_nMoveCount == 29
							|| tCha.m_nMoveCount == 30) {
						temp27Index = 1;
					} else if (tCha.m_nMoveCount == 13
							|| tCha.m_nMoveCount == 14
							|| tCha.m_nMoveCount == 27
							|| tCha.m_nMoveCount == 28) {
						temp27Index = 2;
					} else if (tCha.m_nMoveCount > 14 && tCha.m_nMoveCount < 27) {
						temp27Index = 3;
					}
				}

				if (tCha.m_byState == 4) {
					temp27Index += 4;
				}

				{
					pImage = m_nMonImage[iMonNum][temp27Index];
					m_pMain.MoDrawImg(pImage, x, y);
				}

			}
			break;
		} // end switch

		// Debug overlay. Prints the enemy's reg number, its m_nSpec and nTest in three lines, 12
		// pixels apart, at the enemy's own position.
		if (ZoneMain.m_bCheat1) {
			m_pMain.MoDrawStr(tCha.m_byRegNum + "", x, y, 0x00ffffff);
			m_pMain.MoDrawStr(tCha.m_nSpec + "", x, y + 12, 0x00ffffff);
			m_pMain.MoDrawStr(nTest + "", x, y + 24, 0x00ffffff);
		}
		
	}

    private void DrawHeroShoot(byte byValue) {
        CHero tCha;

        tCha = m_pHeroShoot[byValue];
        if (tCha.m_bLive) {
            // 得到该角色屏幕上真正的显示位置
            int x = tCha.m_nScrX;
            int y = tCha.m_nScrY;
            // 绘制角色动画帧
            DrawHeroShootAniCha(tCha, x, y);
        }
    }

    public void DrawHeroShootAniCha(CHero tCha, int x, int y) {
        int nSubNum;
        int ImgNum;

        Image mirroImg;
        // 设置角色动画图片
        ImgNum = tCha.m_imgNum;

        // Type 22 shows frames 0 to 2, then stays on frame 2. It also saves the image size on the
        // shot so that later checks use the size that was drawn.
        if (tCha.m_byRegNum == 22) {
            if (tCha.m_byState == 1) {

                nSubNum = tCha.m_nCurFrame > 2 ? 2 : tCha.m_nCurFrame;
                mirroImg = m_nShootImage[ImgNum][nSubNum];

                tCha.m_nBoyWidth = mirroImg.getWidth();
                tCha.m_nBoyHeight = mirroImg.getHeight();

                m_pMain.MoDrawImg(mirroImg, x - tCha.m_nBoyWidth / 2, y - tCha.m_nBoyWidth / 2);
                // 计数器累加
                tCha.m_nCurFrame += 1;
            }
        } else if (tCha.m_byRegNum == 23) {

            if (tCha.m_byState == 1) {
                // 方向5-7用镜像图，取对称方向的图片序号
                if (tCha.m_byDir % 4 == (tCha.m_byDir % 8)) {
                    nSubNum = tCha.m_byDir % 4;
                } else
                    nSubNum = tCha.m_byDir % 4 != 0 ? (4 - tCha.m_byDir % 4) : tCha.m_byDir % 4;

                // Frame 5 always uses image 4 and is never mirrored.
                nSubNum = tCha.m_nCurFrame == 5 ? 4 : nSubNum;
                mirroImg = m_nShootImage[ImgNum][nSubNum];

                tCha.m_nBoyWidth = mirroImg.getWidth();
                tCha.m_nBoyHeight = mirroImg.getHeight();
                if (tCha.m_byDir % 4 != (tCha.m_byDir % 8) && tCha.m_nCurFrame != 5) {
                    if (tCha.m_byDir % 8 == 4) {
                        m_pMain.MoDrawImgMirrorRotClip(mirroImg, x - tCha.m_nBoyHeight / 2,
                                y - tCha.m_nBoyWidth / 2, 0, 0, tCha.m_nBoyWidth, tCha.m_nBoyHeight);
                    } else
                        m_pMain.MoDrawImgMirror(mirroImg, x - tCha.m_nBoyWidth / 2, y - tCha.m_nBoyHeight / 2);
                } else {
                    m_pMain.MoDrawImg(mirroImg, x - tCha.m_nBoyWidth / 2, y - tCha.m_nBoyHeight / 2);

                }
                // 计数器累加
                tCha.m_nCurFrame += 1;
            }

        } else if (tCha.m_byRegNum == 2 || tCha.m_byRegNum == 3) {
            if (tCha.m_byState == 1) {
                // Directions 5 to 7 reuse images 3 to 1 and draw them mirrored, so the image row
                // needs only 5 entries, indexed 0 to 4.
                int nSubNum1 = tCha.m_byDir % 8;
                if (nSubNum1 <= 4) {
                    mirroImg = m_nShootImage[ImgNum][nSubNum1];
                    m_pMain.MoDrawImg(mirroImg, x, y);
                } else {
                    nSubNum1 = 8 - nSubNum1;
                    mirroImg = m_nShootImage[ImgNum][nSubNum1];
                    m_pMain.MoDrawImgMirror(mirroImg, x, y);
                }
            }

        } else if (tCha.m_byRegNum == 4) {
            if (tCha.m_byState == 1) {
                nSubNum = 0;
                mirroImg = m_nShootImage[ImgNum][nSubNum];
                m_pMain.MoDrawImg(mirroImg, x, y);
            }
        } else if (tCha.m_byRegNum == 5 || tCha.m_byRegNum == 6 || tCha.m_byRegNum == 7) {
            if (tCha.m_byState == 1) {
                // Only directions 0, 1 and 15 have an image. A shot with any other direction is
                // not drawn.
                switch (tCha.m_byDir) {
                    case 0:
                        mirroImg = m_nShootImage[ImgNum][1];
                        m_pMain.MoDrawImg(mirroImg, x, y);
                        break;
                    case 1:
                        mirroImg = m_nShootImage[ImgNum][2];
                        m_pMain.MoDrawImg(mirroImg, x, y);
                        break;
                    case 15:
                        mirroImg = m_nShootImage[ImgNum][0];
                        m_pMain.MoDrawImg(mirroImg, x, y);
                        break;
                }
            }
        }
    }

    private void DrawMonsterShoot(byte byValue) {
        CHero tCha;

        tCha = m_pEnemyShoot[byValue];
        if (tCha.m_bLive) {
            DrawMonsterShootAniCha(tCha, tCha.m_nScrX, tCha.m_nScrY);
        }
    }

    public void DrawMonsterShootAniCha(CHero tCha, int x, int y) {
        Image mirroImg;
        int ImgNum;
        int idx;
        int nProjectType;
        // 设置角色动画图片
        ImgNum = tCha.m_imgNum;
        // Remembers the image row of the last enemy shot that was drawn.
        shootCount = tCha.m_imgNum;

        switch (tCha.m_byRegNum) {
            case 1:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
                // 这个不需要旋转的
                if (tCha.m_byState == 1) {
                    // Non-rotating shots loop through their frames by the frame counter. A
                    // one-image row always shows image 0.
                    if (m_nShootImage[ImgNum].length > 1) {
                        mirroImg = m_nShootImage[ImgNum][tCha.m_nCurFrame % m_nShootImage[ImgNum].length];
                    } else
                        mirroImg = m_nShootImage[ImgNum][0];

                    m_pMain.MoDrawImg(mirroImg, x, y);
                }
                break;
            case 9:
                if (tCha.m_byState == 1) {

                    // Every type 9 shot shows the same frame, taken from m_byShoot9[1].
                    mirroImg = m_nShootImage[ImgNum][m_byShoot9[1]];
                    m_pMain.MoDrawImg(mirroImg, x, y);
                }
                break;
            case 15:
                if (tCha.m_byState == 1) {
                    // The first 6 frames cycle through the row. After that the shot loops over
                    // images 6, 7 and 8. Unlike most types, it is drawn centred on x and y.
                    if (tCha.m_nCurFrame < 6) {
                        nProjectType = 0 + tCha.m_nCurFrame % m_nShootImage[ImgNum].length;

                    } else {
                        nProjectType = 6 + tCha.m_nCurFrame % 3;
                    }
                    mirroImg = m_nShootImage[ImgNum][nProjectType];
                    m_pMain.MoDrawImgClip(mirroImg, x - mirroImg.getWidth() / 2, y - mirroImg.getHeight() / 2, 0, 0,
                            mirroImg.getWidth(), mirroImg.getHeight());
                }
                break;
            case 19:
                if (tCha.m_byState == 1) {
                    TEnemy shoot = (TEnemy) tCha;

                    if (tCha.m_byDir <= 8) {
                        // The image row holds 9 directions per m_nSpec value, starting at index 6.
                        // Directions 9 and up reuse the image of direction 16 - dir and draw it
                        // mirrored. For example, dir 10 gives index 22 - 10 = 12, which is the
                        // same image as dir 6 (6 + 6).
                        mirroImg = m_nShootImage[ImgNum][tCha.m_byDir + 6 + tCha.m_nSpec * 9];

                        m_pMain.MoDrawImg(mirroImg, x - mirroImg.getWidth() / 2, y - mirroImg.getHeight() / 2);
                    } else {
                        mirroImg = m_nShootImage[ImgNum][22 - tCha.m_byDir + tCha.m_nSpec * 9];

                        m_pMain.MoDrawImgMirror(mirroImg, x - mirroImg.getWidth() / 2, y - mirroImg.getHeight() / 2);
                    }

                    // The trail animation runs in a 30-frame cycle split into three 10-frame
                    // phases. Phases 0 and 1 draw the trail sprites, and phase 2 draws none.
                    if (shoot.m_nCurFrame % 30 < 10)
                        idx = 0;
                    else if (shoot.m_nCurFrame % 30 < 20)
                        idx = 1;
                    else
                        idx = 2;
                    int offsetX = 0;
                    int offsetY = 0;

                    if (tCha.m_byDir <= 8) {
                        offsetX = sht19_Offset[tCha.m_byDir * 2];
                        offsetY = sht19_Offset[tCha.m_byDir * 2 + 1];
                    } else {
                        // 镜像方向取对称方向的偏移
                        int tmpdir = 18 - 2 - tCha.m_byDir;
                        offsetX = sht19_Offset[tmpdir * 2];
                        offsetY = sht19_Offset[tmpdir * 2 + 1];

                        offsetX = mirroImg.getWidth() - offsetX - 12;
                    }

                    int scrX = shoot.m_nScrX - mirroImg.getWidth() / 2 + offsetX;
                    int scrY = shoot.m_nScrY - mirroImg.getHeight() / 2 + offsetY;

                    // On the first draw, m_nFlag is 0. Both trail points start at the current
                    // position so the trail does not appear at stale coordinates.
                    if (shoot.m_nFlag == 0) {
                        shoot.m_nOffsetX = scrX;
                        shoot.m_byMoveX = scrX;
                        shoot.m_nOffsetY = scrY;
                        shoot.m_byMoveY = scrY;

                        shoot.m_nFlag = 1;
                    }

                    if (idx != 2) {

                        // The head uses image idx*3, and the two trail points use idx*3+1 and
                        // idx*3+2. The trail points lag behind the head by up to 3 and 6 frames.
                        m_pMain.MoDrawImg(m_nShootImage[ImgNum][idx * 3], scrX, scrY);

                        m_pMain.MoDrawImg(m_nShootImage[ImgNum][idx * 3 + 1], shoot.m_nOffsetX, shoot.m_nOffsetY);

                        m_pMain.MoDrawImg(m_nShootImage[ImgNum][idx * 3 + 2], shoot.m_byMoveX, shoot.m_byMoveY);
                    }

                    // 每3帧把前两次的位置向后推移，形成拖尾
                    if (m_nFrameCount % 3 == 0) {
                        shoot.m_byMoveX = shoot.m_nOffsetX;
                        shoot.m_byMoveY = shoot.m_nOffsetY;
                        shoot.m_nOffsetX = scrX;
                        shoot.m_nOffsetY = scrY;
                    }
                }

                break;
            
            case 21:
                if (tCha.m_byState == 1) {

                    // Each image stays on screen for 3 frames. For example, a row of 4 images
                    // repeats every 12 frames.
                    mirroImg = m_nShootImage[ImgNum][((m_nFrameCount % ((m_nShootImage[ImgNum].length) * 3)) / 3)];
                    m_pMain.MoDrawImgClip(mirroImg, x, y, 0, 0, mirroImg.getWidth(), mirroImg.getHeight());
                }
                break;
            default:
                break;
        }
    }

    // 判断两个矩形区域是否相交
    public boolean RegionCombine(int sx, int sy, int sw, int sh, int tx, int ty, int tw, int th) {
        // The left and top edges use a strict comparison, but the right and bottom edges also
        // count touching, so two rectangles that share only that edge still intersect.
        return sx < (tx + tw) && sy < (ty + th) && (sx + sw) >= tx && (sy + sh) >= ty;
    }

    // 计算源角色相对目标角色的方向
    public byte getDir(CHero srcObj, CHero tarObj)

    {
        // Direction codes are even numbers from 0 to 14. The tests run in order, and a later match
        // overrides an earlier one, so an equal X always decides the result in the last block. A
        // source level with the target's band vertically gives 4 or 12. A source between the
        // target's X and X + width that matches no test keeps the default of 8.
        byte m_nDir = 8;
        // 当前角色在目标左侧
        if (srcObj.m_nScrX < tarObj.m_nScrX) {

            if (srcObj.m_nScrY < tarObj.m_nScrY) {
                m_nDir = 6;
            } else if (srcObj.m_nScrY > tarObj.m_nScrY + tarObj.m_nBoyHeight) {
                m_nDir = 2;
            } else {
                m_nDir = 4;
            }
        }

        if (srcObj.m_nScrX > tarObj.m_nScrX + tarObj.m_nBoyWidth) {
            // 当前角色在目标右侧

            if (srcObj.m_nScrY < tarObj.m_nScrY) {
                m_nDir = 10;
            } else if (srcObj.m_nScrY > tarObj.m_nScrY + tarObj.m_nBoyHeight) {
                m_nDir = 14;
            } else {
                m_nDir = 12;
            }

        }

        if (srcObj.m_nScrX == tarObj.m_nScrX) {
            // 当前角色与目标横坐标相同
            if (srcObj.m_nScrY < tarObj.m_nScrY) {
                m_nDir = 8;
            } else if (srcObj.m_nScrY > tarObj.m_nScrY) {
                m_nDir = 0;
            } else {
                m_nDir = 8;
            }
        }

        return m_nDir;
    }

    /**
     * Returns whether the enemy is alive. While bSetMonLife is false, a dead type 1 enemy is never
     * spawned.
     */
    public boolean setMonsterLife(TEnemy enemy) {
        if (enemy.m_bLive == true) {
            return true;
        }
        if (!bSetMonLife && enemy.m_byRegNum == 1) {
            return false;
        } else {
            // An enemy spawns only on the exact tile row that is 3 rows beyond the drawn end row
            // plus its height in tiles. It is then placed above the screen top at -height - 16, so
            // it scrolls in from above.
            if (enemy.m_nStartY == m_nEndTileY + (enemy.m_nBoyHeight / 8) + 3) {
                enemy.m_bLive = true;
                enemy.m_nScrY = 0 - enemy.m_nBoyHeight + 8 * 1 - 24;

                // These types are stationary, so the ground they cover is marked as blocking.
                if (enemy.m_byRegNum == 10 || enemy.m_byRegNum == 16 || enemy.m_byRegNum == 29 || enemy.m_byRegNum == 41
                        || enemy.m_byRegNum == 49) {
                    setMonStopBlock(enemy);
                }
            }
            return enemy.m_bLive;
        }
    }

    // 把怪物占据的空地块标记为阻挡块
    public void setMonStopBlock(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        int v;
        // 计算该怪物在地图位置
        enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
        enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
        // 计算图块
        nBlockX = enemy.m_nBoyWidth / 8;
        nBlockY = enemy.m_nBoyHeight / 8;
        for (int k = 0; k < nBlockY; k++) {
            for (int m = 0; m < nBlockX; m++) {
                if ((enemy.m_nTileX + m) >= 29 || (enemy.m_nTileX + m) < 0) {
                    continue;
                }
                // Type 61 uses a separate marker, 1999, so that setMonActionBlock can clear each
                // marker kind separately.
                v = 1998;
                if (enemy.m_byRegNum == 61) {
                    v = 1999;
                }
                // Only open cells (7) are overwritten. Terrain that already blocks keeps its
                // value.
                if (m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] == 7) {
                    m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] = (short) v;
                }
            }
        }
    }

    // 把怪物标记的阻挡块还原为空地块
    public void setMonActionBlock(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        int v;
        // 计算该怪物在地图位置
        enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
        enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
        // 计算图块
        nBlockX = enemy.m_nBoyWidth / 8;
        nBlockY = enemy.m_nBoyHeight / 8;
        for (int k = 0; k < nBlockY; k++) {
            for (int m = 0; m < nBlockX; m++) {
                if ((enemy.m_nTileX + m) >= 29 || (enemy.m_nTileX + m) < 0) {
                    continue;
                }
                v = 1998;
                if (enemy.m_byRegNum == 61) {
                    v = 1999;
                }
                if (m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] == v) {
                    m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] = 7;
                }
            }
        }
    }

    public boolean isRemoveMonster(TEnemy enemy) {
        // Types 50, 18 and 36 are never removed, and they are forced back to alive.
        if (enemy.m_byRegNum == 50 || enemy.m_byRegNum == 18 || enemy.m_byRegNum == 36) {
            enemy.m_bLive = true;
            return !enemy.m_bLive;
        }

        // An enemy is removed once it moves past the bottom tile row of the work area. Type 56
        // gets another 350 pixels of margin.
        if (enemy.m_nScrY > m_pMain.m_nWorkHeight - 8 * 1) {
            if (enemy.m_byRegNum == 56) {
                if (enemy.m_nScrY - 350 > m_pMain.m_nWorkHeight - 8 * 1) {
                    enemy.m_bLive = false;
                }
            } else {
                enemy.m_bLive = false;
            }
        }
        return !enemy.m_bLive;
    }

    /**
     * Returns true when the enemy sits within a body size of the visible tile edges, or when every
     * covered cell is open. Returns false as soon as it finds a blocking cell.
     */
    public boolean checkLoactionBlock(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        // 计算该怪物在地图位置
        enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
        enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
        // 计算图块
        nBlockX = enemy.m_nBoyWidth / 8;
        nBlockY = enemy.m_nBoyHeight / 8;
        for (int i = 0; i < nBlockY; i++) {
            for (int j = 0; j < nBlockX; j++) {
                if (enemy.m_nTileX < (m_nStartTileX + nBlockX)
                        || enemy.m_nTileX > (m_nStartTileX + m_byMapWidth - 1 - nBlockX)) {
                    return true;
                }
                if (enemy.m_nTileY < (m_nStartTileY + nBlockY)
                        || enemy.m_nTileY > (m_nStartTileY + m_byMapHeight - 1 - nBlockY)) {
                    return true;
                }
                if (m_byBlock[(enemy.m_nTileY - i) * m_byMapWidth + enemy.m_nTileX + j] > 7) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tries random directions until the next cells in that direction are open. Only even
     * directions are handled; any other roll counts as a failed try. After more than 30 tries the
     * loop exits anyway, so the result is always true, and the enemy keeps its old direction and
     * step when no try succeeded.
     */
    public boolean getAIDir(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        boolean bHCheck = false;
        boolean bWCheck = true;
        byte m_nDir;
        int[] nNextIndex;
        boolean nextBlockCheck = false;
        int j = 0;
        while (nextBlockCheck == false) {
            // 随机选一个方向
            m_nDir = (byte) ZoneMain.random(0, 8);

            // 计算该怪物在地图位置
            enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
            enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
            // 计算图块
            nBlockX = enemy.m_nBoyWidth / 8;
            nBlockY = enemy.m_nBoyHeight / 8;

            // 根据当前位置和移动方向赋新逻辑坐标
            nNextIndex = GetNextBlockIndexs(enemy, m_nDir, 1);
            // A null index list means the next position is off the map. That try fails.
            bHCheck = (nNextIndex == null) ? false : true;

            bWCheck = bHCheck;

            if (bHCheck == false) {
                // 失败继续，下次循环。
            } else {
                switch (m_nDir) {
                    case 0:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = 0;
                            enemy.m_byMoveY = -1;
                        }
                        break;
                    case 2:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        // For a diagonal move, the list holds nBlockX cells along the width, then
                        // nBlockY cells along the height, then one corner cell at nBlockX +
                        // nBlockY. All of them must be open.
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 2;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = 1;
                                enemy.m_byMoveY = -1;
                            }
                        }
                        break;
                    case 4:
                        // A horizontal move checks only the nBlockY cells of the side column.
                        for (int i = 0; i < nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = 1;
                            enemy.m_byMoveY = 0;
                        }
                        break;
                    case 6:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 6;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = 1;
                                enemy.m_byMoveY = 1;
                            }
                        }
                        break;
                    case 8:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = 0;
                            enemy.m_byMoveY = 1;
                        }
                        break;
                    case 10:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 10;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = -1;
                                enemy.m_byMoveY = 1;
                            }
                        }
                        break;
                    case 12:
                        for (int i = 0; i < nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = -1;
                            enemy.m_byMoveY = 0;
                        }
                        break;
                    case 14:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 14;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = -1;
                                enemy.m_byMoveY = -1;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // 尝试超过30次则放弃
            j++;
            if (j > 30) {
                nextBlockCheck = true;
                j = 0;
            }
        }

        return nextBlockCheck;
    }

/**
 * This clears the slots of the damage-map arrays but keeps the arrays, while Remove drops the
 * arrays themselves.
 */
public void RemoveFire() {
	FireFrame = 0;
	Fire1Frame = 0;
	int i;
	if (m_arrDGMapFire != null) {
		for (i = 0; i < m_arrDGMapFire.length; i++)
			m_arrDGMapFire[i] = null;
	}
	if (m_arrDGMap != null) {
		for (i = 0; i < m_arrDGMap.length; i++)
			m_arrDGMap[i] = null;
	}
	if (m_arrDGMapFire_1 != null) {
		for (i = 0; i < m_arrDGMapFire_1.length; i++)
			m_arrDGMapFire_1[i] = null;
	}
	if (m_arrDGMapMove != null) {
		for (i = 0; i < m_arrDGMapMove.length; i++)
			m_arrDGMapMove[i] = null;
	}
}

public void Remove() {
	if (PauseFrame != null)
		PauseFrame = null;
	if (PopFrame != null)
		PopFrame = null;
	ReleaseCharacter();
	ReleaseMap();

	if (m_pHeroShoot != null)
		m_pHeroShoot = null;
	if (m_pEnemyShoot != null)
		m_pEnemyShoot = null;
	if (m_arrEffect != null)
		m_arrEffect = null;
	if (m_arrDGMap != null)
		m_arrDGMap = null;
	if (m_arrDGMapFire_1 != null)
		m_arrDGMapFire_1 = null;
	if (m_arrDGMapMove != null)
		m_arrDGMapMove = null;
	if (m_arrDGMapFire != null)
		m_arrDGMapFire = null;
	if (m_arrDragon != null)
		m_arrDragon = null;
	if (m_szSP != null)
		m_szSP = null;
	for (int i = 0; i < coinImg.length; i++) {
		coinImg[i] = null;
	}
	coinImg = null;
}

public void GenerateMap(int index) {
	_GenerateMap(0, 0, 29, 40, 0, 0, 0);
}

public void _GenerateMap(int nStartTileX, int nStartTileY, int nEndTileX,
		int nEndTileY, int nGapX, int nGapY, int layer) {
	int i;
	short byValue = 0;
	int nTotalTile = 0;
	// Tiles are 16 px, so the map is drawn on an 800 px high canvas: row 0 of a range sits at y =
	// 800 - 16 = 784 and each later row goes 16 px higher, so the map builds upward.
	int Offset = 800;

// In stage 1 the first stop-tile sheet is freed once generation reaches row 80, so later segments
// must not reference it.
if (m_pMain.m_nCurrentStage == 1) {
	if (nStartTileY >= 80) {
		m_imgStopTile[0] = null;
		System.gc();
	}
}

m_nGapY = nGapY;

int nCullX = 0;
int nCullY = 0;
int nImgIndex = 0;

// The end row is clamped into the map and the start row capped; a start row below 0 is left as is
// and is filtered per cell by the index check below.
if (nEndTileY > m_byMapHeight - 1)
	nEndTileY = m_byMapHeight - 1;
if (nEndTileY < 0)
	nEndTileY = 0;
if (nStartTileY > m_byMapHeight - 1)
	nStartTileY = m_byMapHeight - 1;

for (int y = nStartTileY; y <= nEndTileY; y++) {
	for (int x = nStartTileX; x <= nEndTileX; x++) {
		if (m_byMapWidth * y + x >= m_byMap.length) {
			Graphics.Log("ZonePlay", "_GenerateMap y " + y + "x " + x
					+ "m_byMap.length " + m_byMap.length);
		} else if (m_byMapWidth * y + x >= 0) {

			byValue = m_byMap[m_byMapWidth * y + x];

			nTotalTile = 0;
			if (byValue >= 0) {
				if (byValue > -1) {
					nTotalTile = 0;
					// The tile sheets share one global index space: sheet i covers up to
					// m_byEndImgTileIndex[i], and nTotalTile is the first index of the current
					// sheet. With sheet 0 ending at 99 and 10 tiles per row, value 123 maps to
					// sheet 1, local 23, cull (48, 32).
					for (i = 0; i < m_byMaxTileImg; i++) {
						if (byValue <= m_byEndImgTileIndex[i]) {
							nImgIndex = i;
							nCullX = ((byValue - nTotalTile) % m_byImgTileX[i])
									* 16;
							nCullY = ((byValue - nTotalTile) / m_byImgTileX[i])
									* 16;
							break;
						}
						nTotalTile = m_byEndImgTileIndex[i] + 1;
					}

					// nImgIndex keeps its value from an earlier tile when no sheet matches, so a
					// value past the last sheet is drawn with the previous cell's sheet.
					if (nImgIndex < m_byMaxTileImg) {
						ZoneMain.m_Graphics.DrawMapTile(m_imgTile[nImgIndex],
								(x - nStartTileX) * 16, Offset
										- ((y - nStartTileY + 1) * 16),
								nCullX, nCullY, 16, 16);
					}
				}
			}
			byValue = m_byBlock[m_byMapWidth * y + x];
			// Block values 0..7 draw nothing here; 8..1999 index stop tiles (value minus 8) and
			// 2000..2999 index drop tiles (value minus 2000).
			if (byValue > 7 && byValue < 2000) {
				nTotalTile = 0;
				// Starting at the sheet count means a value past every stop sheet is skipped by
				// the check below.
				nImgIndex = m_byMaxStopTileImg;
				for (i = 0; i < m_byMaxStopTileImg; i++) {
					if (byValue - 8 <= m_byEndImgStopTileIndex[i]) {
						nImgIndex = i;
						nCullX = ((byValue - 8 - nTotalTile) % m_byImgStopTileX[i]) * 16;
						nCullY = ((byValue - 8 - nTotalTile) / m_byImgStopTileX[i]) * 16;
						break;
					}
					nTotalTile = m_byEndImgStopTileIndex[i] + 1;
				}
				if (nImgIndex < m_byMaxStopTileImg) {
					ZoneMain.m_Graphics.DrawMapTile(m_imgStopTile[nImgIndex],
							(x - nStartTileX) * 16, Offset
									- (((y - nStartTileY + 1)) * 16),
							nCullX, nCullY, 16, 16);
				}
			} else if (byValue >= 2000 && byValue < 3000) {
				nTotalTile = 0;
				for (i = 0; i < m_byMaxDropTileImg; i++) {
					if (byValue - 2000 <= m_byEndImgDropTileIndex[i]) {
						nImgIndex = i;
						nCullX = ((byValue - 2000 - nTotalTile) % m_byImgDropTileX[i]) * 16;
						nCullY = ((byValue - 2000 - nTotalTile) / m_byImgDropTileX[i]) * 16;
						break;
					}
					nTotalTile = m_byEndImgDropTileIndex[i] + 1;
				}
				// Unlike the other layers there is no bounds check here, so a drop value past the
				// last sheet reuses nImgIndex from an earlier tile.
				ZoneMain.m_Graphics.DrawMapTile(m_imgDropTile[nImgIndex],
						(x - nStartTileX) * 16, Offset
								- (((y - nStartTileY + 1)) * 16), nCullX,
						nCullY, 16, 16);
			}
		}
	}
}
}
public void drawBlack() {
	paint.setStyle(Paint.Style.FILL);
	// The fade starts at blackCount's alpha and drops 10 per frame; at 30 or less it stops, sets
	// black and resets the count to 255.
	paint.setAlpha(blackCount);
	ZoneMain.m_Graphics.m_canvas.drawRect(0, 0, 480, MainActivity.Height, paint);
	
	if(paint.getAlpha() > 30)
		blackCount -= 10; 
	else {
		black = true;
		blackCount = 255;
	}
	
	
	
}
void Draw_TestImg() {
	if (m_boss3 == null)
		return;

	if (m_TestImgIndex < m_boss3.imgBoss.length) {
		m_pMain.MoDrawImg(m_boss3.imgBoss[m_TestImgIndex], 120, 200, 20);
	} else {
		m_TestImgIndex = 0;
	}
}

void Draw_Game() {
	if (m_NeedInit) {
		ZoneMain.m_Graphics.SetMapCanvas0();
		ZoneMain.m_Graphics.MapfillRect(0, 0, 480, 800, 0xFF000000);
		
		// First setup fills two 800 px canvases: canvas 0 with rows start-10..start+39 and canvas
		// 1 with start+40..start+89, so the first screenful and the next one are both ready.
		_GenerateMap(0, m_nStartTileY - 10, 29, m_nStartTileY + 39, 0, 0, 1);
		ZoneMain.m_Graphics.SetMapCanvas1();
		ZoneMain.m_Graphics.MapfillRect(0, 0, 480, 800, 0xFF000000);
		_GenerateMap(0, m_nStartTileY + 40, 29, m_nStartTileY + 79 + 10, 0, 0, 2);

		m_LastStartTileY = 0;
		m_segment = 0;
		m_NeedGenerate = false;
		m_NeedInit = false;
		m_ShipPosX = 0;
		m_ShipPosY = 800;
		m_ShipmoveX = 0;
		m_ShipmoveY = 0;
		m_ShipPosTime = 0.1f;
		m_ShipDelayTime = 1.5f;
	}

	// Every 50 rows of scrolling (800 px at 16 px a tile) the back canvas is regenerated ahead and
	// swapped in, and m_segment counts the swaps.
	if (m_LastStartTileY == m_nStartTileY - 50) {
			m_NeedGenerate = true;
			
			m_LastStartTileY = m_nStartTileY;
			m_segment++;
	}

	if (m_NeedGenerate) {
		ZoneMain.m_Graphics.SetMapCanvas0();
		
		_GenerateMap(0, m_nStartTileY + 40, 29, m_nStartTileY + 79 + 10, 0, 0, 3);	
		ZoneMain.m_Graphics.ExChangeMap();

		m_NeedGenerate = false;
	}	
	
	// The scroll offset is taken modulo the segments already swapped, e.g. start row 60 with one
	// segment gives 960 - 800 = 160.
	ZoneMain.m_Graphics.DrawMap(0, m_nStartTileY*16-m_segment*800);

	DrawBottomImage(false);
	DrawDgMapMove();
	DrawDgMapFire();

	int i;
	for (i = 0; i < m_pItem.length; i++) {
		if (m_pItem[i] != null) {
			if (m_pItem[i].m_bLive)
				DrawDropItem((byte) i);
		}
	}

	Draw_DropingHero();
	bossRender(m_pMain.m_nCurrentStage);
	DrawDgMap();
	
	DrawEnemy();
	
	drawHighImage(0);

	if(m_nStartTileY < 20) {
		ZoneMain.m_Graphics.setClip(0, 0, ZoneMain.m_Graphics.GetLcdWid(), ZoneMain.m_Graphics.GetLcdHei());

		ZoneMain.m_Graphics.drawImage(m_MapBottomBase, 
			0,
			ZoneMain.m_Graphics.GetLcdHei() + m_nStartTileY*16,
			32|4);
	}
	
	if (!m_bHeroClear) {
		if (m_pHero != null) {
			if (m_pHero.m_bLive)
				Draw_Hero(false);

			if (m_bHeroShield) {
				Image mirroImg=null;
				// The shield animation plays frames 0..2 once, then loops over 3..5. Stage 5 takes
				// the second-to-last effect row for it, other stages the last row.
				if(m_pMain.m_nCurrentStage==5)
					mirroImg = m_nEffectImage[ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1].length-2][m_nShieldFrame<3 ? m_nShieldFrame : 3+(m_nShieldFrame%3)];	
				else
					mirroImg = m_nEffectImage[ZoneMain.m_StageEffRegInfo[m_pMain.m_nCurrentStage-1].length-1][m_nShieldFrame<3 ? m_nShieldFrame : 3+(m_nShieldFrame%3)];
				
				m_pMain.MoDrawImg(mirroImg,
						m_pHero.m_nScrX+16 - mirroImg.getWidth()/2,
						m_pHero.m_nScrY+16 - mirroImg.getHeight()/2);
				m_nShieldFrame++;
			}
		}
	}
	
	for (i = 0; i < m_pEnemyShoot.length; i++) {
		if (m_pEnemyShoot[i] != null)
			DrawMonsterShoot((byte) i);
	}

	for (i = 0; i < m_pHeroShoot.length; i++) {
		if (m_pHeroShoot[i] != null)
			DrawHeroShoot((byte) i);
	}

	DrawEffect();

	drawHighImage(1);
	
	DrawHighEnemy();
	DrawMapInter();
	
	drawHighEffect();

	if ((m_bHeroClear || m_pHero == null) && m_nContinueCount < 200) {
			Image mirroImg = m_imgState[27];
			int x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			int y = m_pMain.m_nWorkHeight / 2 - mirroImg.getHeight() - 10
					+ 0;
			m_pMain.MoDrawImg(mirroImg, x, y);

			// The countdown image steps down one index every 20 frames, from 26 at count 0 to 17
			// at count 199, and m_nContinueCount stays below 200 here.
			mirroImg = m_imgState[26 - m_nContinueCount / 20];
			x = (m_pMain.m_nWorkWidth - mirroImg.getWidth()) / 2;
			y = m_pMain.m_nWorkHeight / 2 - mirroImg.getHeight() + 25
					+ 0;
			m_pMain.MoDrawImg(mirroImg, x, y);
			ZoneMain.m_Graphics.setClip(0, 0,
					MainActivity.Width, MainActivity.Height);
		
	}

	drawNewBullet();

	if(m_pMain.m_nCurrentStage == 1){
		// The flash is drawn only when the timer is exactly 0.05 or 0.1, because these are exact
		// float comparisons.
		if(m_ShipFireFlashTime == 0.05f || m_ShipFireFlashTime == 0.1f)
			ZoneMain.m_Graphics.drawImage(m_StoryImg4,
					(int) m_ShipPosX + 415,
					(int) m_ShipPosY-160+m_nStartTileY*16,
					2 | 1);
		ZoneMain.m_Graphics.drawImage(m_StoryImg3,
				(int) m_ShipPosX + m_ShipmoveX,
				(int) m_ShipPosY + m_nStartTileY*16,
				0x20 | 4);
		
		if(!black)
			drawBlack();
		
	}

	for(i=0;i < m_nHeroValue[1];i++){
		ZoneMain.m_Graphics.drawImage(
				m_BombImg1,
				10 + (m_BombImg1.getWidth()+ m_BombImg1.getWidth()/2 + 10) * i,
				800-30, 3);
	}

	// The hint image blinks only after more than 100 frames with no live boss, the hero not in
	// state 3 and no demo running, on every 10th frame.
	if(isChick){
		if(!ZoneMain.demoPlay)
			if(m_pHero.m_byState!=3)
				if(m_boss2 == null || !m_boss2.m_bLive)
					if(m_boss3 == null || !m_boss3.m_bLive)
						if(m_boss4 == null || !m_boss4.m_bLive)
							if(m_boss5 == null || !m_boss5.m_bLive)
								if(m_boss6 == null || !m_boss6.m_bLive)
									if(m_boss7 == null || !m_boss7.m_bLive){
										chickCount++;
										if(chickCount > 100)
											if(chickCount%10==0)
									ZoneMain.m_Graphics.drawImage(m_imgState[14],
											240, 150, 3);
									}
	}
	
}

public boolean OnTouchPress(float x, float y) {
	boolean ret = false;

	// A touch during loading is ignored. A touch during the demo ends the demo and switches state
	// instead of reaching the game.
	if (m_bLoading){
		return false;
	} else {
		if(ZoneMain.demoPlay){
			ZoneMain.demoPlay = false;			
			SET_STATE(3,11,1,4, -1);
			return true;
		}
	}
	
	// m_SencControl stays false from press to release.
	m_SencControl = false;
	switch (STATE[1]) {
	case 200:
		OnTouchProcessStageClear();
		break;
	case 100: // 게임중
		m_GameUI.OnTouchPress(x, y);
		
		if(m_DrawTeach)
			m_DrawTeach = false;

		// The bomb fires only when both press and release land in the bottom-left area (y over
		// 740, x 1..139); m_BombPressActive links the two.
		if(y>740 && x>0 && x<140)
			m_BombPressActive = true;
		
	 	break;
	// Continue: lives and bombs reset to 3, score slot 2 to 0, and one coin is spent. The hero
	// respawns with 30 frames of invincibility.
	case 400:
		m_nHeroValue[0] = 3;
		m_nHeroValue[1] = 3;
		m_nHeroValue[2] = 0;

		m_pHero.m_nDelayCount = 0;
		m_pHero.m_byState = 1;
		m_pHero.m_byDir = 0;
		m_pHero.m_nIncredible = 30;
		m_pHero.m_nMaxLife = 100;
		m_pHero.m_nLife = 100;
		m_bHeroShield = false;
		m_bHeroShieldCount = 5;
		m_bHeroExEnergy = false;
		m_nShieldFrame = 0;
		m_bHeroClear = false;
		m_nContinueCount = 0;

		m_pHero.m_byRegNum = 0;
		m_pHero.m_nShoot = 2;
		// Slow touch mode starts the hero with a different weapon setup.
		if (GlobalClass.m_TouchSlow) {
			m_pHero.m_byRegNum = 1;
			m_pHero.m_nShoot = 5;
		}

		isNewBullet = false;

		SettingHero(10);

		m_nKeyCode = m_nOldKeyCode = 0;

		ZoneMain.coin--;
		ZoneMain.sound.playStageBGM(m_pMain.m_nCurrentStage, 3);
		ZoneMain.sound.playSE_(27);

		SET_STATE(-1, 100, -1, -1, -1);
		break;
	case 500: // 게임오버
		m_nGameOverCount = 40;
		break;
	case 800: // 게임오버에서 랭크 올랐을때.
		m_RegNameUI.OnTouch(x, y, 1);
		break;
	case 900: // 패턴공략
		_TeachPress(x, y);
		break;
	default:
		break;
	}
	// The editor gets every press after the state handling, whatever the state.
	m_GameEditor.OnTouch(x, y);
	return ret;
}

public void OnTouchRelease(float x, float y) {
	switch (STATE[1]) {
	case 100:
		if(!ZoneMain.demoPlay){
			m_GameUI.OnTouchRelease(x, y);
			if(y>740 && x>0 && x<140){
				if(m_BombPressActive)
					m_PressBomb = true;
			}
			m_BombPressActive = false;
			
			// A release in the top-left 60 px square switches the UI to type 0.
			if(y > 0 && y < 60 && x > 0 && x < 60){
				m_GameUI.SetType(0X00);
			}
		}
		break;

	case 400:
		if(!ZoneMain.demoPlay)
			m_GameUI.OnTouchRelease(x, y);
		break;
		
	case 800:
		m_RegNameUI.OnTouch(x, y, 2);
		break;

	case 700:
		m_nFrame = 0;
		m_nStoryBGOffX = 0;
		m_nStoryShipSpeed = 32;
		SET_STATE(-1, 100, -1, -1, -1);

		ZoneMain.sound.playStageBGM(ZonePlay.m_pMain.m_nCurrentStage, 2);
		break;

	}
	m_SencControl = true;
}

	public void OnTouchMove(float x,float y){
		switch(STATE[1]){
		case 100:
		case 400:
			if(!ZoneMain.demoPlay)m_GameUI.OnTouchMove(x,y);
			break;
		}

	}

	//轨迹球事件
	public void onTrackballEvent(float x,float y,int Type){
		if(Type==3)
		m_GameUI.TrackBallDir(x,y);
		else if(Type==1)
			m_PressBomb=true;
	}
	
	

	//--------------------------------------------------------------------
	//描述：教学关按钮事件开始游戏
	//--------------------------------------------------------------------

	public void _TeachPress(float x,float y){
		// The touch target is the 120x60 area at the bottom-right corner of the screen.
		if( x>=Graphics.m_lcdwid-120 && x<=Graphics.m_lcdwid && y>=Graphics.m_lcdhei-60 && y<=Graphics.m_lcdhei ){
			//进入游戏关卡
			m_pHero.m_byDir = 0;
			m_pHero.m_nIncredible = 30;
			m_pHero.m_nShoot = 2;
			m_pHero.m_byRegNum = 0;
			// In touch-slow mode the level starts with m_byRegNum 1 and shoot type 5, a laser type
			// per the check in HeroMoveLogic2, instead of 0 and 2.
			if(m_TouchSlow){m_pHero.m_byRegNum = 1;m_pHero.m_nShoot = 5;} 
			teachCount=0;
			teachState=0;
			SET_STATE( 1, 700, -1, -1, -1 );
			ZoneMain.sound.playBGM( 2, 0 );
			//释放教学关的图像资源

			for(int i=0;i<tImg.length;i++)
				tImg[i]=null;
			// The teaching-level bullets and images are dropped here so they are not carried into
			// the real level.
			if(m_pHeroShoot!=null)
			for(int i=0;i<m_pHeroShoot.length;i++)
				m_pHeroShoot[i]=null;
		}
	}



	//演示关逻辑2
	public void DemoHeroMoveLogic2( boolean TeachType ) {
		m_pHero.m_nScrOldX = m_pHero.m_nScrX;
		m_pHero.m_nScrOldY = m_pHero.m_nScrY;
		m_pHero.m_byCommand = (byte)m_nKeyCode;
		switch( m_nKeyCode ) {
		// Key codes 0..7 map to facings on a 0..14 even-step scale. Code 8 keeps the current
		// facing, so the hero neither turns nor moves.
		case 0: m_HeroTargetDir = 0; 		break;
		case 1: m_HeroTargetDir = 4; 		break;
		case 2: m_HeroTargetDir = 8; 		break;
		case 3: m_HeroTargetDir = 12; 		break;
		case 4: m_HeroTargetDir = 6; 		break;
		case 5: m_HeroTargetDir = 10; 		break;
		case 6: m_HeroTargetDir = 2; 		break;
		case 7: m_HeroTargetDir = 14; 		break;
		case 8: m_HeroTargetDir = m_pHero.m_byDir; 	break;
		}
		if( m_nKeyCode != 8 ) {
			// While the facing differs from the target, each tick turns one step and may fire.
			// Movement happens only once the facing matches. isNewBullet blocks turning
			// altogether.
			if( m_pHero.m_byDir != m_HeroTargetDir && !isNewBullet) {
				int tempvalue;
				tempvalue = GetNextDir( m_pHero.m_byDir, m_HeroTargetDir );
				// The shot direction comes from the turn between the old facing and the
				// one-step-turned facing, both reduced by TurnDirCode. A table entry of -1 means
				// that turn fires nothing.
				tempvalue = m_FirDirArray[ TurnDirCode( m_pHero.m_byDir) ][ TurnDirCode(tempvalue) ];
				if( tempvalue != -1 )CreateHeroShoot( tempvalue,TeachType,4 );
				m_pHero.m_byDir = (byte)GetNextDir( m_pHero.m_byDir, m_HeroTargetDir );
			} else {
				if( !TeachType )HeroMoving( m_pHero );
			}
		}
		m_pHero.m_nMoveCount++;
			if( !TeachType )MapScrollUp();
		// m_nMoveCount cycles through 0..9.
		if(m_pHero.m_nMoveCount>=10)m_pHero.m_nMoveCount=0;
	}
	
	//主角移动逻辑2
	public void HeroMoveLogic2( boolean TeachType ) {
		m_pHero.m_nScrOldX = m_pHero.m_nScrX;
		m_pHero.m_nScrOldY = m_pHero.m_nScrY;
		// GetDirCode is read several times within one tick. The code assumes it returns the same
		// value each time, so the command, the recording and the switch all agree.
		m_GameUI.GetDirCode(); 
		m_pHero.m_byCommand = (byte)m_GameUI.GetDirCode();
		m_GameEditor.Record(m_GameUI.GetDirCode());
		switch( m_GameUI.GetDirCode() ) {
		case 0: m_HeroTargetDir = 0; 		break;
		case 1: m_HeroTargetDir = 4; 		break;
		case 2: m_HeroTargetDir = 8; 		break;
		case 3: m_HeroTargetDir = 12; 		break;
		case 4: m_HeroTargetDir = 6; 		break;
		case 5: m_HeroTargetDir = 10; 		break;
		case 6: m_HeroTargetDir = 2; 		break;
		case 7: m_HeroTargetDir = 14; 		break;
		case 8: m_HeroTargetDir = m_pHero.m_byDir; 	break;
		}
		if( m_GameUI.GetDirCode() != 8 ) {
				if( m_pHero.m_byDir != m_HeroTargetDir && !isNewBullet) {
					int tempvalue;
					tempvalue = GetNextDir( m_pHero.m_byDir, m_HeroTargetDir );
					tempvalue = m_FirDirArray[ TurnDirCode( m_pHero.m_byDir) ][ TurnDirCode(tempvalue) ];
					if( tempvalue != -1 ) {
						Log.e("", "m_pHero===================="+m_pHero.m_nShoot);
						// Shoot types 5, 6 and 7 create no bullet object while turning.
						if(m_pHero.m_nShoot==5||m_pHero.m_nShoot==6||m_pHero.m_nShoot==7){//激光不需要产生子弹
						}
						else
						CreateHeroShoot(tempvalue,TeachType,5);
					}
					m_pHero.m_byDir = (byte)GetNextDir( m_pHero.m_byDir, m_HeroTargetDir );
					m_pHero.m_nMoveCount++;
				} else {
					if( !TeachType ){
						HeroMoving( m_pHero );
						m_pHero.m_nMoveCount++;}
				}			
			}
			if( !TeachType )MapScrollUp();
		if(m_pHero.m_nMoveCount>=10)m_pHero.m_nMoveCount=0;
	}


	//方向值/2后查表
	int TurnDirCode( int Dir ) {
		int tempvalue = Dir / 2;
		
		// Direction values use even steps 0..14, so halving gives a table index. An index outside
		// m_TurnCode1 maps to 0.
		return( (tempvalue >= 0 && tempvalue <m_TurnCode1.length) ? m_TurnCode1[tempvalue] : 0 );
	}
	//查表后*2还原方向值
	int TurnDirUnCode( int Dir ) {
		int tempvalue = Dir;

		return( (tempvalue >= 0 && tempvalue < m_TurnCode2.length) ? m_TurnCode2[tempvalue] * 2 : 0 );
	}
	//向目标方向转动一步后的方向
	int GetNextDir( int SrcDir, int TargetDir ) {
		int tempvalue = m_DirTurnArray[TurnDirCode( SrcDir )][TurnDirCode( TargetDir )];
		
	
		// A table value of -1 means no turn is needed, so the current direction is kept.
		return( tempvalue == -1 ? SrcDir : TurnDirUnCode( tempvalue ) );
	}
	
	//角色移动逻辑
	public boolean CalcChaMovingBypzc( CHero tCha, byte byDir ) {
		int  i, nBlockX, nBlockY, nNextIndex[];
		boolean flag1,flag2;
		// Tile coordinates are rounded from screen pixels in 8-pixel tiles. Y is flipped against
		// m_nWorkHeight because the map counts tiles upward while the screen counts downward.
		// Example: with m_nScrX=9 and m_nStartTileX=3 it gives (9+7)/8+3 = 5.
		tCha.m_nTileX 	= ( tCha.m_nScrX 		+ 7 ) / 8 		+m_nStartTileX;
		tCha.m_nTileY 	= ( m_pMain.m_nWorkHeight - (   tCha.m_nScrY	 	- ( 7 ) ) ) / 8 + m_nStartTileY - 1;
		
		// These are the hero's width and height in tiles, minus one. Example: a 24-pixel width
		// gives 2, so the straight up and down checks test nNextIndex[0] and [1].
		nBlockX = tCha.m_nBoyWidth / 8 - 1;
		nBlockY = tCha.m_nBoyHeight / 8 - 1;
		nNextIndex = GetNextBlockIndexs( tCha, byDir, 1 );
		// When there is no next-block list, the character only takes the new facing and does not
		// move.
		if( nNextIndex == null ) { tCha.m_byDir = byDir; }
		else {
			flag1 = true;
			flag2 = flag1;
			switch( byDir ) {
			case 0:
				for( i = 0; i < nBlockX; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000){ flag1 = false; break; }
				if( flag1 )MainActivity.move_Up();
				break;
			case 4:
				// The sideways checks start at index 2, so the first two entries of nNextIndex are
				// skipped for directions 4 and 12.
				for( i = 2; i < nBlockY + 1; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ){ flag1 = false; break; }
				if( flag1)MainActivity.move_Right();
				break;
			case 8:
				for( i = 0; i < nBlockX; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ){ flag1 = false; break; }
				if( flag1 )MainActivity.move_Down();
				break;
			case 12:
				for( i = 2; i < nBlockY + 1; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ){ flag1 = false; break; }
				if( flag1 )MainActivity.move_Left();
				break;
			case 2:
				for( i = 0; i < nBlockX; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag1 = false;
				for( i = nBlockX; i < nBlockX + nBlockY; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag2 = false;
				// On a diagonal, flag1 covers the vertical edge and flag2 the horizontal edge. If
				// both are open, the corner block at index nBlockX+nBlockY decides between the
				// diagonal move and the vertical-only move. If just one edge is open, the
				// character slides along it. If both are blocked, it does not move.
				if( flag1 && flag2 ) {
					if( m_byBlock[nNextIndex[nBlockX + nBlockY]] >7 &&m_byBlock[nNextIndex[nBlockX + nBlockY]]<2000 )
						ChaMoveUp( tCha );
					else
						ChaMoveUpRight( tCha );
				} else if( flag1 && !flag2 ) {
					ChaMoveUp( tCha );
				} else if( !flag1 && flag2 ) {
					ChaMoveRight( tCha );
				}	
				break;
			case 6:
				for( i = 0; i < nBlockX; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag1 = false;
				for( i = nBlockX; i < nBlockX + nBlockY; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag2 = false;
				if( flag1 && flag2 ) {
					if( m_byBlock[nNextIndex[nBlockX + nBlockY]] >7 &&m_byBlock[nNextIndex[nBlockX + nBlockY]]<2000 )
						ChaMoveDown( tCha );
					else
						ChaMoveDownRight( tCha );
				}else if( flag1 && !flag2 ) {
					ChaMoveDown( tCha );
				}else if( !flag1 && flag2 ) {
					ChaMoveRight( tCha );
				}
				break;
			case 10:
				for( i = 0; i < nBlockX; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag1 = false;
				for( i = nBlockX; i < nBlockX + nBlockY; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag2 = false;
				if( flag1 && flag2 ) {
					if( m_byBlock[nNextIndex[nBlockX + nBlockY]] >7 &&m_byBlock[nNextIndex[nBlockX + nBlockY]]<2000 )
						ChaMoveDown( tCha );
					else
						ChaMoveDownLeft( tCha );
				}else if( flag1  && !flag2 ) {
					ChaMoveDown( tCha );
				}else if( !flag1 && flag2 ) {
					ChaMoveLeft( tCha );
				}
				break;
			case 14:
				for( i = 0; i < nBlockX; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag1 = false;
				for( i = nBlockX; i < nBlockX + nBlockY; i++ )
					if( m_byBlock[nNextIndex[i]] >7 && m_byBlock[nNextIndex[i]]<2000 ) flag2 = false;
				if( flag1 && flag2 ){ 
					if( m_byBlock[nNextIndex[nBlockX + nBlockY]] >7 &&m_byBlock[nNextIndex[nBlockX + nBlockY]]<2000 )
						ChaMoveUp( tCha );
					else
						ChaMoveUpLeft( tCha );
				}else if( flag1 && !flag2 ) {
					ChaMoveUp( tCha );
				} else if( !flag1 && flag2 ) {
					ChaMoveLeft( tCha );
				}
				break;
			}				
		}				
		// The result is always false, whatever happens above.
		return( false );
	}
}
