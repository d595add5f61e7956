// Stand-in for the NiceVideoPlayer library's manager: tracks the current player for suspend/resume/release.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) instance = new NiceVideoPlayerManager();
        return instance;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) releaseNiceVideoPlayer();
        current = player;
    }

    public void suspendNiceVideoPlayer() {
        if (current != null) current.pause();
    }

    public void resumeNiceVideoPlayer() {
        if (current != null) current.restart();
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) current.release();
        current = null;
    }

    // No full-screen or tiny-window mode here, so Back is never consumed.
    public boolean onBackPressd() {
        return false;
    }
}
