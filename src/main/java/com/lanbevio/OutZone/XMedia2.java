/*
 * Plays one looping background track and one short sound effect at a time, through two Android
 * MediaPlayer instances. PlayBGM and PlayEFM only record a requested index. The player is created
 * and started later, when Update runs with a volume above zero, so Update must be called regularly
 * for requests to take effect. Loading a sound stops and releases the player it replaces.
 */
package com.lanbevio.OutZone;

import android.app.Activity;
import android.media.MediaPlayer;

public class XMedia2 {

    Activity m_activity;
    private MediaPlayer m_BGMplayer;
    private MediaPlayer m_EFMplayer;
    /**
     * _BGMIndex and _EFMIndex hold a request not yet played, with -1 meaning none. _preBGMIndex
     * keeps the last requested track so it can be restarted after its player was released.
     */
    int _preBGMIndex, _BGMIndex;
    int _preEGMIndex, _EFMIndex;
    int _preShootIndex, _ShootIndex;
    int _DieIndex;

    public XMedia2(Activity p_activity) {
        m_activity = p_activity;
        m_BGMplayer = null;
        m_EFMplayer = null;

        _preBGMIndex = _BGMIndex = -1;
        _preEGMIndex = _EFMIndex = -1;
        _preShootIndex = _ShootIndex = _DieIndex = -1;
    }
    private MediaPlayer _createPlayer(int nSndId) {
        MediaPlayer mp = null;
        try{
            mp = MediaPlayer.create(m_activity, nSndId);
        }
        catch( Exception e) {
            e.printStackTrace();
            return null;
        }  
        return mp;
    }
    void set_SoundMode(boolean bSilent){
    }
    void setVolume(int per) {
        _SetBGMVolume(per);
        _SetEFMVolume(per);
    }
    void _SetBGMVolume(int per){
        if (m_BGMplayer != null) {
            // With a divisor of 6, background music reaches 1.0 at half the argument that effects
            // need: 3 gives 0.5 here and 0.25 for effects.
            float p = per / 6.0f;
            m_BGMplayer.setVolume(p, p);
        }
    }
    void _SetEFMVolume(int per){
        if (m_EFMplayer != null) {
            // The callers pass the volume setting (0 to 4) times 3, so the top setting gives 12 /
            // 12, full volume, and setting 1 gives 0.25 on each channel.
            float p = per / 12.0f;
            m_EFMplayer.setVolume(p, p);
        }
    }
    void playVib(int nTime) {
    }
    void stopVib(){
    }
    void StopAll() {
        _StopBGM();
        _StopEFM();
    }

    void Update(int volume_percent){
        _UpdateBGM(volume_percent);
        _UpdateEFM(volume_percent);
    }

    void _UpdateBGM(int volume_percent){
        if (_BGMIndex != -1) {
            // A zero volume leaves the request pending, so the track starts on the first Update
            // after the volume is raised.
            if (volume_percent > 0) {
                boolean rtn = _LoadBGM(_BGMIndex);
                if(rtn) {
                    _SetBGMVolume(volume_percent);
                    try{
                        m_BGMplayer.setLooping(true);
                        m_BGMplayer.start();
                    }
                    catch (Exception e) {}
                }
                _BGMIndex = -1;
            }
        }
        else {
            // Reached when the player was released, for example by StopAll, while a track is still
            // chosen. That track is reloaded and started from the beginning.
            if( m_BGMplayer == null && _preBGMIndex != -1 ) {
                if (volume_percent > 0) {
                    boolean rtn = _LoadBGM(_preBGMIndex);
                    if(rtn){
                        _SetBGMVolume(volume_percent);
                        try{
                            m_BGMplayer.setLooping(true);
                            m_BGMplayer.start();
                        }
                        catch (Exception e) {}
                    }
                }
            }
        }
    }
    boolean _LoadBGM(int img_ind){
        // Only indices 1 to 49 map to a sound; anything else, including -1, is refused.
        if(img_ind<=0 || img_ind>=50)
            return false;
        // Index 1 maps to the base id itself, and each higher index maps to the next id.
        int nSndId = 2130968576 + img_ind - 1;
        boolean rtn = false;
        try {
            _StopBGM();
            m_BGMplayer = _createPlayer(nSndId);
            rtn = true;
        }
        catch (Exception e) { }
        return rtn;
    }
    void _StopBGM(){
        try{
            if( m_BGMplayer != null ) {
                m_BGMplayer.stop();
                m_BGMplayer.release();
            }
            m_BGMplayer = null;
        }
        catch (Exception e){}
    }

    void PlayBGM(int index){
        // Repeating the index already chosen leaves it alone, so the track is not restarted.
        if (_preBGMIndex != index) {
            _BGMIndex = index;
            _preBGMIndex = index;
        }

        // -1 also clears both indices, which keeps the restart branch of _UpdateBGM from reviving
        // the old track.
        if (index == -1)
            _StopBGM();
    }

    /**
     * Effects play once without looping, and a new request stops the effect still playing, because
     * _LoadEFM reuses the one player.
     */
    void _UpdateEFM(int volume_percent){
        if (_EFMIndex != -1) {
            if (volume_percent > 0) {
                boolean rtn = _LoadEFM(_EFMIndex);
                if(rtn) {
                    _SetEFMVolume(volume_percent);
                    try{
                        m_EFMplayer.setLooping(false);
                        m_EFMplayer.start();
                    }
                    catch (Exception e) {}
                }
                _EFMIndex = -1;
            }
        }

    }
    void _StopEFM(){
        try{
            if( m_EFMplayer != null ) {
                m_EFMplayer.stop();
                m_EFMplayer.release();
            }
            m_EFMplayer = null;    
        }
        catch (Exception e){}
    }

    boolean _LoadEFM(int img_ind){
        if(img_ind<=0 || img_ind>=50)
            return false;
        int nSndId = 2130968576 + img_ind - 1;
        boolean rtn = false;
        try {
            _StopEFM();
            m_EFMplayer = _createPlayer(nSndId);
            rtn = true;
        }
        catch (Exception e) { }
        return rtn;
    }

    void PlayEFM(int index){
        // There is no comparison with the previous index, so the same effect can be replayed on
        // every call.
        _EFMIndex = index;
        _preEGMIndex = index;
    }
}
