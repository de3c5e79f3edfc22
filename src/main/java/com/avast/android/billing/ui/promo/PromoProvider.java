/*
 * Manages one promo banner ("crouton") inserted above an activity's content for the configured
 * campaign. initialize must run before getInstance, which throws otherwise, and attach supplies
 * the activity and listener that the show, hide and launch calls use. The purchase manager's
 * completion callback re-enters showPromo. The click listeners, message handler and receiver in
 * this package call back into this object and report actions to its listener.
 */
package com.avast.android.billing.ui.promo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.shepherd.ShepherdConfig;

/**
 * PromoProvider
 * 
 * This provides convenient content for promotion screen
 * 
 * Here configured campaign, tracking suffix and information whether show or not
 * 
 * Methods for showing and hiding provided information
 */
public class PromoProvider {	
		/**
		 * Campaign
		 */
	public static final PromoCampaign campaign = PromoCampaign.getDefault();

	private final BroadcastReceiver receiver = new PromoNotificationReceiver(this);
	
	/**
	 * Set by initialize; each call replaces the previous instance, dropping its activity and
	 * listener.
	 */
	private static PromoProvider instance;

	private LicenseState billing;

	private Activity activity;

	private Class homeActivityClass;
	
	/**
	 * Package-private because the click listeners, message handler and receiver read it directly.
	 */
	PromoListener listener;
	
	private PromoPurchaseManager promoChecker;
	
	/**
	 * A null contentUri makes the purchase manager fall back to BillingInternal's content URI;
	 * completion is reported through a PromoUpdateListener that calls showPromo.
	 */
	private PromoProvider(Context context, LicenseState billing, Class homeActivityClass, Uri contentUri) {
		this.billing = billing;
		this.homeActivityClass = homeActivityClass;
		
		// add uri for content
		this.promoChecker = new PromoPurchaseManager(context, new PromoUpdateListener(this), contentUri == null ? BillingInternal.getContentUri() : contentUri);
	}
	
	public static void initialize(Context context, LicenseState billing, Class homeActivityClass, Uri contentUri){
		instance = new PromoProvider(context, billing, homeActivityClass, contentUri);
	}
	
	public static synchronized PromoProvider getInstance(){
		if(instance == null){
			throw new IllegalStateException("you probably didn't call PromoProvider.initialize method (put it to Application class)before");
		}
		
		return instance;
	}
	
	/**
	 * Must run before hidePromo or launchScreen, which dereference activity; if the purchase
	 * manager already reports a purchase, the crouton is shown at once.
	 */
	public final void attach(Activity act, PromoListener listener) {
		this.activity = act;
		this.listener = listener;
		
		if (promoChecker.isPurchased()) {
			showPromo();
		}
	}
	
	/**
	 * Returns flag whether to show promo content or not
	 * 
	 * @return boolean
	 */
	public final boolean shouldShow() {
		// The licensing and Shepherd checks come first; only then is the license state asked
		// whether this campaign may still be shown.
		if (!canShowPromo()) return false;
		
		return billing.canShowPromo(campaign);
	}
	
	/**
	 * Records the campaign through billing.showPromo before removing the view; the close control
	 * passes fade true, a tap on the crouton passes false.
	 */
	final void hidePromo(boolean fade) {
		billing.showPromo(campaign);
		removePromoView(fade);
	}
	
	/**
	 * Starts Promo Screen activity
	 * 
	 * @param trackingSuffix provide this parameter to receive different crouton tracking events
	 */
	public final void launchScreen(String trackingSuffix) {
		// The home activity class name and tracking suffix travel as string extras; the messenger
		// lets the screen report a purchase back through PromoMessageHandler.
		Intent i = new Intent(activity, PromoScreenActivity.class);
		i.putExtra("homeActivityClass", homeActivityClass.getName());
		i.putExtra("trackingSuffix", trackingSuffix);
		
		// bind the listener
		if (this.listener != null) 
			i.putExtra("messenger", new Messenger(new PromoMessageHandler(this)));
		
		// Request code 9876 goes with startActivityForResult, so the screen's result returns to
		// the attached activity.
		activity.startActivityForResult(i, 9876);
	}
	
	final PromoPurchaseManager getPromoChecker() {
		return promoChecker;
	}
	
	private boolean canShowPromo() {
		if (PremiumHelper.isLicensed(activity)) return false;
		return ShepherdConfig.getInstance().getConfig().isCampaignEnabled(campaign.getSuffix());
	}
	
	/**
	 * Shares this object's lock with removePromoView, so a show and a hide run one at a time.
	 */
	final synchronized void showPromo() {
		if (!shouldShow() || activity == null) {
			return;
		}
		// A view with id E means the crouton is already in place, so repeated calls never insert a
		// second one.
		if (activity.findViewById(IdResources.E) != null) return;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		LinearLayout l = new LinearLayout(activity);
		l.setLayoutParams(params);
		l.setOrientation(LinearLayout.VERTICAL);

		// Inflated with no parent; if inflation yields null the content is left unchanged.
		View croutonLayout = activity.getLayoutInflater().inflate(LayoutIds2.p, null);

		if (croutonLayout != null) {
			croutonLayout.setId(IdResources.E);
			
			croutonLayout.findViewById(IdResources.C).setOnClickListener(new PromoCloseClickListener(this));
			croutonLayout.setOnClickListener(new PromoCroutonClickListener(this));

			ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
			// Children are copied out first because removeAllViews detaches them, and a view must
			// have no parent before it is added to the new layout.
			View[] temp = new View[content.getChildCount()];
			for (int i = 0; i < content.getChildCount(); i++) {
				temp[i] = content.getChildAt(i);
			}
			content.removeAllViews();
			// Content ends up holding one vertical LinearLayout: the crouton first, then the
			// original children in order, e.g. children A, B become L(crouton, A, B).
			content.addView(l);

			l.addView(croutonLayout);
			for (int i = 0; i < temp.length; i++) {
				l.addView(temp[i]);
			}
		}
	}
	
	private synchronized void removePromoView(boolean fade) {
		// Removes only the crouton from its parent, leaving the wrapping LinearLayout in place;
		// nothing happens when no crouton is found.
		View crouton = activity.findViewById(IdResources.E);
		if (crouton != null) {
			if(fade == true) {
				// makeOutAnimation with true builds the slide-out-to-the-right variant, set just
				// before the view is removed.
				crouton.setAnimation(AnimationUtils.makeOutAnimation(activity, true));
			}
			ViewGroup anchor = (ViewGroup) crouton.getParent();
			if (anchor != null) {
				anchor.removeView(crouton);
			}
		}
	}
}
