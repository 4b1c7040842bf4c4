/*
 * Plays sounds in two separate ways: a static SoundPool for one short effect, and a static
 * MediaPlayer for a raw resource. The first playVoice(context, ID, isplay) call only builds the
 * pool and loads the sound, which then plays from the load callback. Later calls replay the loaded
 * sound after a 20 ms delay. release() clears the pool so that the next call loads again, and
 * stopVoice() frees the player.
 */
package com.dravitro.cufa.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;

/**
 *  语音处理类
 *      
 */
public class VoiceUtils {

    private static  SoundPool soundPool;
    private static int soundID;
    private static int streamID;
    private static MediaPlayer mediaPlayer;
    private boolean isPlay;

       /**
        * 播放声音
        * @param context
        * @param ID
        * @param isplay
        */
    public static void playVoice(final Context context, int ID, final boolean isplay){
        if (soundPool == null) {
            // At most one stream plays at a time, on the alarm volume stream.
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    // Status 0 means the load succeeded. The pool check ignores callbacks from a
                    // pool that has already been released and replaced.
                    if (status == 0 && pool == soundPool) {
                        play(isplay, pool);
                    }
                }
            });
            // ID is only read when the pool is built. Later calls with a different ID still play
            // this first sound until release() is called.
            soundID = soundPool.load(context, ID, 1);
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                play(isplay,soundPool);
            }
        },20);
    }

    public static void play(boolean isPlay,SoundPool soundPool){
        if (isPlay) {
            // When isPlay is false nothing plays. In SoundPool a loop value of 1 means one repeat,
            // so the sound plays twice.
            streamID = soundPool.play(
                    soundID,
                    0.1f,      //左耳道音量【0~1】
                    0.5f,      //右耳道音量【0~1】
                    0,         //播放优先级【0表示最低优先级】
                    1,         //循环模式【0表示循环一次，-1表示一直循环，其他表示数字+1表示当前数字对应的循环次数】
                    1         //播放速度【1是正常，范围从0~2】
            );
        }
    }

    /**
     * 停止并释放音效
     */
    public static void release() {
        if (soundPool != null) {
            soundPool.stop(streamID);
            soundPool.release();
        }
        soundPool = null;
    }

    public static void playVoice(Context context, int voiceRawId) {
        try {
            stopVoice();
            // MediaPlayer.create returns null if the resource can't be prepared. The resulting
            // NullPointerException is caught below and only logged.
            mediaPlayer = MediaPlayer.create(context, voiceRawId);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases the player when playback ends, so one is never left holding
                    // resources.
                    stopVoice();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放语音
     */
    public static void stopVoice() {
        if(null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
