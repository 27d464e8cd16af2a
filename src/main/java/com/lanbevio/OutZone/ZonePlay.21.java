package com.lanbevio.OutZone;
import android.util.Log;

import com.lanbevio.OutZone.GameEdit.GameEditor;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

public class ZonePlay extends GlobalClass implements FinalMember,FinalMember2,FinalMember3{	
	public static boolean m_PressBomb;
		
	public static CHero m_pHero;
	GameUI m_GameUI;
	GameEditor m_GameEditor;
	boolean     isNewBullet;  // 是否新生成的子弹
	int        	m_HeroTargetDir;  // 目的方向
	public  TEnemy	    m_pHeroShoot[];   // 主角子弹
	
	public static ZoneMain m_pMain;
	

	static int[] m_TurnCode1;
	static int[] m_TurnCode2;
	static int[][] m_DirTurnArray;
	static int[][] m_FirDirArray;
	
	
	//教学关图像资源
	Image[] tImg;
	int      teachCount,teachState;
	
	

	int m_nKeyCode;
	int m_nStartTileX;
	int m_nStartTileY;
	
	short  m_byBlock[];
	
	//加载资源线程
	class loading implements Runnable{
		public loading(){
			Log.e("", "");
			// The thread starts inside the constructor, so load() runs as soon as a loading object
			// is created.
			new Thread(this).start();
		}
		
		@Override
		public void run() {
			load();
		}
		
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
