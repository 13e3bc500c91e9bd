/*
 * Lists every stored suit in a three-column grid and opens StoreDialog with the adapter position
 * of the tapped lock. The list object is created once and shared with the adapter. onResume
 * refills it in place from DbController and tells the adapter to redraw.
 */
package com.ixtenix.kf.jinke2.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.adapter.MyGridViewAdapter;
import com.ixtenix.kf.jinke2.base.BaseActivity;
import com.ixtenix.kf.jinke2.db.DbController;
import com.ixtenix.kf.jinke2.dialog.StoreDialog;
import com.ixtenix.kf.jinke2.entity.Suit;

import java.util.ArrayList;
import java.util.List;

/**
 * Every suit; tapping a locked suit's lock offers a reward video to unlock it.
 */
public class StoreActivity extends BaseActivity {
    /**
     * Must stay the same object the adapter holds; replacing it would leave the adapter showing
     * the old list.
     */
    private final List<Suit> mSuitList = new ArrayList<>();
    private MyGridViewAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_store;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts empty, and onResume fills it; onResume runs after the initWidget call in
        // onCreate, so mAdapter already exists by then.
        mAdapter = new MyGridViewAdapter(this, mSuitList);
        mAdapter.setOnLockListener(pos -> new StoreDialog(this, pos).show());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so a suit unlocked meanwhile shows unlocked.
        mSuitList.clear();
        mSuitList.addAll(DbController.getInstance(this).searchAll());
        mAdapter.notifyDataSetChanged();
    }
}
