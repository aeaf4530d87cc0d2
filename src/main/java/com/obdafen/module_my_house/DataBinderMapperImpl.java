/*
 * Data-binding mapper for this module that maps no layouts of its own. emptyIds and layoutIds are
 * empty, so both getDataBinder overloads return null without throwing, and getLayoutId returns 0
 * for any tag; the only BR name is "_all" for id 0. collectDependencies returns the base adapters
 * mapper, so the data-binding runtime also consults that mapper.
 */
package com.obdafen.module_my_house;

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
  private static final android.util.SparseIntArray emptyIds = new android.util.SparseIntArray(
      0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with no entries this check is false and
    // null is returned.
    if (emptyIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (emptyIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Any id other than 0 gives null.
    String tmpVal = BrIdHolder.brNames.get(id);
    return tmpVal;
  }

  private static class LayoutIdHolder {
    static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);
  }

  private static class BrIdHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
            brNames.put(0, "_all");
    }
  }
}
