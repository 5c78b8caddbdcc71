// Stand-in for the GSY video player library (not on any registry): the android.media.MediaPlayer
// behind a player view, whose start() and pause() are safe in every state.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

public class SystemPlayer {

    private static final String TAG = "SystemPlayer";

    /** Called on the main thread for everything that changes what the player view shows. */
    public interface Listener {
        void onStateChanged();

        void onVideoSizeChanged(int width, int height);

        void onBufferingUpdate(int percent);

        void onBuffering(boolean buffering);

        void onError(int what, int extra);
    }

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Listener listener;
    private boolean prepared;
    private boolean failed;
    private boolean released;
    private boolean playWhenReady;

    public SystemPlayer(Listener listener) {
        this.listener = listener;
    }

    /**
     * Sets the url and prepares asynchronously. Returns false (and the player is failed) when the
     * url cannot be opened.
     */
    public boolean open(Context context, String url, boolean looping, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        try {
            mediaPlayer.setDataSource(context.getApplicationContext(), Uri.parse(url));
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + url, e);
            failed = true;
            released = true;
            mediaPlayer.release();
            return false;
        }
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            if (released) {
                return;
            }
            prepared = true;
            if (this.playWhenReady) {
                mediaPlayer.start();
            }
            listener.onStateChanged();
        });
        mediaPlayer.setOnCompletionListener(mp -> listener.onStateChanged());
        mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> listener.onVideoSizeChanged(w, h));
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                listener.onBuffering(true);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                listener.onBuffering(false);
            }
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + url);
            prepared = false;
            failed = true;
            listener.onError(what, extra);
            return true;
        });
        mediaPlayer.prepareAsync();
        return true;
    }

    public void setSurface(Surface surface) {
        if (!released) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** Starts or resumes; before preparation ends it only asks for playback once prepared. */
    public void start() {
        playWhenReady = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        listener.onStateChanged();
    }

    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        listener.onStateChanged();
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isFailed() {
        return failed;
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int positionMs) {
        if (prepared) {
            mediaPlayer.seekTo(positionMs);
        }
    }

    public void release() {
        if (!released) {
            released = true;
            prepared = false;
            mediaPlayer.release();
            listener.onStateChanged();
        }
    }

    public boolean isReleased() {
        return released;
    }
}
