/*
 * Data binding mapper that declares no bindings of its own. It lists the base adapters mapper as
 * its only dependency, and its lookups return null or 0.
 */
package com.fenlatec.ipapronunciation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatec.aiabidan.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and filled nowhere in this class, so every get returns
     * SparseIntArray's default of 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dataBinders = new ArrayList<>(1);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinders;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layout) {
        int localizedLayoutId = layoutIds.get(R.layout.fragment_search);
        // With an empty map the id is 0, so the tag check is skipped and null comes back. A
        // positive id would instead require the view to carry a tag.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layout) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
