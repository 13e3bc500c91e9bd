/*
 * Adapts a list of Suit entries to a RecyclerView grid whose rows inflate item_combo. Each bind
 * shows the suit's combo image, toggles a lock icon from getUnLock() and attaches a click handler
 * to the image. Clicks go to a single optional listener set through setOnLockListener, which
 * receives the row position and the unlock flag and decides what a tap does. The adapter keeps the
 * caller's list by reference and reads its size and items on demand.
 */
package com.ixtenix.kf.jinke2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtenix.kf.jinke2.R;
import com.ixtenix.kf.jinke2.entity.Suit;

import java.util.List;

public class ComboGridViewAdapter extends RecyclerView.Adapter<ComboGridViewAdapter.Holder> {

    private final Context ctx;
    private List<Suit> suitList;
    private OnClickListener listener;

    public ComboGridViewAdapter(Context ctx, List<Suit> suitList) {
        this.ctx = ctx;
        this.suitList = suitList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_combo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final Suit suit = suitList.get(position);
        holder.mIvSuit.setImageResource(suit.getComboId());
        holder.mIvSuit.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(position, suit.getUnLock());
            }
        });
        //标记解锁的位置
        if (suit.getUnLock()) {
            holder.mIvLock.setVisibility(View.VISIBLE);
        } else {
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

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIvLock = itemView.findViewById(R.id.iv_lock);
            mIvSuit = itemView.findViewById(R.id.iv_combo);
        }
    }

    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(int pos, boolean unLock);
    }
}
