/*
 * Maps the eight data-binding layouts of this message module to their binding classes.
 * getDataBinder turns an Android layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and only then builds the binding. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString gives the name of a binding variable id.
 * collectDependencies returns the mappers of the other libraries and modules, for the data binding
 * runtime to consult for layouts that are not in this module.
 */
package com.prilanor.android.module_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_message.databinding.MessageActivityMonitorBindingImpl;
import com.prilanor.android.module_message.databinding.MessageActivityWalletBindingImpl;
import com.prilanor.android.module_message.databinding.MessageFragmentIndexBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageCarBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageCountBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageMonitorItemBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageWalletBindingImpl;
import com.prilanor.android.module_message.databinding.MessageViewEmptyBindingImpl;

import message.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYMONITOR = 1;

  public static final int LAYOUT_ACTIVITYWALLET = 2;

  public static final int LAYOUT_FRAGMENTINDEX = 3;

  public static final int LAYOUT_VHMESSAGECAR = 4;

  public static final int LAYOUT_VHMESSAGECOUNT = 5;

  public static final int LAYOUT_VHMESSAGEMONITORITEM = 6;

  public static final int LAYOUT_VHMESSAGEWALLET = 7;

  public static final int LAYOUT_VIEWEMPTY = 8;

  /**
   * Eight entries, one per local constant; each R.layout id maps to exactly one constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_vh_message_car, LAYOUT_VHMESSAGECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_vh_message_count, LAYOUT_VHMESSAGECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_vh_message_monitor_item, LAYOUT_VHMESSAGEMONITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_vh_message_wallet, LAYOUT_VHMESSAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_view_empty, LAYOUT_VIEWEMPTY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the 17 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lany.banner.DataBinderMapperImpl());
    result.add(new com.prilanor.android.ads.DataBinderMapperImpl());
    result.add(new com.prilanor.android.common.DataBinderMapperImpl());
    result.add(new com.prilanor.android.ibase.DataBinderMapperImpl());
    result.add(new com.prilanor.android.lib_douyin.DataBinderMapperImpl());
    result.add(new com.prilanor.android.photopicker.DataBinderMapperImpl());
    result.add(new com.prilanor.android.resource.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, so the switch is skipped and null is returned;
    // for example, R.layout.message_view_empty gives 8.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag was not inflated as a binding root, so no binding can be built for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMONITOR: {
          // Only this exact tag string is accepted; any other tag reaches the throw below, whose
          // message names the layout and the tag received.
          if ("layout/message_activity_monitor_0".equals(tag)) {
            return new MessageActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/message_activity_wallet_0".equals(tag)) {
            return new MessageActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/message_fragment_index_0".equals(tag)) {
            return new MessageFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGECAR: {
          if ("layout/message_vh_message_car_0".equals(tag)) {
            return new MessageVhMessageCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_car is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGECOUNT: {
          if ("layout/message_vh_message_count_0".equals(tag)) {
            return new MessageVhMessageCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGEMONITORITEM: {
          if ("layout/message_vh_message_monitor_item_0".equals(tag)) {
            return new MessageVhMessageMonitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_monitor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGEWALLET: {
          if ("layout/message_vh_message_wallet_0".equals(tag)) {
            return new MessageVhMessageWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/message_view_empty_0".equals(tag)) {
            return new MessageViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module, letting another mapper handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked, and every path ends with null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for a known tag the stored Integer is unboxed to
    // the resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 8; 0 is "_all" and the rest are in alphabetical order, so an id
     * maps back to its variable name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "footer");
      sKeys.put(3, "fragment");
      sKeys.put(4, "item");
      sKeys.put(5, "itemData");
      sKeys.put(6, "messageType");
      sKeys.put(7, "position");
      sKeys.put(8, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, so getLayoutId of a valid
     * root tag gives back the layout id that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/message_activity_monitor_0", R.layout.message_activity_monitor);
      sKeys.put("layout/message_activity_wallet_0", R.layout.message_activity_wallet);
      sKeys.put("layout/message_fragment_index_0", R.layout.message_fragment_index);
      sKeys.put("layout/message_vh_message_car_0", R.layout.message_vh_message_car);
      sKeys.put("layout/message_vh_message_count_0", R.layout.message_vh_message_count);
      sKeys.put("layout/message_vh_message_monitor_item_0", R.layout.message_vh_message_monitor_item);
      sKeys.put("layout/message_vh_message_wallet_0", R.layout.message_vh_message_wallet);
      sKeys.put("layout/message_view_empty_0", R.layout.message_view_empty);
    }
  }
}
