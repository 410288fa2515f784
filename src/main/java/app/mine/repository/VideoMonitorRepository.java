/*
 * Builds the video monitor list request, with a static helper that fills in defaults chosen by bit
 * flags.
 */
package app.mine.repository;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean;

import service.ServiceLocator;

import app.mine.service.MineService;

import net.BaseRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public final class VideoMonitorRepository extends BaseRepository {
    public VideoMonitorRepository() {
    }

    /**
     * Bit 2 of mask swaps isFamous for null and bit 4 swaps limitOne for "0"; marker is ignored.
     * Example: mask 6 gives (bizType, null, "0").
     */
    public static Call getVideoMonitorList(VideoMonitorRepository repository, String bizType, String isFamous,
            String limitOne, int mask, Object marker) {
        return repository.getVideoMonitorList(bizType, (mask & 2) != 0 ? null : isFamous, (mask & 4) != 0 ? "0" : limitOne);
    }

    /**
     * 视频监督列表
     */
    @NotNull
    public final Call<ResponseBody<VideoMonitorListBean>> getVideoMonitorList(
            @NotNull String bizType,
            @Nullable String isFamous,
            @NotNull String limitOne) {
        // isFamous may be null and is passed through unchanged.
        return ServiceLocator.getInstance().getService(MineService.class).videoMonitorList(bizType, isFamous, limitOne);
    }

}
