package com.prilanor.android.homemodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.homemodule.R;

/**
 * Data-binding mapper of this module, as the binding compiler makes it: maps its binding layouts
 * (by layout id and by root tag) to their binding classes; other layouts fall through to the other
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTAUDIOTELEPROMPTER = 1;

  private static final int LAYOUT_ACTDETECTIONACCOUNT = 2;

  private static final int LAYOUT_ACTDETECTIONHISTORY = 3;

  private static final int LAYOUT_ACTOFFICIAL = 4;

  private static final int LAYOUT_FGMATERIAL = 5;

  private static final int LAYOUT_FGMONITORLIST = 6;

  private static final int LAYOUT_HOMEACTIVITYBADWORDSCHECK = 7;

  private static final int LAYOUT_VIEWHOMEBANNER = 8;

  private static final int LAYOUT_VIEWVIDEOEMPTY = 9;

  private static final int LAYOUT_ACTSTARREMIND = 10;

  private static final int LAYOUT_ACTVIDEOLIST = 11;

  private static final int LAYOUT_ACTIVITYHOTVIDEORANK = 12;

  private static final int LAYOUT_ACTTELEPROMPTER = 13;

  private static final int LAYOUT_ITEMHOTVIDEORANK = 14;

  private static final int LAYOUT_ACTIVITYMONITORVIDEO = 15;

  private static final int LAYOUT_ITEMPUBLISHVIDEOMONITOR = 16;

  private static final int LAYOUT_ITEMSTARVIDEO = 17;

  private static final int LAYOUT_ITEMRANKTAB = 18;

  private static final int LAYOUT_ACTIVITYVIDEOTEXTEXTRACT = 19;

  private static final int LAYOUT_ITEMDETECTIONHISTORY = 20;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_teleprompter, LAYOUT_ACTAUDIOTELEPROMPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_detection_account, LAYOUT_ACTDETECTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_detection_history, LAYOUT_ACTDETECTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_official, LAYOUT_ACTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_material, LAYOUT_FGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_monitor_list, LAYOUT_FGMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_bad_words_check, LAYOUT_HOMEACTIVITYBADWORDSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_empty, LAYOUT_VIEWVIDEOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_star_remind, LAYOUT_ACTSTARREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_list, LAYOUT_ACTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_video_rank, LAYOUT_ACTIVITYHOTVIDEORANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teleprompter, LAYOUT_ACTTELEPROMPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_video_rank, LAYOUT_ITEMHOTVIDEORANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detection_history, LAYOUT_ITEMDETECTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_video, LAYOUT_ACTIVITYMONITORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_video_monitor, LAYOUT_ITEMPUBLISHVIDEOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_video, LAYOUT_ITEMSTARVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_tab, LAYOUT_ITEMRANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_text_extract, LAYOUT_ACTIVITYVIDEOTEXTEXTRACT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTAUDIOTELEPROMPTER: {
          if ("layout/act_audio_teleprompter_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ActAudioTeleprompterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audio_teleprompter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTDETECTIONACCOUNT: {
          if ("layout/act_detection_account_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ActDetectionAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_detection_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACTDETECTIONHISTORY: {
          if ("layout/act_detection_history_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ActDetectionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_detection_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTOFFICIAL: {
          if ("layout/act_official_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ActOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_official is invalid. Received: " + tag);
        }
        case LAYOUT_FGMATERIAL: {
          if ("layout/fg_material_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.FgMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_material is invalid. Received: " + tag);
        }
        case LAYOUT_FGMONITORLIST: {
          if ("layout/fg_monitor_list_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.FgMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_monitor_list is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEACTIVITYBADWORDSCHECK: {
          if ("layout/home_activity_bad_words_check_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.HomeActivityBadWordsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_bad_words_check is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMEBANNER: {
          if ("layout/view_home_banner_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ViewHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVIDEOEMPTY: {
          if ("layout/view_video_empty_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ViewVideoEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ACTSTARREMIND:
          return bindByName(component, view, tag, "act_star_remind", "com.prilanor.android.homemodule.databinding.ActStarRemindBindingImpl");
        case LAYOUT_ACTVIDEOLIST:
          return bindByName(component, view, tag, "act_video_list", "com.prilanor.android.homemodule.databinding.ActVideoListBindingImpl");
        case LAYOUT_ACTIVITYHOTVIDEORANK:
          return bindByName(component, view, tag, "activity_hot_video_rank", "com.prilanor.android.homemodule.databinding.ActivityHotVideoRankBindingImpl");
        case LAYOUT_ACTTELEPROMPTER:
          return bindByName(component, view, tag, "act_teleprompter", "com.prilanor.android.homemodule.databinding.ActTeleprompterBindingImpl");
        case LAYOUT_ITEMDETECTIONHISTORY: {
          if ("layout/item_detection_history_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ItemDetectionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detection_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOTVIDEORANK: {
          if ("layout/item_hot_video_rank_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ItemHotVideoRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_video_rank is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMONITORVIDEO: {
          if ("layout/activity_monitor_video_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPUBLISHVIDEOMONITOR: {
          if ("layout/item_publish_video_monitor_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_video_monitor is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTARVIDEO: {
          if ("layout/item_star_video_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ItemStarVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRANKTAB: {
          if ("layout/item_rank_tab_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ItemRankTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOTEXTEXTRACT: {
          if ("layout/activity_video_text_extract_0".equals(tag)) {
            return new com.prilanor.android.homemodule.databinding.ActivityVideoTextExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_text_extract is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout whose binding class is named rather than referenced, because it is not always in
   * the build: without the class the layout is treated as not owned here (null).
   */
  private static ViewDataBinding bindByName(DataBindingComponent component, View view, Object tag, String layout, String implClass) {
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) Class.forName(implClass)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (java.lang.reflect.InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/act_audio_teleprompter_0", R.layout.act_audio_teleprompter);
      sKeys.put("layout/act_detection_account_0", R.layout.act_detection_account);
      sKeys.put("layout/act_detection_history_0", R.layout.act_detection_history);
      sKeys.put("layout/act_official_0", R.layout.act_official);
      sKeys.put("layout/fg_material_0", R.layout.fg_material);
      sKeys.put("layout/fg_monitor_list_0", R.layout.fg_monitor_list);
      sKeys.put("layout/home_activity_bad_words_check_0", R.layout.home_activity_bad_words_check);
      sKeys.put("layout/view_home_banner_0", R.layout.view_home_banner);
      sKeys.put("layout/view_video_empty_0", R.layout.view_video_empty);
      sKeys.put("layout/act_teleprompter_0", R.layout.act_teleprompter);
      sKeys.put("layout/item_hot_video_rank_0", R.layout.item_hot_video_rank);
      sKeys.put("layout/item_detection_history_0", R.layout.item_detection_history);
      sKeys.put("layout/act_star_remind_0", R.layout.act_star_remind);
      sKeys.put("layout/act_video_list_0", R.layout.act_video_list);
      sKeys.put("layout/activity_hot_video_rank_0", R.layout.activity_hot_video_rank);
      sKeys.put("layout/activity_monitor_video_0", R.layout.activity_monitor_video);
      sKeys.put("layout/item_publish_video_monitor_0", R.layout.item_publish_video_monitor);
      sKeys.put("layout/item_star_video_0", R.layout.item_star_video);
      sKeys.put("layout/item_rank_tab_0", R.layout.item_rank_tab);
      sKeys.put("layout/activity_video_text_extract_0", R.layout.activity_video_text_extract);
    }
  }
}
