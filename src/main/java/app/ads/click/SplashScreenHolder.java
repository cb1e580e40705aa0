/*
 * Keeps the SplashScreen passed at construction in a final field and adds no behaviour of its own.
 */
package app.ads.click;

import com.evvirel.lovers.videocall.activity.SplashScreen;

import c.b.e.j;

public class SplashScreenHolder implements j {
    public final SplashScreen screen;

    public SplashScreenHolder(SplashScreen screen) {
        this.screen = screen;
    }
}
