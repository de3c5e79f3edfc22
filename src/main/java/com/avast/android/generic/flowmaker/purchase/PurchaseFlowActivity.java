/*
 * Base activity of the paged purchase flow. Subclasses choose the layout. onCreate styles the
 * action bar, builds a PurchasePagerAdapter over getFragmentClassNames(), links it to the
 * ViewPager through the page indicator, picks the starting page from the flow event, wires the
 * skip and buy buttons and tracks the first creation. As a FragmentNavigator it lets feature
 * screens jump to a page by fragment class. A back press broadcasts a cancelled purchase, and
 * results for request code 1 may broadcast the outcome and finish.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.flowmaker.Colors;
import com.avast.android.generic.flowmaker.Drawables;
import com.avast.android.generic.flowmaker.FlowActivity;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.Strings;
import com.avast.android.generic.flowmaker.ViewIds;
import com.avast.android.generic.ui.rtl.RtlDetector;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.TrackingOrigin;

public abstract class PurchaseFlowActivity extends FlowActivity<PurchaseFlowCallbacks> implements FragmentNavigator {

	/**
	 * Also registered as the page-change listener, so it hears page swipes as well as
	 * selectFragment jumps.
	 */
	private PurchasePagerAdapter pagerAdapter;
	private com.viewpagerindicator.PageIndicator pageIndicator;
	LocalBroadcastManager broadcastManager;
	Analytics tracker;

	@Override
	protected String getFlowTag() {
		return "flow/a";
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout comes from the subclass and must contain the pager, the page indicator, and
		// the skip and buy buttons used below.
		setContentView(getLayoutResId());

		tracker = Analytics.getInstance((Context) this);

		final ActionBar ab = getSupportActionBar();
		// The action bar is used without a null check, so the theme must provide one.
		ab.setBackgroundDrawable(getResources().getDrawable(Drawables.actionBarBackground));
		ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
		ab.setIcon(getResources().getDrawable(Drawables.actionBarIcon));
		final int color = getResources().getColor(Colors.actionBarTitle);
		ab.setTitle(ContextUtils.colorText(StringResources.getString(Strings.premiumTitle), color));

		final FlowEvent<PurchaseFlowCallbacks> event = getFlowEvent();
		// The post-install case is recognised by identity against FlowEvent.EVENT_PI; a null event
		// is never treated as post-install.
		final boolean isPiFlow = event != null && event == FlowEvent.EVENT_PI;

		pagerAdapter = new PurchasePagerAdapter(this, getSupportFragmentManager(), getFragmentClassNames(), isPiFlow);
		final ViewPager pager = (ViewPager) findViewById(ViewIds.pager);
		pager.setAdapter(pagerAdapter);

		pageIndicator = (com.viewpagerindicator.PageIndicator) findViewById(ViewIds.pageIndicator);
		// The indicator drives the pager, so page changes go through the indicator to the adapter.
		pageIndicator.setOnPageChangeListener(pagerAdapter);
		pageIndicator.setViewPager(pager);

		final String trackingSuffix = FlowEvent.getSuffix(getFlowEvent());

		// Picks the opening page. Example with four pages: events 0 and 15 open page 1, and events
		// 2 and 14 open page 2. Under an Arabic locale the index is counted from the end, so the
		// same events open pages 4-2=2 and 4-3=1, and other events open page 3 instead of 0. A
		// null event uses the default branch.
		switch (event != null ? event.id : -1) {
		case 0:
		case 15:
			pageIndicator.setCurrentItem(RtlDetector.isArabicLocale() ? getFragmentClassNames().size() - 2 : 1);
			break;
		case 2:
		case 14:
			pageIndicator.setCurrentItem(RtlDetector.isArabicLocale() ? getFragmentClassNames().size() - 3 : 2);
			break;
		default:
			pageIndicator.setCurrentItem(RtlDetector.isArabicLocale() ? getFragmentClassNames().size() - 1 : 0);
			break;
		}


		broadcastManager = LocalBroadcastManager.getInstance(this);

		// init buttons
		((Button) findViewById(ViewIds.skipButton)).setOnClickListener(new AdrepClickListenerPlaceholder(this, isPiFlow));
		((Button) findViewById(ViewIds.buyButton)).setOnClickListener(new BuyClickListener(this, trackingSuffix, isPiFlow));

		// Only a fresh start is tracked; re-creation after a configuration change is skipped.
		if (savedInstanceState == null) {
			tracker.trackEvent(isPiFlow ? TrackingOrigin.POST_INSTALL : TrackingOrigin.MESSAGING, trackingSuffix, buildTrackingId());
		}
	}

	/**
	 * Joins the activity id and the fragment ids, for example activity 3 with fragments 1, 4 and 7
	 * gives "3:1_4_7". Only a trailing '_' is trimmed, so with no fragment ids the result keeps
	 * its colon, as in "3:".
	 */
	final String buildTrackingId() {
		final StringBuilder result = new StringBuilder();
		result.append(getActivityId()).append(":");
		for (final Integer id : getFragmentIds()) {
			result.append(id).append("_");
		}
		if (result.length() > 0 && result.charAt(result.length() - 1) == '_') {
			result.delete(result.length() - 1, result.length());
		}
		return result.toString();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASE_CANCELLED"));
	}

	protected abstract int getLayoutResId();

	@Override
	protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
		if (requestCode == 1) {
			// Only RESULT_OK and result code 99 finish the activity; any other result code leaves
			// the user in the flow without a broadcast.
			if (resultCode == Activity.RESULT_OK) {
				broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASED"));
				finish();
			} else if (resultCode == 99) {
				broadcastManager.sendBroadcast(new Intent("intent.action.PURCHASE_CANCELLED"));
				finish();
			}
		} else {
			// something else
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean selectFragment(final Class<? extends Fragment> fragmentClass) {
		// A negative position means the class is not one of the pages; the current page is left as
		// it is.
		final int pos = pagerAdapter.getPositionOf(fragmentClass);
		if (pos >= 0) {
			pageIndicator.setCurrentItem(pos);
			return true;
		} else {
			return false;
		}
	}
}
