// Stand-in for the NiceVideoPlayer library's player view: records the url and play state, shows its controller; plays nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2;
    private int state = IDLE;
    private String url;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The type is ignored here, while the library uses it to choose its media player.
     */
    public void setPlayerType(int playerType) {
    }

    public void setFullVertical(boolean fullVertical) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController c) {
        if (controller != null) removeView(controller);
        controller = c;
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the state changes; the library also prepares and plays the url.
     */
    public void start() {
        if (state != IDLE) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        state = PLAYING;
    }

    public void pause() {
        if (state == PLAYING) state = PAUSED;
    }

    public void restart() {
        if (state == PAUSED) state = PLAYING;
    }

    public void release() {
        state = IDLE;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIdle() {
        return state == IDLE;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }
}
