package app.home.network;

import com.prilanor.android.homemodule.ui.bean.AwardSuccessBean;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityRecordListBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityRiseListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import ul.t_2;

/**
 * Integrity endpoints mix v1 and v3 paths. month is always passed as a string, never as a number.
 */
public interface IntegrityApi {
    @ul.f_2("/api/v3/honest/detailCommon")
    @bl.e_2
    Object getDetailCommon(@t_2("month") @bl.d_2 String month,
                           @bl.d_2 sh.d_2<? super ResponseBody<IntegrityDetailCommonBean>> continuation);

    /**
     * Takes both month and wp. getRecordList takes wp alone.
     */
    @ul.f_2("/api/v1/honest/page/detailList")
    @bl.e_2
    Object getDetailList(@t_2("month") @bl.d_2 String month,
                         @t_2("wp") @bl.d_2 String wp,
                         @bl.d_2 sh.d_2<? super ResponseBody<IntegrityDetailListBean>> continuation);

    @ul.f_2("/api/v3/honest/detailRise")
    @bl.e_2
    Object getDetailRise(@bl.d_2 sh.d_2<? super ResponseBody<IntegrityRiseListBean>> continuation);

    /**
     * type is sent as an int alongside the month string.
     */
    @ul.f_2("/api/v3/honest/constitute")
    @bl.e_2
    Object getConstitute(@t_2("month") @bl.d_2 String month,
                         @t_2("type") int type,
                         @bl.d_2 sh.d_2<? super ResponseBody<IntegrityConstituteListBean>> continuation);

    @ul.f_2("/api/v1/honest/record/list")
    @bl.e_2
    Object getRecordList(@t_2("wp") @bl.e_2 String wp,
                         @bl.d_2 sh.d_2<? super ResponseBody<IntegrityRecordListBean>> continuation);

    @ul.f_2("/api/v3/honest/banners")
    @bl.e_2
    Object getBanners(@bl.d_2 sh.d_2<? super ResponseBody<HomeSectionData>> continuation);

    /**
     * recordId is a boxed Long, sent as the form field "recordId".
     */
    @ul.e_2
    @ul.o_2("/api/v1/honest/record/add")
    @bl.e_2
    Object addHonestRecord(@ul.c_2(value = "recordId") @bl.e_2 Long recordId,
                           @bl.d_2 sh.d_2<? super ResponseBody<AwardSuccessBean>> continuation);
}
