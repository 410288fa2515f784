package home.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.home.core.R2;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.homemodule.view.TaskAvatarLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import router.AppRouter;
import util.DebugLog;

import app.common.HmsDuration;
import app.common.IntFormatKt;
import app.common.TimeUtilsKt;
import app.common.ViewExtensionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0002H\u0016J\u0006\u0010\u001c\u001a\u00020\u0018R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R!\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0011\u001a\u00020\u00128VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014R\u0014\u0010\u0015\u001a\u00020\u00128VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0014\u00a8\u0006\u001d", d2 = {"Lcom/prilanor/android/homemodule/adapter/HuFenCheItemProvider;", "Lcom/chad/library/adapter/base/provider/BaseItemProvider;", "Lcom/prilanor/android/homemodule/ui/bean/HomeTaskItem;", "config", "Lcom/prilanor/android/homemodule/adapter/HomeListConfig;", "(Lcom/prilanor/android/homemodule/adapter/HomeListConfig;)V", "getConfig", "()Lcom/prilanor/android/homemodule/adapter/HomeListConfig;", "countDownMap", "Landroid/util/SparseArray;", "Landroid/os/CountDownTimer;", "getCountDownMap", "()Landroid/util/SparseArray;", "countDownMap$delegate", "Lkotlin/Lazy;", "handler", "Landroid/os/Handler;", "itemViewType", "", "getItemViewType", "()I", "layoutId", "getLayoutId", "convert", "", "helper", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "item", "release", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class HuFenCheItemProvider extends BaseItemProvider<HomeTaskItem> {
    @Nullable
    private final HomeListConfig config;
    private final Lazy countDownMap$delegate;
    private final Handler handler;
    
    public HuFenCheItemProvider(@Nullable HomeListConfig config) {
        this.config = config;
        countDownMap$delegate = LazyKt.lazy(CountDownMapInitializer.INSTANCE);
        handler = new Handler();
    }
    
    public HuFenCheItemProvider() {
        this(null);
    }
    
    @Override
    public int getItemViewType() {
        return 1;
    }
    
    @Override
    public int getLayoutId() {
        return R2.layout.home_item_index_fragment;
    }
    
    @Nullable
    public final HomeListConfig getConfig() {
        return config;
    }
    
    @SuppressWarnings("unchecked")
    private final SparseArray<CountDownTimer> getCountDownMap() {
        return (SparseArray<CountDownTimer>) countDownMap$delegate.getValue();
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeTaskItem item) {
        helper.setText(R2.id.tvFlag, item.getTaskIcon());
        helper.setText(R2.id.tvTaskDesc, item.getTaskTitle() + ": " + item.getTaskNo());
        int taskState = item.getTaskState();
        int progress = 0;
        if (taskState == 0) {
            helper.setGone(R2.id.tvHadGo, true);
            helper.setGone(R2.id.llTimeCountDown, false);
            helper.setGone(R2.id.tvActionState, false);
            TextView timeStamp = (TextView) helper.getView(R2.id.timeStamp);
            // a recycled view may still carry the timer of its previous item
            CountDownTimer oldTimer = getCountDownMap().get(timeStamp.hashCode());
            if (oldTimer != null) {
                oldTimer.cancel();
            }
            if (item.getTaskRemainTime() <= 0) {
                timeStamp.setText("00:00:00");
            } else {
                CountDownTimer timer = new CountDownTimer(item.getTaskRemainTime() * 1000L, 1000L) {
                    @Override
                    public void onFinish() {
                        DebugLog.Companion.log("@@XX", "\u5012\u8ba1\u65f6\u7ed3\u675f \u53d1\u9001\u5237\u65b0\u4e8b\u4ef6");
                        timeStamp.setText("00:00:00");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                Observable<Integer> observable = LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getUPDATE_HOME_INDEX(),
                                        int.class);
                                HomeListConfig homeListConfig = HuFenCheItemProvider.this.getConfig();
                                observable.post(homeListConfig != null ? homeListConfig.getIndex() : 0);
                            }
                        }, 500L);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000L;
                        HmsDuration duration = TimeUtilsKt.toHmsDuration(seconds);
                        int hours = duration.getHours();
                        int minutes = duration.getMinutes();
                        int secs = duration.getSeconds();
                        timeStamp.setText(IntFormatKt.zeroPadTwoDigits(hours) + ":" + IntFormatKt.zeroPadTwoDigits(minutes) + ":" + IntFormatKt.zeroPadTwoDigits(secs));
                        item.setTaskRemainTime((int) seconds);
                    }
                };
                timer.start();
                getCountDownMap().put(timeStamp.hashCode(), timer);
            }
            helper.setText(R2.id.tvCountState, "\u5269\u4f59\u540d\u989d" + item.getTaskRemain() + "\u540d");
        } else {
            helper.setGone(R2.id.tvHadGo, false);
            helper.setGone(R2.id.llTimeCountDown, true);
            helper.setText(R2.id.tvCountState, item.getTaskApplyProgress() + "\u4eba\u5df2\u4e0a\u8f66");
            if (item.getInTask() == 0) {
                helper.setGone(R2.id.tvActionState, true);
            } else {
                helper.setGone(R2.id.tvActionState, false);
            }
        }
        TextView actionState = (TextView) helper.getView(R2.id.tvActionState);
        if (item.getInTask() == 0) {
            actionState.setSelected(false);
            actionState.setText("\u7acb\u5373\u4e0a\u8f66");
            actionState.setTextColor(ContextCompat.getColor(getContext(), R2.color.color_white));
        } else {
            actionState.setSelected(true);
            actionState.setText("\u5df2\u4e0a\u8f66");
            helper.setGone(R2.id.tvActionState, false);
            actionState.setTextColor(ContextCompat.getColor(getContext(), R2.color.color_8081A7));
        }
        ProgressBar countProgress = (ProgressBar) helper.getView(R2.id.countProgress);
        int min = Math.min(30, item.getTaskApplyProgress());
        // one or two riders are shown as three so the bar stays visible
        if (1 > min || 2 < min) {
            if (min > 0) {
                progress = min;
            }
        } else {
            progress = 3;
        }
        countProgress.setMax(30);
        countProgress.setProgress(progress);
        TaskAvatarLayout avatarLayout = (TaskAvatarLayout) helper.getView(R2.id.avatarLayout);
        List<String> applyUser = item.getApplyUser();
        avatarLayout.setAvatars(!TypeIntrinsics.isMutableList(applyUser) ? null : applyUser);
        View itemView = helper.itemView;
        final class OpenTaskLinkAction extends Lambda implements Function1 {
            public final void onClick(@Nullable View view) {
                AppRouter.Companion.open(HuFenCheItemProvider.this.getContext(), item.getLink());
            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public OpenTaskLinkAction() {
                super(1);
            }
        }
        ViewExtensionsKt.onSafeClickOnly(itemView, new OpenTaskLinkAction());
    }
    
    public final void release() {
        SparseArray<CountDownTimer> timers = getCountDownMap();
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            timers.keyAt(i);
            timers.valueAt(i).cancel();
        }
        getCountDownMap().clear();
    }
}
