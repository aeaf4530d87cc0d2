/*
 * Data-binding mapper for a module that declares no layouts or variables of its own. Tag lookups
 * resolve to 0, getDataBinder returns null for any view it is given, and the only binder listed as
 * a dependency is the base-adapters mapper. The view-tag table is empty, so neither tag check can
 * throw.
 */
package com.obdafen.module_main;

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

  /**
   * Layouts that need a root tag; this table is empty, so get returns 0 for every id.
   */
  private static final SparseIntArray viewTagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper as the one dependency for lookups this mapper does not
    // answer.
    ArrayList<DataBinderMapper> binders = new ArrayList<DataBinderMapper>(1);
    binders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return binders;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 ("_all") is known; any other id gives null.
    return BrIdHolder.brIdMap.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (viewTagRequired.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or any tag missing from the empty map, yields 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if (views == null || views.length == 0) return null;
    if (viewTagRequired.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  private static class BrIdHolder {
    static final SparseArray<String> brIdMap = new SparseArray<String>(1);
    static {
      brIdMap.put(0, "_all");
    }
  }

  private static class LayoutIdHolder {

    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
