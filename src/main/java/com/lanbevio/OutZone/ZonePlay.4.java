package com.lanbevio.OutZone;

import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;
import com.lanbevio.OutZone.GameMenu.XImage;

public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3 {
    public static ZoneMain m_pMain;
    public static float MOVE_VALUE = 8;
    public static int[] m_nHeroValue = new int[3];
    public static CHero m_pHero;
    public static boolean speed = false;
    boolean nameshow = false;
    boolean m_bHeroExEnergy;
    boolean m_bHeroShield;
    boolean m_bElevator;
    int m_bHeroShieldCount;
    int m_nShieldFrame;
    int m_nFrame;
    int m_nStoryBGOffX;
    Image[] m_imgHero;
    Image[] m_imgSkill;
    Image[] m_imgState;
    Image[] m_imgStory;
    public Image[] m_imgDGMap;
    public Image[] m_imgDGMapFire;
    public Image[] m_imgDGMapFire1;
    public Image[] m_imgDGMapFire2;
    public Image[] m_imgDGMapFire3;
    public Image[] m_imgDGMapFire4;
    public Image[] m_imgDGMapFire5;


    public Image[] Light;
    TAniObj[] m_pItem;
    byte DROP_ITEM_MAX;
    byte STATE_MAX_IMG;




    byte m_byDragonStep;
    byte m_MosterStep;
    byte m_MosterStep1;
    byte m_MosterStep2;
    byte m_MosterStep3;
    byte m_MosterStep4;
    byte m_MosterStep5;
    byte m_MosterStep6;
    byte m_MosterStep7;
    byte m_MosterStep8;
    int nbRecordGun;
int angle_, radius;
  boolean isNewBullet;
int nbx, nby;

    int name_x;
    int name_y;
    int MonStep;

    Image Gun_fily;
    Image[] Gun_Fire;
    public Image[] SP_name;

    public Image[] fire1;
    public Image[] fire2;

    public boolean black;
    XImage m_StoryImg1;
    XImage m_StoryImg2;
    XImage m_StoryTextImg;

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

        // STATE_MAX_IMG and DROP_ITEM_MAX are byte fields that get no value in this file. If they
        // are still 0 here, the state and item arrays are empty.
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
}
