// Stand-in for the GSY video player library (not on any registry): a small player view that plays
// its url with android.media.MediaPlayer (see SystemPlayer) under the standard controls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.player.SystemPlayer;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Locale;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout implements SystemPlayer.Listener {

    private static final int HIDE_CONTROLS_DELAY_MS = 2500;
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideControls = () -> {
        controlsShown = false;
        updateUi();
    };
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player != null && player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private TextureView textureView;
    private Surface surface;
    private View topContainer;
    private View bottomContainer;
    private View thumb;
    private ImageView backButton;
    private ImageView lockScreen;
    private ENPlayView startButton;
    private ENDownloadView loadingView;
    private SeekBar progressBar;
    private ProgressBar bottomProgressBar;
    private TextView currentTime;
    private TextView totalTime;

    private String url;
    private boolean looping;
    private boolean startAfterPrepared = true;
    private boolean needLockFull;
    private boolean hideKey = true;

    private SystemPlayer player;
    private boolean buffering;
    private boolean controlsShown = true;
    private boolean seeking;
    private boolean locked;
    private int videoWidth;
    private int videoHeight;

    private boolean fullscreen;
    /** Where the view sat before window full screen. */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** The controls layout; it must hold the ids looked up in init(). */
    public int getLayoutId() {
        return R.layout.video_standard;
    }

    private void init() {
        inflate(getContext(), getLayoutId(), this);
        ViewGroup surfaceContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);
        bottomContainer = findViewById(R.id.layout_bottom);
        thumb = findViewById(R.id.thumb);
        backButton = findViewById(R.id.back);
        lockScreen = findViewById(R.id.lock_screen);
        startButton = findViewById(R.id.start);
        loadingView = findViewById(R.id.loading);
        progressBar = findViewById(R.id.progress);
        bottomProgressBar = findViewById(R.id.bottom_progressbar);
        currentTime = findViewById(R.id.current);
        totalTime = findViewById(R.id.total);

        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int w, int h) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                // Going to or from full screen detaches the view; the player keeps playing and
                // gets the next surface.
                if (player != null) {
                    player.setSurface(null);
                }
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        textureView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyShowType());
        surfaceContainer.addView(textureView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        startButton.setOnClickListener(v -> clickStart());
        thumb.setOnClickListener(v -> clickStart());
        backButton.setOnClickListener(v -> clearFullscreenLayout());
        findViewById(R.id.fullscreen).setOnClickListener(v -> {
            if (fullscreen) {
                clearFullscreenLayout();
            } else {
                startWindowFullscreen();
            }
        });
        lockScreen.setOnClickListener(v -> {
            locked = !locked;
            updateUi();
        });
        progressBar.setMax(100);
        bottomProgressBar.setMax(100);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && player != null && player.getDuration() > 0) {
                    currentTime.setText(formatTime((long) player.getDuration() * progress / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                handler.removeCallbacks(hideControls);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (player != null && player.getDuration() > 0) {
                    player.seekTo((int) ((long) player.getDuration() * seekBar.getProgress() / 100));
                }
                onStateChanged();
            }
        });
        setOnClickListener(v -> {
            controlsShown = !controlsShown;
            onStateChanged();
        });
        updateUi();
    }

    /** Sets the url that startPlayLogic() plays. */
    public void setUp(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Opens the url from the start in a new player, which becomes the manager's current one. */
    public void startPlayLogic() {
        SystemPlayer newPlayer = new SystemPlayer(this);
        player = newPlayer;
        buffering = false;
        videoWidth = 0;
        videoHeight = 0;
        GSYVideoManager.instance().setPlayer(newPlayer);
        if (newPlayer.open(getContext(), url, looping, startAfterPrepared) && surface != null) {
            newPlayer.setSurface(surface);
        }
        updateUi();
    }

    private void clickStart() {
        if (player == null || player.isFailed()) {
            startPlayLogic();
        } else if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Moves the view over the whole activity content. */
    private void startWindowFullscreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (fullscreen || content == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        // The library builds a second player view for window full screen, while this stub moves
        // this same view into the content. Its player and state therefore carry over, and it gets
        // a new surface once the texture is shown again.
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreen = true;
        if (hideKey) {
            setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        updateUi();
    }

    /** Puts the view back where it was before full screen; nothing happens when not full screen. */
    public void clearFullscreenLayout() {
        if (!fullscreen) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        normalParams = null;
        fullscreen = false;
        locked = false;
        setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
        updateUi();
    }

    @Override
    public void onStateChanged() {
        if (player != null && player.isReleased()) {
            // Released through the manager (or never opened): back to the idle look.
            player = null;
        }
        boolean playing = player != null && player.isPlaying();
        handler.removeCallbacks(hideControls);
        handler.removeCallbacks(progressTick);
        if (!playing) {
            controlsShown = true;
        } else {
            if (controlsShown && !seeking) {
                handler.postDelayed(hideControls, HIDE_CONTROLS_DELAY_MS);
            }
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
        updateUi();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        applyShowType();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        progressBar.setSecondaryProgress(percent);
        bottomProgressBar.setSecondaryProgress(percent);
    }

    @Override
    public void onBuffering(boolean buffering) {
        this.buffering = buffering;
        updateUi();
    }

    @Override
    public void onError(int what, int extra) {
        buffering = false;
        onStateChanged();
    }

    private void updateUi() {
        boolean active = player != null && !player.isFailed();
        boolean prepared = active && player.isPrepared();
        boolean playing = active && player.isPlaying();
        boolean loading = active && (!prepared || buffering);
        boolean barsShown = controlsShown && !locked;
        thumb.setVisibility(prepared ? GONE : VISIBLE);
        loadingView.setVisibility(loading ? VISIBLE : INVISIBLE);
        startButton.setPlaying(playing);
        startButton.setVisibility(!loading && barsShown ? VISIBLE : INVISIBLE);
        topContainer.setVisibility(barsShown ? VISIBLE : INVISIBLE);
        bottomContainer.setVisibility(barsShown ? VISIBLE : INVISIBLE);
        bottomProgressBar.setVisibility(barsShown ? INVISIBLE : VISIBLE);
        lockScreen.setVisibility(fullscreen && needLockFull && controlsShown ? VISIBLE : GONE);
        lockScreen.setAlpha(locked ? 1f : 0.5f);
        updateProgress();
    }

    private void updateProgress() {
        int position = player != null ? player.getCurrentPosition() : 0;
        int duration = player != null ? player.getDuration() : 0;
        totalTime.setText(formatTime(Math.max(duration, 0)));
        if (seeking) {
            return;
        }
        currentTime.setText(formatTime(position));
        int percent = duration > 0 ? (int) (100L * position / duration) : 0;
        progressBar.setProgress(percent);
        bottomProgressBar.setProgress(percent);
    }

    /** Fits the texture into the view by GSYVideoType's show type, from the video size. */
    private void applyShowType() {
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        Matrix matrix = new Matrix();
        int type = GSYVideoType.getShowType();
        if (type != GSYVideoType.SCREEN_MATCH_FULL && videoWidth > 0 && videoHeight > 0
                && viewWidth > 0 && viewHeight > 0) {
            float scaleX = (float) viewWidth / videoWidth;
            float scaleY = (float) viewHeight / videoHeight;
            float scale = type == GSYVideoType.SCREEN_TYPE_FULL
                    ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                    viewWidth / 2f, viewHeight / 2f);
        }
        textureView.setTransform(matrix);
    }

    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60,
                    seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onStateChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is not released here: it goes on across full screen, and the manager's
        // releaseAllVideos() ends it.
        handler.removeCallbacks(hideControls);
        handler.removeCallbacks(progressTick);
    }
}
