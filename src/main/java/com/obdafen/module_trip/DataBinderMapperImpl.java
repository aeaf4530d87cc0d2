/*
 * Data binding mapper for this module, with empty layout and tag tables, so it never creates a
 * binding itself. getLayoutId returns 0 for every tag. Both getDataBinder overloads return null
 * after a tag check that the empty tagRequiredIds cannot trigger. collectDependencies hands
 * lookups on to the base adapters mapper.
 */
package com.obdafen.module_trip;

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
    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, as "_all"; SparseArray.get yields null for any other id.
        return BrIdHolder.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with no entries tag_id stays 0 and
        // the throw below is skipped.
        int tag_id = tagRequiredIds.get(layoutId);
        if(tag_id > 0) {
            if(view.getTag() == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null)
            return 0;
        Integer tmp = LayoutIdHolder.layoutIds.get(tag);
        return tmp != null?tmp:0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // A null or empty array skips the tag check, so views[0] is only read when it exists.
        if(views != null) {
            if(views.length != 0) {
                int tag_id = tagRequiredIds.get(layoutId);
                if(tag_id > 0)
                    if(views[0].getTag() == null)
                        throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Nested holder classes load their static maps only when they are first referenced.
     */
    private static class LayoutIdHolder{
        static final HashMap<String, Integer> layoutIds;
        static{
            layoutIds = new HashMap<>(0);
        }
    }

    private static class BrIdHolder{
        static final SparseArray<String> brIds;
        static{
            brIds = new SparseArray<>(1);
            brIds.put(0, "_all");
        }
    }

    private final static SparseIntArray tagRequiredIds;
    static{
        tagRequiredIds = new SparseIntArray(0);
    }
}
