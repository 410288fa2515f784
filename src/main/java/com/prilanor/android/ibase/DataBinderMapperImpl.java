package com.prilanor.android.ibase;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data-binding mapper of this module: maps its binding layouts (the action bars, which other
 * binding layouts include, and the common dialogs) to their binding classes. Layouts and classes are named rather than referenced, as they
 * are not always in the build; a missing one is treated as a layout this module does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final Map<String, String> BINDINGS = new HashMap<String, String>(7);

  static {
    BINDINGS.put("common_dialog_fragment", "com.prilanor.android.ibase.databinding.CommonDialogFragmentBindingImpl");
    BINDINGS.put("common_dialog_fragment_1", "com.prilanor.android.ibase.databinding.CommonDialogFragment1BindingImpl");
    BINDINGS.put("common_dialog_fragment_2", "com.prilanor.android.ibase.databinding.CommonDialogFragment2BindingImpl");
    BINDINGS.put("common_dialog_fragment_3", "com.prilanor.android.ibase.databinding.CommonDialogFragment3BindingImpl");
    BINDINGS.put("dialog_set_realm_name", "com.prilanor.android.ibase.databinding.DialogSetRealmNameBindingImpl");
    BINDINGS.put("layout_action_bar", "com.prilanor.android.ibase.databinding.LayoutActionBarBindingImpl");
    BINDINGS.put("layout_action_bar_with_status_bar", "com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBindingImpl");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String layout;
    try {
      layout = view.getResources().getResourceEntryName(layoutId);
    } catch (Resources.NotFoundException e) {
      return null;
    }
    String implClass = BINDINGS.get(layout);
    if (implClass == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /** The layout id for a root tag "layout/<name>_0" of one of these layouts, read from R; else 0. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    String layout = tag.substring("layout/".length(), tag.length() - 2);
    if (!BINDINGS.containsKey(layout)) {
      return 0;
    }
    try {
      return Class.forName("com.prilanor.android.ibase.R$layout").getField(layout).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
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
}
