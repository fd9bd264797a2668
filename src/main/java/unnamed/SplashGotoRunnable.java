package unnamed;

import vn.com.cyretro.wesign.screen.splash.SplashActivity;

public final class SplashGotoRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashGotoRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Posted by SplashActivity.onResume; moves on to login or main once the wait is over.
     */
    @Override
    public final void run() {
        this.activity.navigateNext();
    }
}
