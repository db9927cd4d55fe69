/*
 * Plays an alert tone with a short vibration through one MediaPlayer held in a static field, so
 * every instance shares the same player. getInstance lazily builds a singleton around a fixed
 * tone, while the public constructor swaps in a looping tone of the caller's choice without
 * becoming the singleton. playBeepSound starts playback, stopBeepSound stops it and prepares it
 * again for reuse, and releaseMedia frees the player and clears the singleton.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.teltanor.driver.R;

public class MediaPlayerUtils {

    private static MediaPlayer mediaPlayer;
    private static MediaPlayerUtils mMediaPlayerUtils;
    private Context mContext;

    /**
     * Any player left from earlier is stopped and released first; when none exists yet, the calls
     * on null throw and are caught, so construction still goes on.
     */
    private MediaPlayerUtils(Context context) {
        mContext = context;
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer = MediaPlayer.create(mContext, R.raw.house_fire_alert);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public MediaPlayerUtils(Context context, int ringtone) {
        mContext = context;
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer = MediaPlayer.create(mContext, ringtone);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(true);
    }

    public static MediaPlayerUtils getInstance(Context context) {
        if (mMediaPlayerUtils == null) {
            mMediaPlayerUtils = new MediaPlayerUtils(context);
        }
        return mMediaPlayerUtils;
    }

    public void playBeepSound() {
        try {
            // Does nothing while the tone is already playing, so repeated calls neither restart
            // the sound nor vibrate again.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                mediaPlayer.start();
                Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopBeepSound() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Const.buzzerBusy = false;
                // A stopped MediaPlayer must be prepared again before start works, so this keeps
                // playBeepSound usable after a stop.
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseMedia() {
        try {
            if (mediaPlayer != null) {
                Const.buzzerBusy = false;
                mediaPlayer.release();
                mediaPlayer = null;
                // Clearing the singleton makes the next getInstance build a new player rather than
                // return an instance whose player is gone.
                mMediaPlayerUtils = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
