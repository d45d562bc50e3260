/*
 * Resolves data bindings for two layouts of this module and lists the mappers of other modules
 * that the binding framework also consults. A layout resource id is first mapped to a small
 * internal constant. The root view's tag is then checked against the expected tag before a binding
 * object is created. getLayoutId performs the reverse lookup, from tag to layout.
 */
package com.fenlatec.aiabidan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MainActivityBindingImpl;
import app.databinding.SplashBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	private static final int LAYOUT_FRAGMENTSEARCH = 1;

	private static final int LAYOUT_NAVIGATIONHEADER = 2;

	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.fenlatec.ipapronunciation.DataBinderMapperImpl());
		result.add(new com.fenlatec.notificationmessage.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layout) {
		// SparseIntArray yields 0 for an unregistered layout, so only positive ids are handled
		// here and any other layout falls through to null.
		final int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layout);
		if (layoutId > 0) {
			final Object tag = view.getTag();
			if (tag == null) {
				// A registered layout whose root view has no tag cannot be matched, so the call
				// throws instead of returning null.
				throw new RuntimeException("view must have a tag");
			}
			switch (layoutId) {
			case  LAYOUT_FRAGMENTSEARCH: {
				if ("layout/fragment_search_0".equals(tag)) {
					return new MainActivityBindingImpl(view);
				}
				throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
				}
			case  LAYOUT_NAVIGATIONHEADER: {
				if ("layout/navigation_header_0".equals(tag)) {
					return new SplashBindingImpl(view);
				}
				throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
				}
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
		// An unknown tag maps to 0, the same value that marks "no layout" in the lookup above.
		switch (tag) {
			case "layout/fragment_search_0":
				return R.layout.fragment_search;
			case "layout/navigation_header_0":
				return R.layout.navigation_header;
			default:
				return 0;
		}
	}

	@Override
	public final String convertBrIdToString(int localId) {
		return null;
	}
}
