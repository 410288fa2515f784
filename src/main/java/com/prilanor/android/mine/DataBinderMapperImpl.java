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

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_monitor_list, LAYOUT_ACTIVITYVIDEOMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info_detail, LAYOUT_MINEACTIVITYUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_user, LAYOUT_VIEWMINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_result, LAYOUT_VIEWSIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_bind_phone, LAYOUT_MINEDIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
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
      sKeys.put("layout/mine_activity_user_info_detail_0", R.layout.mine_activity_user_info_detail);
      sKeys.put("layout/view_mine_user_0", R.layout.view_mine_user);
      sKeys.put("layout/view_sign_result_0", R.layout.view_sign_result);
      sKeys.put("layout/mine_dialog_bind_phone_0", R.layout.mine_dialog_bind_phone);
      sKeys.put("layout/item_invite_friend_0", R.layout.item_invite_friend);
    }
  }
}
