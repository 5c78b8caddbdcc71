package com.valranor.iap.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

/**
 * A TextureView that plays one video with MediaPlayer. The player is prepared as soon as a data
 * source is set; playback starts once play() was asked for, the player is prepared and the
 * surface texture is available, whichever comes last.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "TextureVideoView";

    /** How the video is fitted into the view. */
    public enum ScaleType {
        /** Stretches the video to the view's size (TextureView's own behaviour). */
        FIT_XY,
        /** Keeps the aspect ratio and fills the view, cutting off what sticks out. */
        CENTER_CROP
    }

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private Context dataContext;
    private Uri dataUri;
    private boolean looping;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean prepared;
    private boolean playRequested;
    private int videoWidth;
    private int videoHeight;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Sets the video to play; a video set before is released. */
    public void setDataSource(Context context, Uri uri) {
        releasePlayer();
        dataContext = context.getApplicationContext();
        dataUri = uri;
        openPlayer();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTransform();
    }

    /** Starts or resumes playback, now or as soon as the player and the surface are ready. */
    public void play() {
        playRequested = true;
        if (mediaPlayer == null && dataUri != null) {
            // An earlier failure or a detach released the player: open it again.
            openPlayer();
        }
        startIfReady();
    }

    public void pause() {
        playRequested = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void openPlayer() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(dataContext, dataUri);
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + dataUri, e);
            player.release();
            return;
        }
        mediaPlayer = player;
        prepared = false;
        player.setLooping(looping);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            startIfReady();
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            updateTransform();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " for " + dataUri);
            releasePlayer();
            return true;
        });
        player.prepareAsync();
    }

    private void startIfReady() {
        if (playRequested && prepared && surface != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /** Scales the texture from the video size; TextureView alone stretches it to the view. */
    private void updateTransform() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        Matrix matrix = new Matrix();
        if (scaleType == ScaleType.CENTER_CROP && videoWidth > 0 && videoHeight > 0
                && viewWidth > 0 && viewHeight > 0) {
            float scale = Math.max((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
            matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                    viewWidth / 2f, viewHeight / 2f);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing calls a release method: leaving the window ends playback for good.
        playRequested = false;
        releasePlayer();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
        updateTransform();
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
