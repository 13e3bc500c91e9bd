/*
 * Opens suit.db once and serves reads and writes of Suit rows through a single SuitDao.
 */
package com.ixtenix.kf.jinke2.db;

import android.content.Context;

import air.hellopeople.nmfwv.makeoverdress.gen.DaoMaster;
import air.hellopeople.nmfwv.makeoverdress.gen.SuitDao;

import com.ixtenix.kf.jinke2.entity.Suit;

import java.util.List;

/**
 * One DaoSession per application over the suit database.
 */
public class DbController {
    private static DbController sInstance;
    private final Context mContext;
    private final SuitDao mSuitDao;

    private DbController(Context context) {
        mContext = context;
        mSuitDao = new DaoMaster(new DaoMaster.OpenHelper(context, "suit.db").getWritableDb()).newSession().getSuitDao();
    }

    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context, as a new Application instance has, gets a new
        // controller and DAO.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DbController(app);
        }
        return sInstance;
    }

    public List<Suit> searchAll() {
        // Sorted by primary key, so list positions follow key order.
        return mSuitDao.queryBuilder().orderAsc(SuitDao.Properties.Id).list();
    }

    public void insert(Suit suit) {
        // insert fails if a row with the same key already exists, while insertOrReplace overwrites
        // that row instead.
        mSuitDao.insert(suit);
    }

    public void insertOrReplace(Suit suit) {
        mSuitDao.insertOrReplace(suit);
    }
}
