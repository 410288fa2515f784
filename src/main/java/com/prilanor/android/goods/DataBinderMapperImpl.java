/*
 * Connects the layout ids of two screens, act_goods and fragment_goods, to the binding classes
 * that wrap their inflated views. layoutIds turns a layout resource id into a local constant.
 * getDataBinder then checks the root view's tag against the one accepted tag for that layout
 * before it builds the binding. getLayoutId does the reverse lookup from tag string to resource
 * id. convertBrIdToString names binding variables by number, and collectDependencies lists the
 * mappers of other modules so that their layouts can be resolved too.
 */
package com.prilanor.android.goods;

import mine.ResourceIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.goods.databinding.ActGoodsBindingImpl;
import com.prilanor.android.goods.databinding.FragmentGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int ACT_GOODS_LAYOUT = 1;

  public static final int FRAGMENT_GOODS_LAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ResourceIds.LayoutIds.act_goods, ACT_GOODS_LAYOUT);
    layoutIds.put(ResourceIds.LayoutIds.fragment_goods, FRAGMENT_GOODS_LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the act_goods resource id gives 1 and enters the switch, while any other id
    // gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant that the view was inflated from, so the binding type
      // cannot be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACT_GOODS_LAYOUT: {
          // Only the "_0" variant is accepted, and a known layout with any other tag throws
          // instead of returning null.
          if ("layout/act_goods_0".equals(tag)) {
            return new ActGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_goods is invalid. Received: " + tag);
        }
        case  FRAGMENT_GOODS_LAYOUT: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even when the first view has a tag, no case builds a binding here, so this method returns
    // null or throws on a missing tag.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
    // The null check keeps auto-unboxing from throwing for tags that are not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 5.
    return BrIdNames.brIdToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lany.banner.DataBinderMapperImpl());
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

  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(6);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "activity");
      brIdToName.put(2, "footer");
      brIdToName.put(3, "fragment");
      brIdToName.put(4, "item");
      brIdToName.put(5, "viewModel");
    }
  }

  /**
   * The keys must match the tag strings that getDataBinder compares, so that lookup by tag and
   * building by tag agree.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put("layout/act_goods_0", ResourceIds.LayoutIds.act_goods);
      nameToLayoutId.put("layout/fragment_goods_0", ResourceIds.LayoutIds.fragment_goods);
    }
  }
}
