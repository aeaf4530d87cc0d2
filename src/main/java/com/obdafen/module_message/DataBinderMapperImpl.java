/*
 * A data binding mapper for a module that registers no binding layouts. Its layout tables are
 * empty, so it never builds a binding itself, and it only names BR id 0 as "_all". It lists the
 * base adapters mapper as its one dependency.
 */
package com.obdafen.module_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray EMPTY_VIEW_IDS;
  static {
    EMPTY_VIEW_IDS = new SparseIntArray(0);
  }
  /** The empty layouts **/
  private static class LayoutIdMap {
    static final HashMap<String, Integer> LAYOUT_IDS;
    static {
      LAYOUT_IDS = new HashMap<String, Integer>(0);
      
    }
  }
  /** The Br class ids. **/
  private static class BrIdMap {
    static final SparseArray<String> BR_IDS = new SparseArray<String>(1);
    static {
      BR_IDS.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because this array is empty, the tag check
    // below is never reached and null is returned.
    final int localizedLayoutId = EMPTY_VIEW_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = EMPTY_VIEW_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
        Object tag = views[0].getTag();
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
      Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
    // Avoids unboxing a null: an unknown tag maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id other than 0 gives null.
    String tmpVal = BrIdMap.BR_IDS.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters mapper makes the framework consult it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
