package com.lanbevio.OutZone;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.lanbevio.OutZone.GameEdit.GameEditor;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GameRegName;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.Loading;
import com.lanbevio.OutZone.GameMenu.XImage;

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

}
