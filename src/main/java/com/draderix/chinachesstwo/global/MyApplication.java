package com.draderix.chinachesstwo.global;

import android.app.Application;
import android.content.Context;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.database.greenDao.db.DaoMaster;
import com.draderix.chinachesstwo.database.greenDao.db.DaoSession;

/**
 * The app: keeps the application context, the greenDAO session over "chess.db" and the ad switch.
 */
public class MyApplication extends Application {
    public static Context context;
    /** Ad switch set by tests; null means the bool resource ad_open. */
    public static Boolean adOpen;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "chess.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        TTAdManagerHolder.init(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static boolean getAdOpen() {
        return adOpen != null ? adOpen : context.getResources().getBoolean(R.bool.ad_open);
    }
}
