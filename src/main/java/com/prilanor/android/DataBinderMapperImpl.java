/*
 * Maps layout resource ids to data-binding classes for this module's two dialog layouts, and lists
 * in collectDependencies the mappers used for every other layout. getDataBinder turns a resource
 * id into a local constant through layoutKeys, then checks the root view's tag before it builds
 * the binding. LayoutIds maps such a tag back to a resource id, and BrNames turns numeric binding
 * variable ids into names. All three tables are filled in static initializers and are only read
 * afterwards.
 */
package com.prilanor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.databinding.DialogApkInfoBindingImpl;
import com.prilanor.android.databinding.DialogPermissionTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  public static final int LAYOUT_DIALOGAPKINFO = 1;

  public static final int LAYOUT_DIALOGPERMISSIONTIP = 2;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants; the capacity of 2 matches
   * the two entries put below.
   */
  public static final SparseIntArray layoutKeys = new SparseIntArray(2);

  static {
    layoutKeys.put(com.qingcao.android.zygote.R.layout.dialog_apk_info, LAYOUT_DIALOGAPKINFO);
    layoutKeys.put(com.qingcao.android.zygote.R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which fails the check below and reaches the null return.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id has matched, a null tag is an error here rather than an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPKINFO: {
          // Only the "_0" tag is accepted; a view from the same layout id with any other tag
          // string falls through to the IllegalArgumentException.
          if ("layout/dialog_apk_info_0".equals(tag)) {
            return new DialogApkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apk_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIP: {
          if ("layout/dialog_permission_tip_0".equals(tag)) {
            return new DialogPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutKeys, because both possible constants have a case that
    // either returns or throws.
    return null;
  }

  /**
   * For a known layout id whose first view is tagged, this overload still returns null, so it
   * builds no binding for either dialog layout; only a null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Nothing to check without views.
    if(views == null || views.length == 0) {
      return null;
    }
    // Check if layoutId is valid.
    if (layoutKeys.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or a tag not in LayoutIds; "layout/dialog_apk_info_0" gives the
   * dialog_apk_info resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 26, so callers receive null rather than an
    // exception.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 26 mappers added below match this capacity, and the list keeps this insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lany.banner.DataBinderMapperImpl());
    result.add(new com.prilanor.android.account.DataBinderMapperImpl());
    result.add(new com.prilanor.android.ads.DataBinderMapperImpl());
    result.add(new com.prilanor.android.common.DataBinderMapperImpl());
    result.add(new com.prilanor.android.goods.DataBinderMapperImpl());
    result.add(new com.prilanor.android.homemodule.DataBinderMapperImpl());
    result.add(new com.prilanor.android.ibase.DataBinderMapperImpl());
    result.add(new com.prilanor.android.lib_douyin.DataBinderMapperImpl());
    result.add(new com.prilanor.android.live.DataBinderMapperImpl());
    result.add(new com.prilanor.android.mine.DataBinderMapperImpl());
    result.add(new com.prilanor.android.module_message.DataBinderMapperImpl());
    result.add(new com.prilanor.android.module_search.DataBinderMapperImpl());
    result.add(new com.prilanor.android.pay.DataBinderMapperImpl());
    result.add(new com.prilanor.android.photopicker.DataBinderMapperImpl());
    result.add(new com.prilanor.android.resource.DataBinderMapperImpl());
    result.add(new com.prilanor.android.share.DataBinderMapperImpl());
    result.add(new com.prilanor.android.uikit.DataBinderMapperImpl());
    result.add(new com.prilanor.android.wx.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * getLayoutId uses this tag-to-resource-id table, and its keys are the same strings that
   * getDataBinder compares against.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/dialog_apk_info_0", com.qingcao.android.zygote.R.layout.dialog_apk_info);
      layoutIds.put("layout/dialog_permission_tip_0", com.qingcao.android.zygote.R.layout.dialog_permission_tip);
    }
  }

  public static class BrNames {
    /**
     * Index 0 is "_all", and ids 1 to 26 follow in alphabetical order of their names, which gives
     * 27 entries.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(27);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "account");
      brNames.put(2, "activity");
      brNames.put(3, "context");
      brNames.put(4, "dyAccount");
      brNames.put(5, "etColor");
      brNames.put(6, "etTxSize");
      brNames.put(7, "focusChange");
      brNames.put(8, "footer");
      brNames.put(9, "fragment");
      brNames.put(10, "hintColor");
      brNames.put(11, "item");
      brNames.put(12, "item2");
      brNames.put(13, "itemData");
      brNames.put(14, "messageType");
      brNames.put(15, "pos");
      brNames.put(16, "position");
      brNames.put(17, "scoreZero");
      brNames.put(18, "sign");
      brNames.put(19, "text");
      brNames.put(20, "textChange");
      brNames.put(21, "textColor");
      brNames.put(22, "textSize");
      brNames.put(23, "type");
      brNames.put(24, "userData");
      brNames.put(25, "videModel");
      brNames.put(26, "viewModel");
    }
  }
}
