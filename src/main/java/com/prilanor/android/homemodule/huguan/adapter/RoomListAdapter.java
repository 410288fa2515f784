package com.prilanor.android.homemodule.huguan.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;

import java.util.List;

import router.AppRouter;

/**
 * The rooms of the hall (type 0) and of my rooms (type 1): title, platform, members and free
 * places; a tap opens the room. A change payload shows how many joined since the last look.
 */
public class RoomListAdapter extends BaseJetPackRVAdapter<HuguanMallItemBean, BaseViewHolder> {
    private final int type;

    public RoomListAdapter(int layoutResId, List<HuguanMallItemBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /** The form with defaults: bit 4 of [mask] leaves [type] at 0. */
    public RoomListAdapter(int layoutResId, List<HuguanMallItemBean> data, int type, int mask, Object marker) {
        this(layoutResId, data, (mask & 4) != 0 ? 0 : type);
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HuguanMallItemBean item) {
        holder.setText(R.id.tvRoomTitle, item.getTitle());
        holder.setText(R.id.tvRoomPlatform, item.getPlatformName());
        holder.setText(R.id.tvJoinNum, item.getJoinNum() + "/" + item.getRoomCapacity() + "人");
        holder.setText(R.id.tvFreeNum, type == 0 ? "剩余免费名额" + item.getSurplusFreeNum() : "");
        holder.setGone(R.id.tvAddNum, true);
        holder.itemView.setOnClickListener(v -> AppRouter.openUrl(v.getContext(), item.getLink()));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HuguanMallItemBean item, @NonNull List<?> payloads) {
        holder.setText(R.id.tvJoinNum, item.getJoinNum() + "/" + item.getRoomCapacity() + "人");
        holder.setText(R.id.tvFreeNum, type == 0 ? "剩余免费名额" + item.getSurplusFreeNum() : "");
        boolean added = item.getAnimationNum() > 0;
        holder.setText(R.id.tvAddNum, "+" + item.getAnimationNum());
        holder.setGone(R.id.tvAddNum, !added);
        item.setAnimationNum(0);
    }
}
