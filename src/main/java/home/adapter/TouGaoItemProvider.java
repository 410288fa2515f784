package home.adapter;

import android.view.View;
import android.widget.ProgressBar;

import app.home.core.R2;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;

import router.AppRouter;

import app.common.ViewExtensionsKt;

import net.AdapterUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0002H\u0016J\u0018\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u0002H\u0002R\u0014\u0010\u0004\u001a\u00020\u00058VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\b\u001a\u00020\u00058VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\u0007\u00a8\u0006\u0012", d2 = {"Lcom/prilanor/android/homemodule/adapter/TouGaoItemProvider;", "Lcom/chad/library/adapter/base/provider/BaseItemProvider;", "Lcom/prilanor/android/homemodule/ui/bean/HomeTaskItem;", "()V", "itemViewType", "", "getItemViewType", "()I", "layoutId", "getLayoutId", "convert", "", "helper", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "item", "handleProgressBar", "progressBar", "Landroid/widget/ProgressBar;", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class TouGaoItemProvider extends BaseItemProvider<HomeTaskItem> {
    
    public TouGaoItemProvider() {
        super();
    }
    
    @Override
    public int getItemViewType() {
        return 2;
    }
    
    @Override
    public int getLayoutId() {
        return R2.layout.home_item_tougao;
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeTaskItem item) {
        helper.setText(R2.id.tvFlag, item.getTaskIcon());
        helper.setText(R2.id.tvTaskDesc, item.getTaskTitle());
        helper.setText(R2.id.tvActionState, item.getUserJoinedButton());
        helper.setText(R2.id.tvMoneyEach, item.getTaskMoneyMax());
        helper.setText(R2.id.tvLeftPerson, String.valueOf(item.getRemainApplyCount()));
        helper.setText(R2.id.tvEndTime, item.getTaskEndTimeDate());
        helper.setText(R2.id.tvNickName, item.getNickname());
        AdapterUtils.loadImage(helper, R2.id.ivAvatar, item.getAvatar(), R2.drawable.place_holder_avatar);
        helper.setText(R2.id.tvCountState, "\u5df2\u62a5\u540d" + item.getHasApplyCount() + "\u4eba");
        handleProgressBar((ProgressBar) helper.getView(R2.id.countProgress), item);
        View itemView = helper.itemView;
        final class OpenTaskLinkAction extends Lambda implements Function1 {
            public final void onClick(@Nullable View view) {
                AppRouter.Companion.open(TouGaoItemProvider.this.getContext(), item.getLink());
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
    
    private final void handleProgressBar(ProgressBar progressBar, HomeTaskItem item) {
        Integer totalApplyCount = item.getTotalApplyCount();
        double totalCount = (totalApplyCount != null ? totalApplyCount.intValue() : 0) * 1.0;
        Integer hasApplyCount = item.getHasApplyCount();
        double appliedCount = (hasApplyCount != null ? hasApplyCount.intValue() : 0) * 1.0;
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
