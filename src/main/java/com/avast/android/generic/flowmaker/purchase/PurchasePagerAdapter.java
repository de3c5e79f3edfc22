package com.avast.android.generic.flowmaker.purchase;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.avast.android.generic.util.Analytics;

import java.util.List;

/**
 * Pages of the purchase flow: one fragment for each class name the flow was started with. As the
 * page indicator's listener it tracks the screen of each page shown.
 */
class PurchasePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

	final Context context;
	final List<String> fragmentClassNames;
	final boolean isPiFlow;
	private final SparseArray<Object> pages = new SparseArray<Object>();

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

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		final Object page = super.instantiateItem(container, position);
		pages.put(position, page);
		return page;
	}

	@Override
	public void onPageSelected(final int position) {
		final Object page = pages.get(position);
		if (page instanceof FeatureScreen) {
			Analytics.getInstance(context).trackScreen(((FeatureScreen) page).getScreenTag());
		}
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}
}
