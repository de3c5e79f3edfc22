package com.avast.android.generic.flowmaker.purchase;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the purchase flow: one fragment for each class name the flow was started with.
 */
class PurchasePagerAdapter extends FragmentPagerAdapter {

	final Context context;
	final List<String> fragmentClassNames;
	final boolean isPiFlow;

	PurchasePagerAdapter(final Context context, final FragmentManager manager, final List<String> fragmentClassNames,
			final boolean isPiFlow) {
		super(manager);
		this.context = context;
		this.fragmentClassNames = fragmentClassNames;
		this.isPiFlow = isPiFlow;
	}

	@Override
	public Fragment getItem(final int position) {
		return Fragment.instantiate(context, fragmentClassNames.get(position));
	}

	@Override
	public int getCount() {
		return fragmentClassNames.size();
	}

	/**
	 * @return position of the page of the given fragment class, or -1
	 */
	int getPositionOf(final Class<? extends Fragment> fragmentClass) {
		return fragmentClassNames.indexOf(fragmentClass.getName());
	}
}
