/*
 * Maps data-binding layout ids and BR ids for this module, and hands off to the base adapters
 * mapper through collectDependencies. The layout tables are empty, so getLayoutId returns 0 for
 * any tag and both getDataBinder overloads return null. Only BR id 0 resolves to a name.
 */
package com.obdafen.module_property_report;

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
   * Created with capacity 0 and never filled, so get(layoutId) gives the default 0 for every id
   * and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the data-binding library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup; id 0 gives "_all".
    String localIdKey = InnerBrLookup.sKeys.get(localId);
    return localIdKey;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Trying to find tag:layout as view tag.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
      Object tagObj = view.getTag();
      if(tagObj == null){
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0){
        return null;
    }
    // Trying to find tag
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
      Object tagObj = views[0].getTag();
      if(tagObj == null){
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
