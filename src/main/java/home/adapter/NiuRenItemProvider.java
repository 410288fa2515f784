package home.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.home.core.R2;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;

import router.AppRouter;

import app.common.ViewExtensionsKt;

import net.AdapterUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0018\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0002H\u0016J\u0018\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0012\u001a\u00020\u0002H\u0002R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\n\u001a\u00020\u00058VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000b\u0010\u0007R\u0014\u0010\f\u001a\u00020\u00058VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u0007\u00a8\u0006\u0016", d2 = {"Lcom/prilanor/android/homemodule/adapter/NiuRenItemProvider;", "Lcom/chad/library/adapter/base/provider/BaseItemProvider;", "Lcom/prilanor/android/homemodule/ui/bean/HomeTaskItem;", "()V", "highColor", "", "getHighColor", "()I", "highColor$delegate", "Lkotlin/Lazy;", "itemViewType", "getItemViewType", "layoutId", "getLayoutId", "convert", "", "helper", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "item", "handleProgressBar", "progressBar", "Landroid/widget/ProgressBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class NiuRenItemProvider extends BaseItemProvider<HomeTaskItem> {
    private final Lazy highColor$delegate;
    
    public NiuRenItemProvider() {
        super();
        final class HighColorInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return resolveColor();
            }

            public final int resolveColor() {
                return ContextCompat.getColor(NiuRenItemProvider.this.getContext(), R2.color.color_ff1dd1fc);
            }

            public HighColorInitializer() {
                super(0);
            }
        }
        highColor$delegate = LazyKt.lazy(new HighColorInitializer());
    }
    
    @Override
    public int getItemViewType() {
        return 6;
    }
    
    @Override
    public int getLayoutId() {
        return R2.layout.home_item_niuren_task;
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeTaskItem item) {
        helper.setText(R2.id.tvFlag, item.getTaskIcon());
        String taskTitle;
        int highStart;
        if (item.getTaskHighContent() != null && (taskTitle = item.getTaskTitle()) != null) {
            String taskHighContent = item.getTaskHighContent();
            Intrinsics.checkNotNull(taskHighContent);
            highStart = StringsKt.indexOf(taskTitle, taskHighContent, 0, false);
        } else {
            highStart = -1;
        }
        int tvTaskDesc = R2.id.tvTaskDesc;
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getTaskTitle() != null ? item.getTaskTitle() : "");
        // highlight the part of the title that matches the task's high content
        if (highStart != -1 && item.getTaskHighContent() != null) {
            ForegroundColorSpan span = new ForegroundColorSpan(getHighColor());
            String taskHighContent = item.getTaskHighContent();
            Intrinsics.checkNotNull(taskHighContent);
            builder.setSpan(span, highStart, taskHighContent.length() + highStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(tvTaskDesc, builder);
        helper.setText(R2.id.tvActionState, item.getButtonName());
        helper.getView(R2.id.tvActionState)
                .setSelected(Intrinsics.areEqual((Object) item.getButtonName(), (Object) "\u6211\u53d1\u5e03"));
        helper.setText(R2.id.tvMoneyEach, item.getTaskMoneyPer());
        helper.setText(R2.id.tvLeftPerson, String.valueOf(item.getTaskRemainNum()));
        helper.setText(R2.id.tvEndTime, item.getTaskEndTime());
        helper.setText(R2.id.tvNickName, item.getTaskUserNickname());
        AdapterUtils.loadImage(helper, R2.id.ivAvatar, item.getTaskUserAvatar(), R2.drawable.place_214_214_4px);
        helper.setText(R2.id.tvCountState, "\u62a5\u540d\u901a\u8fc7" + item.getTaskApplyNum() + "\u4eba");
        handleProgressBar((ProgressBar) helper.getView(R2.id.countProgress), item);
        View itemView = helper.itemView;
        final class OpenTaskUrlAction extends Lambda implements Function1 {
            public final void onClick(@Nullable View view) {
                AppRouter.Companion.open(NiuRenItemProvider.this.getContext(), item.getTaskUrl());
            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public OpenTaskUrlAction() {
                super(1);
            }
        }
        ViewExtensionsKt.onSafeClickOnly(itemView, new OpenTaskUrlAction());
    }
    
    private final int getHighColor() {
        return ((Number) highColor$delegate.getValue()).intValue();
    }
    
    private final void handleProgressBar(ProgressBar progressBar, HomeTaskItem item) {
        Integer taskTotalNum = item.getTaskTotalNum();
        double totalCount = (taskTotalNum != null ? taskTotalNum.intValue() : 0) * 1.0;
        Integer taskApplyNum = item.getTaskApplyNum();
        double appliedCount = (taskApplyNum != null ? taskApplyNum.intValue() : 0) * 1.0;
        if (totalCount <= 0.0) {
            progressBar.setProgress(0);
            return;
        }
        // scaled to 21 steps; a single step is raised to two so it stays visible
        int progress = 21;
        int scaled = (int) (21 * appliedCount / totalCount + 0.5F);
        if (scaled == 1) {
            progress = 2;
        } else if (scaled < 21) {
            progress = scaled;
        }
        progressBar.setProgress(progress);
    }
}
