/*
 * Lets the user reorder message categories and save that order. afterOnCreate builds the list and
 * its adapter, wires the save button, and then asks the view model for the user's messages; the
 * list MessageSettingVM later posts to getMessageData becomes the adapter's data. A row moves
 * either by tapping its stick-top icon, which sends it to the first place, or by dragging it
 * through ItemTouchHelper with MessageRankCallback. Both paths change the adapter's own list in
 * place, and tapping save sends that list, in its current order, to saveMessageRank.
 */
package com.prilanor.android.module_message.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.module_message.bean.MessageCoverImage;
import com.prilanor.android.module_message.bean.MessageItem;
import com.prilanor.android.module_message.callback.MessageRankCallback;
import com.prilanor.android.module_message.viewmodel.MessageSettingVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import image.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import message.R;

@Route(path = "/message/setting", extras = 10000)
public final class MessageSettingActivity extends JetPackBaseVMActivity<MessageSettingVM> {

    /**
     * Set only in setupRecycler; the data observer, the save click and the move callbacks all read
     * it, so it must be assigned before any of them runs.
     */
    public BaseQuickAdapter<MessageItem, BaseViewHolder> mAdapter;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_message_setting;
    }

    @Override
    public void registerDataObservers() {
        getViewModel().getMessageData().observe(this, new Observer<List<MessageItem>>() {
            @Override
            public final void onChanged(@Nullable List<MessageItem> list) {
                // The adapter takes this list as its data, so later moves edit the same list that
                // save sends.
                mAdapter.setNewInstance(list);
            }
        });
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        setupRecycler();
        ShapeTextView tvSave = findViewById(R.id.tvSave);
        Intrinsics.checkNotNullExpressionValue(tvSave, "tvSave");
        ViewExtensionsKt.onSafeClickOnly(tvSave, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View it) {
                // Sends the adapter's live list, so the saved order is whatever the taps and drags
                // left on screen.
                getViewModel().saveMessageRank(mAdapter.getData());
                return Unit.INSTANCE;
            }
        });

        // Starts the load; the result comes back through the getMessageData observer, not through
        // this call.
        getViewModel().getUserMessage();
    }

    @Nullable
    @Override
    public Class<MessageSettingVM> getViewModelClass() {
        return MessageSettingVM.class;
    }

    private final void setupRecycler() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        class SettingAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {
            private final MessageSettingActivity activity;

            public SettingAdapter(MessageSettingActivity activity, int layoutId) {
                super(layoutId, null);
                this.activity = activity;
            }

            @Override
            public void convert(@NotNull BaseViewHolder helper, @NotNull MessageItem item) {
                Intrinsics.checkNotNullParameter(helper, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                // Rank and icon depend on position, not on the item, so a row shows stale values
                // until it is bound again; at position 0 it shows rank "1" and the disabled
                // stick-top icon.
                helper.setText(R.id.tvRank, String.valueOf((helper.getAdapterPosition() + 1)));
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setImageResource(R.id.ivStickTop, helper.getAdapterPosition() == 0
                        ? R.drawable.message_stick_top_disable : R.drawable.message_stick_top_enable);

                ImageView ivIcon = helper.getView(R.id.ivIcon);
                MessageCoverImage cover = item.getCoverImage();
                // A missing cover leaves the URL null and hands that null to ImageLoader.
                String imgUrl = null;
                if (cover != null) {
                    imgUrl = cover.getUrl();
                }
                ImageLoader.load(ivIcon, imgUrl, activity);
            }
        }

        SettingAdapter settingAdapter = new SettingAdapter(this, R.layout.item_message_setting);
        settingAdapter.addChildClickViewIds(R.id.ivStickTop);
        settingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> quickAdapter, @NotNull View view, int posit) {
                Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "view");
                // The first row is already at the top, so a tap there does nothing.
                if (view.getId() == R.id.ivStickTop && posit != 0) {
                    // Example: a tap on position 2 removes that item and inserts it at 0, so the
                    // old rows 0 and 1 shift to 1 and 2.
                    MessageItem rmv = settingAdapter.getData().remove(posit);
                    settingAdapter.getData().add(0, rmv);
                    // This only animates the move; the shifted rows keep their old rank numbers
                    // and icons.
                    settingAdapter.notifyItemMoved(posit, 0);
                    // After the 300 ms move animation, a full refresh rebinds every row so ranks
                    // and stick-top icons match the new positions.
                    settingAdapter.getRecyclerView().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 300);
                }
            }
        });

        mAdapter = settingAdapter;

        RecyclerView recyclerView2 = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(mAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MessageRankCallback(
                new Function3<Boolean, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Boolean b, Integer from, Integer to) {
                        // When the callback passes true, the list is left as it is and only
                        // redrawn, so ranks are recomputed after a drag.
                        if (b) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<MessageItem> m = mAdapter.getData();
                            // The cast makes List.remove use the index, not remove(Object).
                            // Example: from 1 to 3 removes index 1, then inserts at 3 in the
                            // shorter list, so the item ends up at index 3.
                            m.add(to, m.remove((int) from));
                            mAdapter.notifyItemMoved(from, to);
                        }
                        return Unit.INSTANCE;
                    }
                })
        );
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.recyclerView));
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "消息设置";
    }
}
