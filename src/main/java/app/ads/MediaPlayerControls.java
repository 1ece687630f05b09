/*
 * Declares the player operations callers use: loading media from a single p2_2 source or
 * MediaSourceItem varargs, preparing, play state, seeking, positions and duration as longs, and
 * listener registration.
 */
package app.ads;

import com.google.android.gms.internal.ads.p2_2;

public interface MediaPlayerControls {

    int getPlaybackState();

    void setRepeatMode(int mode);

    boolean isPlaying();

    void setMediaSource(p2_2 mediaSource);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    void addListener(PlayerListener listener);

    void stop();

    void addMediaSources(MediaSourceItem... mediaSources);

    long getCurrentPosition();

    long getDuration();

    void removeListener(PlayerListener listener);

    void seekTo(long positionMs);

    long getBufferedPosition();

    void release();

    void setAudioSessionId(int sessionId);

    void setMediaSources(MediaSourceItem... mediaSources);
}
