package vn.com.cyretro.wesign.base;

import android.content.Context;

/**
 * The application. It keeps the application context, which MISACache, MISACommon and the network
 * wrappers read through getMISAApplicationContext(); it is set in onCreate, before any screen.
 */
public class MISAApplication extends android.app.Application {
    public static Context _context;

    public static Context getMISAApplicationContext() {
        return _context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
    }
}
