package com.prilanor.android.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.mine.R;

/**
 * Data-binding mapper of this module, as the binding compiler makes it: maps its binding layouts
 * (by layout id and by root tag) to their binding classes; other layouts fall through to the other
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 1;

  private static final int LAYOUT_ACTIVITYVIDEOMONITORLIST = 2;

  private static final int LAYOUT_MINEACTIVITYUSERINFODETAIL = 3;

  private static final int LAYOUT_VIEWMINEUSER = 4;

  private static final int LAYOUT_VIEWSIGNRESULT = 5;

  private static final int LAYOUT_MINEDIALOGBINDPHONE = 6;

  private static final int LAYOUT_ITEMINVITEFRIEND = 7;

  private static final int LAYOUT_FRAGMENTMINE = 8;

  private static final int LAYOUT_QDBOTTOMBOX = 9;

  private static final int LAYOUT_VIEWMINEACCOUNT = 10;

  private static final int LAYOUT_VIEWMINEMENU = 11;

  private static final int LAYOUT_VIEWMINEBANNER = 12;

  private static final int LAYOUT_VIEWMINEDOUBLEBANNER = 13;

  private static final int LAYOUT_VIEWMINESINGLE = 14;

  private static final int LAYOUT_ITEMMINEMENU = 15;

  private static final int LAYOUT_ITEMMINEBANNER = 16;

  private static final int LAYOUT_ITEMMINEDOUBLEBANNER = 17;

  private static final int LAYOUT_ITEMVIDEOMONITOR = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_monitor_list, LAYOUT_ACTIVITYVIDEOMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_monitor, LAYOUT_ITEMVIDEOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info_detail, LAYOUT_MINEACTIVITYUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_user, LAYOUT_VIEWMINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_result, LAYOUT_VIEWSIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_bind_phone, LAYOUT_MINEDIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_bottom_box, LAYOUT_QDBOTTOMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_account, LAYOUT_VIEWMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_menu, LAYOUT_VIEWMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_banner, LAYOUT_VIEWMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_double_banner, LAYOUT_VIEWMINEDOUBLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_single, LAYOUT_VIEWMINESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_banner, LAYOUT_ITEMMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_double_banner, LAYOUT_ITEMMINEDOUBLEBANNER);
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
        case LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOMONITORLIST: {
          if ("layout/activity_video_monitor_list_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ActivityVideoMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_monitor_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIDEOMONITOR: {
          if ("layout/item_video_monitor_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ItemVideoMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_monitor is invalid. Received: " + tag);
        }
        case LAYOUT_MINEACTIVITYUSERINFODETAIL:
          return bindByName(component, view, tag, "mine_activity_user_info_detail", "com.prilanor.android.mine.databinding.MineActivityUserInfoDetailBindingImpl");
        case LAYOUT_VIEWMINEUSER:
          return bindByName(component, view, tag, "view_mine_user", "com.prilanor.android.mine.databinding.ViewMineUserBindingImpl");
        case LAYOUT_VIEWSIGNRESULT:
          return bindByName(component, view, tag, "view_sign_result", "com.prilanor.android.mine.databinding.ViewSignResultBindingImpl");
        case LAYOUT_MINEDIALOGBINDPHONE:
          return bindByName(component, view, tag, "mine_dialog_bind_phone", "com.prilanor.android.mine.databinding.MineDialogBindPhoneBindingImpl");
        case LAYOUT_ITEMINVITEFRIEND: {
          if ("layout/item_invite_friend_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ItemInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_QDBOTTOMBOX: {
          if ("layout/qd_bottom_box_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.QdBottomBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_bottom_box is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEACCOUNT: {
          if ("layout/view_mine_account_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ViewMineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_account is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEMENU: {
          if ("layout/view_mine_menu_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ViewMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_menu is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEBANNER: {
          if ("layout/view_mine_banner_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ViewMineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_banner is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINEDOUBLEBANNER: {
          if ("layout/view_mine_double_banner_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ViewMineDoubleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_double_banner is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMINESINGLE: {
          if ("layout/view_mine_single_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ViewMineSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_single is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEMENU: {
          if ("layout/item_mine_menu_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ItemMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEBANNER: {
          if ("layout/item_mine_banner_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ItemMineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEDOUBLEBANNER: {
          if ("layout/item_mine_double_banner_0".equals(tag)) {
            return new com.prilanor.android.mine.databinding.ItemMineDoubleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_double_banner is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_video_monitor_list_0", R.layout.activity_video_monitor_list);
      sKeys.put("layout/item_video_monitor_0", R.layout.item_video_monitor);
      sKeys.put("layout/mine_activity_user_info_detail_0", R.layout.mine_activity_user_info_detail);
      sKeys.put("layout/view_mine_user_0", R.layout.view_mine_user);
      sKeys.put("layout/view_sign_result_0", R.layout.view_sign_result);
      sKeys.put("layout/mine_dialog_bind_phone_0", R.layout.mine_dialog_bind_phone);
      sKeys.put("layout/item_invite_friend_0", R.layout.item_invite_friend);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/qd_bottom_box_0", R.layout.qd_bottom_box);
      sKeys.put("layout/view_mine_account_0", R.layout.view_mine_account);
      sKeys.put("layout/view_mine_menu_0", R.layout.view_mine_menu);
      sKeys.put("layout/view_mine_banner_0", R.layout.view_mine_banner);
      sKeys.put("layout/view_mine_double_banner_0", R.layout.view_mine_double_banner);
      sKeys.put("layout/view_mine_single_0", R.layout.view_mine_single);
      sKeys.put("layout/item_mine_menu_0", R.layout.item_mine_menu);
      sKeys.put("layout/item_mine_banner_0", R.layout.item_mine_banner);
      sKeys.put("layout/item_mine_double_banner_0", R.layout.item_mine_double_banner);
    }
  }
}
