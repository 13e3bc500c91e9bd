/*
 * Adapts a list of Suit entries to a store grid whose rows inflate item_store. Each bind loads the
 * suit's drawable from getResId(), then picks one of two states from getUnLock(). When true, it
 * shows the lock icon, hides the hint text and makes the icon clickable. When false, it shows the
 * hint and hides the icon. Only the icon's click reaches the listener, and it reports just the
 * position through onLock.
 */
package com.ixtenix.kf.jinke2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.entity.Suit;

import java.util.List;

public class MyGridViewAdapter extends RecyclerView.Adapter<MyGridViewAdapter.Holder> {

    private final Context ctx;
    private List<Suit> suitList;
    private OnLockListener listener;

    public MyGridViewAdapter(Context ctx, List<Suit> suitList) {
        this.ctx = ctx;
        this.suitList = suitList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_store, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Suit suit = suitList.get(position);
        holder.mIvSuit.setImageDrawable(ctx.getResources().getDrawable(suit.getResId()));
        // INVISIBLE rather than GONE keeps the space of both views, so every cell stays the same
        // size whichever state it shows.
        if (suit.getUnLock()) {
            holder.mIvLock.setVisibility(View.VISIBLE);
            holder.mTvHint.setVisibility(View.INVISIBLE);
            holder.mIvLock.setOnClickListener(view -> {
                if (listener != null) {
                    // The position is the one captured at bind time. A null listener makes the tap
                    // do nothing.
                    listener.onLock(position);
                }
            });
        } else {
            holder.mTvHint.setVisibility(View.VISIBLE);
            holder.mIvLock.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return suitList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private ImageView mIvLock;
        private ImageView mIvSuit;
        private TextView mTvHint;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIvLock = itemView.findViewById(R.id.iv_lock_store);
            mIvSuit = itemView.findViewById(R.id.iv_suit_store);
            mTvHint = itemView.findViewById(R.id.tv_hint_store);
        }

    }

    public void setOnLockListener(OnLockListener listener) {
        this.listener = listener;
    }

    public interface OnLockListener {
        void onLock(int pos);
    }
}
