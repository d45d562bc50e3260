/*
 * Data-binding mapper for this module. It names the base-adapters mapper as its only dependency,
 * and its own layout table is empty, so every binder lookup here returns null and every tag lookup
 * returns 0.
 */
package com.fenlatec.notificationmessage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatec.aiabidan.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The data-binding framework consults the mappers returned here as well as this one; this list
    // holds just the base-adapters mapper.
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layout) {
    // layoutIds is created empty in the static block, so get returns its default of 0, the tag
    // check is skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(R.layout.fragment_search);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  static {
    layoutIds = new SparseIntArray(0);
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
