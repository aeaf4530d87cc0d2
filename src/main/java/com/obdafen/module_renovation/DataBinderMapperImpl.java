/*
 * Maps data-binding layouts and binding ids for this module, and registers none of either, so
 * lookups resolve to 0, null or the single "_all" name. The getDataBinder overloads only check for
 * a tag when tagRequiredIds lists the layout, and they return null in every case.
 * collectDependencies adds the base-adapters mapper from the data-binding library.
 */
package com.obdafen.module_renovation;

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
   * Holder class, so the map is built on first use. It starts empty, so getLayoutId finds no entry
   * for any tag.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Holder for binding-id names; only id 0 is present, named "_all".
   */
  private static class BrNames {
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Size 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and tagRequiredIds is empty, so for any
    // layoutId this test is false and the method returns null.
    if (tagRequiredIds.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Empty table, so get(layoutId) yields 0 for every id.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns "_all" for id 0 and null for any other id, for example 5.
    String tmpVal = BrNames.brNames.get(id);
    return tmpVal;
  }

}
