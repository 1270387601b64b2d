/*
 * Relays player and view callbacks into the single cx3 view object held for the listener's
 * lifetime. Subtitle cues go to the view's SubtitleView, playback changes re-run the view's
 * refresh and then either call f(false) or let the mw3 view react, and track changes decide
 * whether o(false) must run. The period field is a reusable k55 filled by timeline lookups, and
 * lastPeriodUid carries the last recorded period uid between track callbacks so that an unchanged
 * period can skip the refresh.
 */
package app.core;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.SubtitleView;

public final class PlayerEventListener implements vv3, View.OnLayoutChangeListener, View.OnClickListener, lw3, cw3 {
    public final cx3 playerView;
    public final k55 period;
    /**
     * Null when nothing is recorded or the recorded uid stopped matching; only the track-change
     * callback sets it.
     */
    public Object lastPeriodUid;

    public PlayerEventListener(cx3 playerView) {
        this.playerView = playerView;
        this.period = new k55();
    }

    @Override
    public final void A(n11 cues) {
        // Cues are dropped when the view has no subtitle view.
        SubtitleView subtitleView = this.playerView.p;
        if (subtitleView != null) {
            subtitleView.setCues(cues.a);
        }
    }

    @Override
    public final void f(int i11, boolean z2) {
        cx3 playerView = this.playerView;
        playerView.l();
        // Both conditions must hold for the mw3 view to be called; otherwise f(false) runs and the
        // mw3 view is left alone.
        if (!playerView.d() || !playerView.b0) {
            playerView.f(false);
            return;
        }
        mw3 animatedView = playerView.s;
        if (animatedView != null) {
            animatedView.f();
        }
    }

    @Override
    public final void g(int i) {
        cx3 playerView = this.playerView;
        playerView.l();
        playerView.n();
        if (!playerView.d() || !playerView.b0) {
            playerView.f(false);
            return;
        }
        mw3 animatedView = playerView.s;
        if (animatedView != null) {
            animatedView.f();
        }
    }

    @Override
    public final void l(z75 trackSelections) {
        cx3 playerView = this.playerView;
        xv3 marker = playerView.z_3;
        // getClass() throws NullPointerException when no player is attached, so the cast below
        // never sees null.
        marker.getClass();
        yj1 activeSession = (yj1) marker;
        m55 timeline;
        if (activeSession.r(17)) {
            timeline = activeSession.j();
        } else {
            timeline = m55.a;
        }
        // An empty timeline clears the remembered uid and falls through to o(false).
        if (timeline.p()) {
            this.lastPeriodUid = null;
        } else {
            if (!activeSession.r(30) || activeSession.k().a.isEmpty()) {
                Object obj = this.lastPeriodUid;
                if (obj != null) {
                    int b = timeline.b(obj);
                    // The stored uid is kept, and o(false) skipped, only while it still resolves
                    // in the timeline (b is -1 when it does not) and that period's c equals g();
                    // otherwise it is cleared and the refresh runs.
                    if (b != -1 && timeline.f(b, this.period, false).c == activeSession.g()) {
                        return;
                    } else {
                        this.lastPeriodUid = null;
                    }
                }
            } else {
                activeSession.R();
                int periodIndex;
                // Index 0 is used when g0's timeline is empty; otherwise g0.b.a is looked up in
                // that timeline.
                if (activeSession.g0.a.p()) {
                    periodIndex = 0;
                } else {
                    rv3 currentInfo = activeSession.g0;
                    periodIndex = currentInfo.a.b(currentInfo.b.a);
                }
                this.lastPeriodUid = timeline.f(periodIndex, this.period, true).b;
            }
        }
        playerView.o(false);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.playerView.j();
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        cx3.a((TextureView) view, this.playerView.d0);
    }

    @Override
    public final void r(int i, wv3 oldInfo, wv3 newInfo) {
        cx3 playerView = this.playerView;
        if (playerView.d() && playerView.b0) {
            mw3 animatedView = playerView.s;
            if (animatedView != null) {
                animatedView.f();
            }
        }
    }

    @Override
    public final void s() {
        cx3 playerView = this.playerView;
        View view = playerView.j;
        if (view != null) {
            // 4 is View.INVISIBLE, so the view keeps its layout space.
            view.setVisibility(4);
            // When b() is true the image view n is hidden too and c() is skipped; otherwise c()
            // runs.
            if (playerView.b()) {
                ImageView imageView = playerView.n;
                if (imageView != null) {
                    imageView.setVisibility(4);
                    return;
                }
                return;
            }
            playerView.c();
        }
    }

    @Override
    public final void y(int i, int i2) {
        cx3 playerView = this.playerView;
        View surface = playerView.k;
        // Reacts only when ld5.a equals 34 and the surface is a SurfaceView; the getClass() call
        // makes a missing helper fail at once.
        if (ld5.a == 34 && (surface instanceof SurfaceView)) {
            bx3 helper = playerView.m;
            helper.getClass();
            helper.c(playerView.v, (SurfaceView) surface, new TaskRunner(playerView, (byte) 26));
        }
    }

    @Override
    public final void z(lf5 value) {
        // Values equal to lf5.e are ignored, and k() runs only with an attached player whose o()
        // is not 1.
        if (!value.equals(lf5.e)) {
            cx3 playerView = this.playerView;
            xv3 marker = playerView.z_3;
            if (marker != null && ((yj1) marker).o() != 1) {
                playerView.k();
            }
        }
    }
}
