package com.prilanor.android.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.account.R;

/**
 * Data-binding mapper of this module, as the binding compiler makes it: maps its binding layouts
 * (by layout id and by root tag) to their binding classes; other layouts fall through to the other
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCOUNTACTIVITYDYACCOUNT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYSWITCHDYACCOUNT = 2;

  private static final int LAYOUT_ACCOUNTVHDYITEM = 3;

  private static final int LAYOUT_ACCOUNTVHDYSWITHITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_dy_account, LAYOUT_ACCOUNTACTIVITYDYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_switch_dy_account, LAYOUT_ACCOUNTACTIVITYSWITCHDYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_vh_dy_item, LAYOUT_ACCOUNTVHDYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_vh_dy_swith_item, LAYOUT_ACCOUNTVHDYSWITHITEM);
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
        case LAYOUT_ACCOUNTACTIVITYDYACCOUNT: {
          if ("layout/account_activity_dy_account_0".equals(tag)) {
            return new com.prilanor.android.account.databinding.AccountActivityDyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_dy_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTACTIVITYSWITCHDYACCOUNT: {
          if ("layout/account_activity_switch_dy_account_0".equals(tag)) {
            return new com.prilanor.android.account.databinding.AccountActivitySwitchDyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_switch_dy_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTVHDYITEM: {
          if ("layout/account_vh_dy_item_0".equals(tag)) {
            return new com.prilanor.android.account.databinding.AccountVhDyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_vh_dy_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTVHDYSWITHITEM: {
          if ("layout/account_vh_dy_swith_item_0".equals(tag)) {
            return new com.prilanor.android.account.databinding.AccountVhDySwithItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_vh_dy_swith_item is invalid. Received: " + tag);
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/account_activity_dy_account_0", R.layout.account_activity_dy_account);
      sKeys.put("layout/account_activity_switch_dy_account_0", R.layout.account_activity_switch_dy_account);
      sKeys.put("layout/account_vh_dy_item_0", R.layout.account_vh_dy_item);
      sKeys.put("layout/account_vh_dy_swith_item_0", R.layout.account_vh_dy_swith_item);
    }
  }
}
