/*
 * Runs a subscription purchase screen. It shows a loading panel, then either a result panel with
 * the licence expiry for a licensed, non-trial user, or a product list that is filled while a
 * LicenseCheckTask runs. A product click goes through startPurchase: paid offers wait for
 * BillingClient setup, then purchaseProduct picks a payment line item and launches either the
 * Google Play flow or a web redirect. Free offers are granted through the same PurchaseCallback.
 * Voucher codes arrive from an intent extra or from VoucherDialog messages, are stored in
 * voucherCode and restart the licence check. Store results come back through onActivityResult.
 */
package com.avast.android.billing.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.AttrResources;
import com.avast.android.billing.BillingSdk;
import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.ColorResources;
import com.avast.android.billing.DimenResources;
import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutResources;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.MenuResources;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.StringIds;
import com.avast.android.billing.proto.SubscriptionPeriod;
import com.avast.android.billing.proto.LineItem;
import com.avast.android.billing.proto.PaymentProvider;
import com.avast.android.billing.proto.ProductInfo;
import com.avast.android.billing.proto.RedirectRequests;
import com.avast.android.billing.proto.RedirectRequest;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.billing.internal.accounts.AccountToken;
import com.avast.android.billing.internal.licensing.ContextStarter;
import com.avast.android.billing.internal.licensing.LicenseCheckTask;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.PromoHelper;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.licensing.billing.PurchaseCallback;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.util.MessageHandlerHolder;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.billing.internal.util.ThemeUtils;
import com.avast.android.billing.internal.util.ga.TrackedMultiToolFragment;
import com.avast.android.billing.ui.animation.HeightAnimation;
import com.avast.android.billing.v2.AbTestReporter;
import com.avast.android.billing.v2.purchase.PurchaseFlow;
import com.avast.android.chilli.StringResources;
import com.avast.android.common.format.DurationFormatter;
import com.avast.android.shepherd.ShepherdConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Semaphore;

/**
 * Subclasses only need to supply updateActionBarTitle. The Handler.Callback side receives the
 * voucher dialog messages registered in showVoucherDialog.
 */
public abstract class SubscriptionFragment extends TrackedMultiToolFragment implements Handler.Callback {
	private PurchaseCallback purchaseCallback;

	/**
	 * Starts with zero permits, so any acquire blocks until something releases. licensingWaiter
	 * wraps this semaphore and is handed to the LicensingBroadcastReceiver built in onViewCreated.
	 */
	Semaphore licensingLock = new Semaphore(0);
	SemaphoreLicensingCallback licensingWaiter = new SemaphoreLicensingCallback(licensingLock);

	private LocalBroadcastManager localBroadcastManager;
	private BroadcastReceiver dismissReceiver;
	BillingClient licensingHelper;
	LicenseCheckTask licensingTask;
	/**
	 * Stays null until onViewCreated runs, and a new receiver is built each time the view is
	 * created.
	 */
	LicensingBroadcastReceiver licensingReceiver = null;

	private View.OnClickListener itemClickListener;

	private ViewGroup listContainer;
	private ViewGroup loadingPanel;
	private ViewGroup resultPanel;
	ViewGroup progressContainer;
	private View infoSection;
	ViewGroup productContainer;
	private View purchaseOverlay;
	private Button purchaseButton;
	private TextView errorText;
	private Button restoreButton;
	private TextView statusText;
	private TextView expiryText;
	private Button confirmButton;
	private TextView voucherLinkView;
	/**
	 * Read once in onCreate from the "showVoucherDialog" extra. When true, the voucher dialog
	 * opens right after the view has been set up.
	 */
	private boolean showVoucherDialogExtra;
	private LinearLayout footerLayout;
	private ProgressDialog progressDialog;
	Activity activity;
	private int warningTextColor;
	private int errorTextColor;

	BillingTracker billingTracker;
	String trackingSuffix;
	private String customTag = null;
	/**
	 * Set while a payment provider is chosen. On a successful web purchase result (code 2), these
	 * flags decide which provider end is reported: DIMOCO, NEXWAY or both.
	 */
	boolean dimocoSelected = false;
	boolean brazilSelected = false;
	boolean purchaseStarted;

	LicenseState billingSettings;

	MenuItem voucherMenuItem;
	/**
	 * Holds the voucher menu item's enabled value for times when the menu has not been created
	 * yet. onCreateOptionsMenu applies it, and treats null as disabled.
	 */
	PendingEnableState menuState;
	/**
	 * Comes from the intent extra or the voucher dialog. It is passed to each new LicenseCheckTask
	 * as the account name and shown, shortened, as the menu title.
	 */
	String voucherCode;

	/**
	 * Set when a Google Play purchase or a free grant starts, and cleared again by resetState.
	 */
	LicenseOffer selectedProduct;

	@Override
	public final String getPagePath() {
		return "subscription";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = this.getActivity();

		billingTracker = BillingInternal.getBillingConfig();
		billingSettings = BillingInternal.getBillingCallbacks();

		// May be null when the extra is absent; it is passed unchanged to the tracker calls below.
		trackingSuffix = getActivity().getIntent().getStringExtra("trackingSuffix");

		if (getActivity() != null) {
			Intent intent = getActivity().getIntent();
			if (intent != null && intent.hasExtra("customTag")) {
				customTag = intent.getStringExtra("customTag");
				// An empty tag is turned into null, so PurchaseFlow.buildTrackingKey only ever
				// sees a real tag or null.
				if (TextUtils.isEmpty(customTag)) {
					customTag = null;
				}
			}

			if (intent != null) {
				showVoucherDialogExtra = intent.getBooleanExtra("showVoucherDialog", false);
			}
		}

		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		licensingHelper = new BillingClient(this.getActivity());
		// The receiver, the purchase callback and the click listener all keep a back reference to
		// this fragment and call into its package-private methods.
		dismissReceiver = new SubscriptionRequestReceiver(this);

		purchaseCallback = new PurchaseResultListener(this);
		itemClickListener = new TagClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutResources.fragment_subscription, container, false);
		setHasOptionsMenu(true);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Gets the shared licensingWaiter, so licensing broadcasts can release the same
		// licensingLock semaphore that was created with the fragment.
		licensingReceiver = new LicensingBroadcastReceiver(
			this.getActivity(),
			this,
			licensingWaiter,
			true,
			BillingInternal.getContentUri()
		);

		infoSection = view.findViewById(IdResources.info_section);

		warningTextColor = getResources().getColor(ColorResources.text_warning);
		errorTextColor = getResources().getColor(ColorResources.text_error);

		String promoUrl = PromoHelper.getPromoUrl(billingSettings.getPromo());
		LinearLayout voucherFrame = (LinearLayout) view.findViewById(IdResources.promo_frame);
		// The promo frame is shown only when a promo URL exists and no partner id is configured;
		// otherwise it is removed from the layout.
		if (promoUrl != null && TextUtils.isEmpty(BillingInternal.getPartnerId())) {
			voucherFrame.setVisibility(View.VISIBLE);

			voucherLinkView = (TextView) view.findViewById(IdResources.promo_link);
			voucherLinkView.setOnClickListener(new UrlClickListener(this, promoUrl));
		} else {
			voucherFrame.setVisibility(View.GONE);
		}

		this.purchaseOverlay = view.findViewById(IdResources.purchase_overlay);
		this.errorText = (TextView) view.findViewById(IdResources.error_text);
		this.restoreButton = (Button) view.findViewById(IdResources.restore_button);
		this.restoreButton.setOnClickListener(new MethodInvokingClickListener(this));
		this.purchaseButton = (Button) view.findViewById(IdResources.purchase_button);
		this.purchaseButton.setOnClickListener(new CancelPurchaseClickListener(this));

		setupVoucherLink(view);

		this.listContainer = (ViewGroup) view.findViewById(IdResources.list_container);
		// The themed header must be added before the product and progress containers are looked
		// up; it is inserted at index 0, so it sits above them.
		addThemeHeader(this.listContainer);

		this.productContainer = (ViewGroup) listContainer.findViewById(IdResources.product_container);
		this.progressContainer = (ViewGroup) listContainer.findViewById(IdResources.progress_container);

		this.loadingPanel = (ViewGroup) view.findViewById(IdResources.loading_panel);
		this.statusText = (TextView) view.findViewById(IdResources.status_text);

		this.resultPanel = (ViewGroup) view.findViewById(IdResources.result_panel);
		this.expiryText = (TextView) view.findViewById(IdResources.expiry_text);
		this.confirmButton = (Button) view.findViewById(IdResources.confirm_button);

		footerLayout = (LinearLayout) view.findViewById(IdResources.footer_layout);
		if (BillingSdk.isSupported()) {

		}
		footerLayout.setVisibility(View.GONE);

		// Disables whatever children productContainer holds at this point, skipping restoreButton
		// if it is among them.
		setButtonsEnabled(false);

		this.progressContainer.setVisibility(View.VISIBLE);
		this.productContainer.setVisibility(View.GONE);

		// The loading panel is shown first; refreshPremiumState then replaces it with either the
		// result panel or the product list.
		showLoadingState();
		refreshPremiumState();
		if (showVoucherDialogExtra) {
			showVoucherDialog();
		}
	}

	/**
	 * Runs ThirdPartyLicenseThread on a new thread, so the callback is not run on the calling
	 * thread.
	 */
	void checkLicenseAsync(ContextStarter callback, Context ctx) {
		new ThirdPartyLicenseThread(this, callback, ctx).start();
	}

	/**
	 * The theme attribute resolves to 0 when the theme does not define a header layout, and in
	 * that case nothing is added. The TypedArray is recycled before inflating because only the
	 * resource id is needed.
	 */
	private void addThemeHeader(ViewGroup container) {
		int[] themeAttrs = {AttrResources.subscription_header};
		TypedArray ta = getActivity().getTheme().obtainStyledAttributes(themeAttrs);
		int headerResId = ta.getResourceId(0, 0);
		ta.recycle();

		LayoutInflater inflater = getActivity().getLayoutInflater();
		if (headerResId != 0) {
			container.addView(inflater.inflate(headerResId, container, false), 0);
		}
	}

	/**
	 * Despite its name, this method wires the details link. Each click goes to a
	 * ToggleDetailsClickListener that animates the height of the details holder, switches the link
	 * between the expand and collapse texts and gets the scroll view.
	 */
	private void setupVoucherLink(View view) {
		View textHolder = view.findViewById(IdResources.details_holder);
		HeightAnimation heightAnim = new HeightAnimation(textHolder);
		ScrollView scrollView = (ScrollView) view.findViewById(IdResources.scroll_view);
		CharSequence expand = StringResources.getText(StringIds.details_expand);
		CharSequence collapse = StringResources.getText(StringIds.details_collapse);
		TextView linkView = (TextView) view.findViewById(IdResources.details_link);
		linkView.setOnClickListener(new ToggleDetailsClickListener(this, heightAnim, textHolder, linkView, collapse, scrollView, expand));
	}

	/**
	 * Only direct children of productContainer are affected; restoreButton is skipped so it stays
	 * usable.
	 */
	private void setButtonsEnabled(boolean enabled) {
		for (int i = 0; i < productContainer.getChildCount(); i++) {
			View child = productContainer.getChildAt(i);
			if (child != restoreButton) {
				child.setEnabled(enabled);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Registered in onStart and unregistered in onStop, so the error dialog's dismiss
		// broadcast only reaches a started fragment. Any failure while unregistering is swallowed
		// so that onStop always completes.
		this.localBroadcastManager.registerReceiver(dismissReceiver, new IntentFilter("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED"));
	}

	@Override
	public void onResume() {
		super.onResume();

		if (this.isAdded()) {
			// The voucher extra is used up once: it is removed and the intent is set back, so a
			// later resume neither reapplies it nor tracks it again. The pairing is tracked only
			// for users without a licence. refreshPremiumState may then start a check that carries
			// the code.
			voucherCode = getActivity().getIntent().getStringExtra("avast.android.intent.extra.VOUCHER_CODE");
			if (!TextUtils.isEmpty(voucherCode)) {
				// we used this one, remove it
				Intent intent = getActivity().getIntent();
				intent.removeExtra("avast.android.intent.extra.VOUCHER_CODE");
				getActivity().setIntent(intent);

				if (!PremiumHelper.isLicensed(getActivity())) {
					billingTracker.trackPair(voucherCode, trackingSuffix);
				}
			}
			refreshPremiumState();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();

		try {
			this.localBroadcastManager.unregisterReceiver(dismissReceiver);
		} catch (Exception e) {
			// ignored
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Only a task that is still running is cancelled; a pending or finished task is left as it
		// is.
		if (licensingTask != null && licensingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			licensingTask.cancel(true);
		}

		hideProgressOverlay();
		dismissProgressDialog();
		licensingHelper.dispose();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 255 restarts the licence check and 6655 is a web purchase result. Every other code,
		// including the 6654 used for the Google Play flow, goes to BillingClient.
		if (requestCode == 255) {
			startLicenseCheck();
		} else if (requestCode == 6655) {
			// web purchase result
			if (data != null) {
				String resultDescription = data.getStringExtra("resultDescription");
				if (resultDescription != null) {
					Toast.makeText(getActivity(), resultDescription, Toast.LENGTH_LONG).show();
				}
				return;
			}

			String errorDetail = null;
			// Code 2 is success: it reports the provider end, forces purchase confirmation,
			// updates the title and finishes with result 99. Codes 1, 3–5, 7–13 and 15 map to a
			// message shown through showMessageDialog; for example, 9 shows the out-of-stock text.
			// Code 6 shows a cancel toast, and any other code does nothing.
			switch (resultCode) {
				case 1:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_unknown);
					break;
				case 2:
					if (dimocoSelected) { //dimoco payment api
						billingTracker.trackProviderEnd(com.avast.android.billing.PaymentProvider.DIMOCO);
					}

					if (brazilSelected) { //nexway payment api
						billingTracker.trackProviderEnd(com.avast.android.billing.PaymentProvider.NEXWAY);
					}

					PurchaseConfirmationService.startForced(getActivity());
					updateActionBarTitle();
					activity.setResult(99);
					activity.finish();
					break;
				case 3:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_failed);
					break;
				case 4:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_unknown);
					break;
				case 5:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_partner_code);
					break;
				case 7:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_product_unavailable);
					break;
				case 8:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_payment_attempt);
					break;
				case 9:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_out_of_stock);
					break;
				case 10:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_no_head_room);
					break;
				case 11:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_voucher_disabled);
					break;
				case 12:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_voucher_assigned);
					break;
				case 13:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_voucher_expired);
					break;
				case 15:
					errorDetail = StringResources.getString(StringIds.web_purchase_error_disabled);
					break;
				case 6:
					Logger.log("AvastGenericLic", "Web purchase canceled on behalf of user");
					Toast.makeText(activity, StringResources.getString(StringIds.web_purchase_canceled), Toast.LENGTH_LONG).show();
					break;
				default: {
				} //silently ignore the rest
			}

			if (errorDetail != null) {
				showMessageDialog(errorDetail);
			}
		} else {
			licensingHelper.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(MenuResources.subscription_menu, menu);
		voucherMenuItem = menu.findItem(IdResources.menu_voucher);
		// Starts disabled until menuState says otherwise; a pending value recorded before the menu
		// existed is applied here.
		voucherMenuItem.setEnabled(menuState != null ? menuState.enablePending : false);

		updateMenuItem();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = false;
		if (item.getItemId() == IdResources.menu_voucher) {
			showVoucherDialog();
			returnValue = true;
		} else {
			returnValue = super.onOptionsItemSelected(item);
		}

		return returnValue;
	}

	/**
	 * Registers for both the cancel message and the code-entered message. handleMessage removes
	 * both registrations after either one arrives, so the next dialog has to register again.
	 */
	private void showVoucherDialog() {
		if (getFragmentManager() != null) {
			billingTracker.trackAction(trackingSuffix);

			VoucherDialog.show(getFragmentManager());
			MessageHandlerHolder holder = MessageHandlerHolder.getInstance(getActivity());
			holder.registerCallback(IdResources.voucher_dialog_canceled, this);
			holder.registerCallback(IdResources.voucher_code_entered, this);
		}
	}

	/**
	 * The item is visible when the user has no licence or only a trial. A code longer than 8
	 * characters is cut to its first 8 plus an ellipsis entity that Html.fromHtml renders:
	 * "ABCDEFGHIJ" becomes "ABCDEFGH…". A code of exactly 8 characters is shown whole.
	 */
	final void updateMenuItem() {
		if (this.isAdded() && voucherMenuItem != null) {
			voucherMenuItem.setVisible(!PremiumHelper.isLicensed(getActivity()) || PremiumHelper.isTrial(getActivity()));

			if (!TextUtils.isEmpty(voucherCode)) {
				if (voucherCode.length() > 8) {
					voucherMenuItem.setTitle(Html.fromHtml(voucherCode.substring(0, 8) + "&#8230;"));
				} else {
					voucherMenuItem.setTitle(voucherCode);
				}
			} else {
				voucherMenuItem.setTitle(StringResources.getString(StringIds.menu_voucher_title));
			}
		}
	}

	/**
	 * A remaining time of -2 means the licence data is not loaded yet: the settings are loaded and
	 * the time is read again. Trial users are shown the product list and get a new licence check,
	 * the same as users without a licence. A full licence shows the expiry and starts no check.
	 */
	public void refreshPremiumState() {
		if (this.isAdded()) {
			FragmentActivity activity = getActivity();

			if (PremiumHelper.isLicensed(activity)) {
				// user is already premium
				long remaining = PremiumHelper.getRemainingTime(activity);
				if (remaining == -2) {
					// license data is not loaded yet
					PurchaseConfirmationService.loadSettings(activity, BillingInternal.getContentUri(), billingSettings);
					remaining = PremiumHelper.getRemainingTime(activity);
				}

				if (PremiumHelper.isTrial(activity)) {
					// this is a trial user
					// don't display the full license results yet
					updateViewState(false, false, null);
					startLicenseCheck();
				} else {
					boolean isActive = PremiumHelper.isActive(activity);
					String productId = PremiumHelper.getProductId(activity);

					updateExpiryText(remaining, isActive);
					updateViewState(true, isActive, productId);
				}
			} else {
				// user is not premium, check the current state
				updateViewState(false, false, null);
				startLicenseCheck();
			}
		}
	}

	private void showLoadingState() {
		statusText.setText(StringResources.getString(StringIds.status_loading));

		listContainer.setVisibility(View.GONE);
		resultPanel.setVisibility(View.GONE);
		loadingPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * All three panels are hidden first, so exactly one ends up visible. The confirm button is
	 * enabled only for an active licence with a known product id.
	 */
	private void updateViewState(boolean isLicensed, boolean isActive, String productId) {
		resultPanel.setVisibility(View.GONE);
		listContainer.setVisibility(View.GONE);
		loadingPanel.setVisibility(View.GONE);

		if (isLicensed) {
			resultPanel.setVisibility(View.VISIBLE);

			if (isActive) {
				infoSection.setVisibility(View.VISIBLE);

				if (productId != null) {
					confirmButton.setEnabled(true);
					confirmButton.setOnClickListener(new SubscriptionRetryClickListener(this));
				} else {
					confirmButton.setEnabled(false);
				}
			} else {
				infoSection.setVisibility(View.GONE);
			}
		} else {
			listContainer.setVisibility(View.VISIBLE);
		}

		updateMenuItem();
	}

	/**
	 * -1 means an unlimited licence. Any other value is formatted as relative time and worded as a
	 * renewal when active, or as an expiry otherwise.
	 */
	private void updateExpiryText(long remaining, boolean isActive) {
		if (remaining == -1) {
			// indefinite premium
			expiryText.setText(StringResources.getString(StringIds.premium_unlimited));
		} else {
			String timeRemaining = DurationFormatter.formatRelative(getActivity(), remaining, 65556);
			if (isActive) {
				expiryText.setText(StringResources.getString(StringIds.premium_renews_in, timeRemaining));
			} else {
				expiryText.setText(StringResources.getString(StringIds.premium_expires_in, timeRemaining));
			}
		}
	}

	/**
	 * Returns false when the fragment is not added, true after showing the "no products" error for
	 * a null or empty list, and false once the buttons are built. Existing views are removed
	 * first, so calling it again replaces the list instead of appending to it.
	 */
	boolean populateProducts(List<LicenseOffer> offerList) {
		if (!this.isAdded()) {
			return false;
		}

		if (offerList == null || offerList.isEmpty()) {
			String warning = StringResources.getString(StringIds.no_products_available);
			showError(activity, warning, Severity.NORMAL);
			return true;
		}

		productContainer.removeAllViews();

		LayoutInflater inflater = getActivity().getLayoutInflater();

		Resources res = getResources();

		int margin = res.getDimensionPixelSize(DimenResources.item_margin);
		int marginWide = res.getDimensionPixelSize(DimenResources.item_margin_wide);
		float monthly = 0f;

		// Only the first monthly price is kept, because the test for 0 stops later monthly offers
		// from overwriting it. The yearly saving below depends on this value.
		for (LicenseOffer item : offerList) {
			if (monthly == 0f && item.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
				monthly = item.getPriceValue();
			}
		}

		int offerCount = offerList.size();
		for (int i = 0; i < offerCount; i++) {
			LicenseOffer item = offerList.get(i);
			LicenseOffer nextItem = (i + 1) < offerCount ? offerList.get(i + 1) : null;

			// Doubled when this item has a label and the next item has none, which leaves extra
			// space at the bottom of a labelled group.
			int spanMarging = 1;

			TextView titleText = null;
			if (!TextUtils.isEmpty(item.getLabel())) {
				titleText = (TextView) inflater.inflate(LayoutResources.product_label, null);
				titleText.setText(item.getLabel());
				productContainer.addView(titleText);

				if (nextItem != null && TextUtils.isEmpty(nextItem.getLabel())) {
					spanMarging = 2;
				}
			}

			Button actionButton = null;
			TextView descriptionText = null;

			if (item.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
				actionButton = (Button) inflater.inflate(LayoutResources.subscription_button, null);
				actionButton.setText(StringResources.getString(StringIds.price_monthly, item.getPrice()));
			} else if (item.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
				int save = 0;
				// Worked example: with monthly 4.99 and yearly 47.88, yearly becomes 59.88 and
				// percent = 100 − 79.96 = 20.04, which is floored to a save of 20. With no monthly
				// price, or a zero yearly price, save stays 0 and no note is added.
				if (monthly > 0f && item.getPriceValue() > 0f) {
					float yearly = monthly * 12;
					float percent = 100 - (item.getPriceValue() / yearly) * 100;
					save = (int) Math.floor(percent);
				}

				actionButton = (Button) inflater.inflate(LayoutResources.subscription_button, null);
				actionButton.setText(StringResources.getString(StringIds.price_yearly, item.getPrice()));

				if (save > 0 && TextUtils.isEmpty(item.getNote())) {
					descriptionText = (TextView) inflater.inflate(LayoutResources.product_note, null);
					descriptionText.setText(StringResources.getString(StringIds.save_percent, save, "%"));
				}
			} else {
				actionButton = (Button) inflater.inflate(LayoutResources.product_button, null);
				if (item.getPriceValue() > 0f) {
					actionButton.setText(item.getTitle() + " " + StringResources.getString(StringIds.price_format, item.getPrice()));
				} else {
					actionButton.setText(item.getTitle());
				}

			}

			// An explicit note always wins; the savings note is only created when the offer has no
			// note of its own.
			if (!TextUtils.isEmpty(item.getNote())) {
				descriptionText = (TextView) inflater.inflate(LayoutResources.product_note, null);
				descriptionText.setText(item.getNote());
			}

			// The offer is stored as the button tag, so the shared itemClickListener can read
			// which product was clicked.
			actionButton.setTag(item);
			actionButton.setOnClickListener(itemClickListener);
			productContainer.addView(actionButton);

			if (descriptionText != null) {
				productContainer.addView(descriptionText);
				LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
				// The negative top margin pulls the note up toward its button, and the button's
				// bottom margin drops to 0 when a note follows it.
				llp.setMargins(marginWide, -15, marginWide, margin * spanMarging);
				descriptionText.setLayoutParams(llp);
			}

			if (titleText != null) {
				LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) titleText.getLayoutParams();
				llp.setMargins(marginWide, 0, marginWide, 0);
				titleText.setLayoutParams(llp);
			}

			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
			// 20 dp is converted to pixels for the current display before the icon is requested at
			// that size.
			float iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getResources().getDisplayMetrics());
			Drawable icon = item.getIcon(getActivity(), (int) iconSize);

			if (icon != null) {
				actionButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
				actionButton.setCompoundDrawablePadding(marginWide);
			}

			llp.setMargins(marginWide, margin, marginWide, descriptionText != null ? 0 : margin * spanMarging);

			actionButton.setLayoutParams(llp);
		}

		// A single offer that has a free URL and no positive price is granted at once, without any
		// click.
		if (offerCount == 1) {
			LicenseOffer item = offerList.get(0);

			if (!TextUtils.isEmpty(item.getFreeUrl()) && item.getPriceValue() <= 0) {
				grantFreeSubscription(item);
			}
		}

		return false;
	}

	/**
	 * Whatever visibility hideProgressOverlay sets, the overlay ends up visible whenever the
	 * fragment is added; the error text and the restore button are hidden.
	 */
	void onLicensingFinished(LicenseCheckTask task) {
		// dismiss on top overlay progress screen
		hideProgressOverlay();

		if (isAdded()) {
			if (errorText != null) {
				errorText.setVisibility(View.GONE);
			}

			if (restoreButton != null) {
				restoreButton.setVisibility(View.GONE);
			}

			if (purchaseOverlay != null) {
				purchaseOverlay.setVisibility(View.VISIBLE);
			}
		}
	}

	final void hideProgressOverlay() {
		if (purchaseOverlay != null && this.isAdded()) {
			purchaseOverlay.setVisibility(View.GONE);
		}
	}

	/**
	 * NORMAL keeps the text's current colour, WARNING uses the warning colour, and any other
	 * severity uses the error colour. The restore button appears together with the message.
	 */
	void showError(final Context context, final String message, final Severity severity) {
		if (this.isAdded()) {
			if (errorText != null) {
				errorText.setText(message);

				if (severity != Severity.NORMAL) {
					if (severity == Severity.WARNING) {
						errorText.setTextColor(warningTextColor);
					} else {
						errorText.setTextColor(errorTextColor);
					}
				}

				errorText.setVisibility(View.VISIBLE);
			}

			if (restoreButton != null) {
				restoreButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Synchronized so that two callers cannot both replace licensingTask. A running task is
	 * cancelled before the new one is built with the current voucherCode. The voucher item is
	 * disabled, or a pending disable is recorded when the menu does not exist yet, and the
	 * progress view replaces the products until the task reports back.
	 */
	final synchronized void startLicenseCheck() {
		if (licensingTask != null && licensingTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			licensingTask.cancel(true);
		}
		licensingTask = new LicenseCheckTask(getActivity(), BillingInternal.getContentUri());
		licensingTask.setAccountName(voucherCode);
		licensingTask.setCallback(new SubscriptionLicenseCallback(this));
		if (voucherMenuItem != null) {
			voucherMenuItem.setEnabled(false);
		} else {
			if (menuState == null) {
				menuState = new PendingEnableState();
			}
			menuState.enablePending = false;
		}

		progressContainer.setVisibility(View.VISIBLE);
		productContainer.setVisibility(View.GONE);

		TaskRunner.executeAsyncTask(licensingTask);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returns false, leaving the registrations in place, while the fragment is detached or not
		// added. A code-entered message stores the code, restarts the check and tracks the
		// pairing. A cancel message only unregisters.
		if (this.isAdded() && !this.isDetached()) {
			if (msg.what == IdResources.voucher_code_entered) {
				voucherCode = (String) msg.obj;
				startLicenseCheck();

				billingTracker.trackPair(voucherCode, trackingSuffix);
			}

			MessageHandlerHolder holder = MessageHandlerHolder.getInstance(getActivity());
			holder.unregisterCallback(IdResources.voucher_dialog_canceled, this);
			holder.unregisterCallback(IdResources.voucher_code_entered, this);

			return true;
		}

		return false;
	}

	/**
	 * Re-enables the voucher item, or records a pending enable for onCreateOptionsMenu when the
	 * menu has not been created yet.
	 */
	final void clearVoucherCode() {
		voucherCode = null;
		updateMenuItem();
		if (voucherMenuItem != null) {
			voucherMenuItem.setEnabled(true);
		} else {
			if (menuState == null) {
				menuState = new PendingEnableState();
			}
			menuState.enablePending = true;
		}
	}

	@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
	private void showWebDialog(LicenseOffer product) {
		// An offer without an info URL skips the dialog and goes straight to startPurchase. The
		// title follows the same monthly, yearly or other wording as the product buttons.
		if (this.isAdded()) {
			if (!TextUtils.isEmpty(product.getInfoUrl())) {
				String title;

				if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
					title = StringResources.getString(StringIds.subscription_title) + " "
						+ StringResources.getString(StringIds.price_monthly, product.getPrice());
				} else if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
					title = StringResources.getString(StringIds.subscription_title) + " "
						+ StringResources.getString(StringIds.price_yearly, product.getPrice());
				} else {
					if (product.getPriceValue() > 0) {
						title = product.getTitle() + " " + StringResources.getString(StringIds.price_format, product.getPrice());
					} else {
						title = product.getTitle();
					}
				}

				Context dialogContext = ThemeUtils.getThemedContext(getActivity());
				AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
				LayoutInflater inflater = LayoutInflater.from(dialogContext);
				View layout = inflater.inflate(LayoutResources.dialog_product_info, null, false);

				WebView webView = (WebView) layout.findViewById(IdResources.web_view);
				final ProgressBar loadingBar = (ProgressBar) layout.findViewById(IdResources.web_progress);
				// The progress bar starts visible and the web view hidden; both are handed to
				// AdvertisingWebViewClient together with the dialog.
				loadingBar.setVisibility(View.VISIBLE);
				webView.setVisibility(View.GONE);
				webView.setVerticalScrollBarEnabled(true);
				webView.setHorizontalScrollBarEnabled(true);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setSaveFormData(false);
				webView.getSettings().setSavePassword(false);
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				builder.setTitle(title);
				builder.setView(layout);

				// The positive button reads Buy for priced offers and Get free otherwise; either
				// way it leads to SubscriptionPurchaseClickListener with this product.
				String positiveText = product.getPriceValue() > 0 ? StringResources.getString(StringIds.button_buy) : StringResources.getString(StringIds.button_get_free);
				builder.setPositiveButton(positiveText, new SubscriptionPurchaseClickListener(this, product));
				builder.setNegativeButton(StringResources.getString(StringIds.button_cancel), new SubscriptionCancelClickListener(this));

				AlertDialog dialog = builder.create();

				dialog.setInverseBackgroundForced(true);

				dialog.setCancelable(true);

				webView.setWebViewClient(new AdvertisingWebViewClient(this, dialog, product, webView, loadingBar));
				dialog.setOnShowListener(new AdvertisingDialogShowListener(this, product, webView));

				dialog.show();

				billingTracker.trackValue(product.getSku(), product.getPriceValue());
			} else {
				startPurchase(product);
			}
		}
	}

	final void startPurchase(LicenseOffer product) {
		if (this.isAdded()) {
			// Paid offers need BillingClient set up first. When it is not set up yet, setup is
			// started with a callback that carries the product. When it is set up but unavailable,
			// an error dialog is shown instead of a purchase. Free offers ask for confirmation
			// only when there is no info URL.
			if (product.getPriceValue() > 0f) {
				if (licensingHelper.isSetUp()) {
					if (!licensingHelper.isAvailable()) {
						ErrorDialog.show(
								getFragmentManager(),
								1,
								StringIds.error_billing_unavailable_title,
								StringIds.error_billing_unavailable_message,
								0, 0, 0
						);
					} else {
						purchaseProduct(product);
					}
				} else {
					licensingHelper.startSetup(new SubscriptionLicenseCheckCallback(this, product));
				}
			} else {

				billingTracker.trackPairValue(product.getSku(), trackingSuffix, 0f);

				if (product.getInfoUrl() == null) {
					DialogHelper.showDialog(
						getActivity(),
						StringResources.getString(StringIds.free_product_confirmation),
						StringResources.getString(StringIds.button_get_free),
						StringResources.getString(StringIds.button_cancel),
						new SubscriptionConfirmClickListener(this, product)
					);
				} else {
					grantFreeSubscription(product);
				}
			}
		}
	}

	final void purchaseProduct(LicenseOffer product) {
		if (this.isAdded()) {
			// With no line items nothing happens, and a single item is used directly, whatever its
			// enabled state or the connectivity.
			List<LineItem> preference = product.getLineItems();
			if (preference.size() < 1) {
				return;
			} else if (preference.size() == 1) {
				purchaseWithProvider(product, preference.get(0));
				return;
			}

			List<LineItem> providerList = new LinkedList<>();
			for (LineItem item : preference) {
				// On mobile data every item is kept; on any other connection only enabled
				// manufacturer-store items remain. For example, on Wi-Fi, with one enabled store
				// item and one web item, the store item is used directly.
				if (isMobileDataConnected() || (item.isEnabled() && PaymentProvider.MANUFACTURER_STORE.equals(item.getType()))) {
					providerList.add(item);
				}
			}

			if (providerList.size() < 1) {
				return;
			} else if (providerList.size() == 1) {
				purchaseWithProvider(product, providerList.get(0));
				return;
			}

			// The first preferred code-2 item decides: it is used when the config reports it
			// available, and otherwise the preferred code-1 item is used instead. dimocoSelected
			// is set in both cases.
			if (ShepherdConfig.getInstance().getConfig().isEnabled("dimoco")) {
				for (LineItem d : providerList) {
					// provider code 2 is Dimoco
					if (d.isPreferred() && d.getCount() == 2) {
						if (ShepherdConfig.getInstance().getConfig().isAvailable("dimoco")) {
							dimocoSelected = true;
							billingTracker.trackProviderStart(com.avast.android.billing.PaymentProvider.DIMOCO);
							purchaseWithProvider(product, d);
							return;
						}

						// fall back to the preferred Google Play provider
						LineItem googlePlay = findProvider(providerList, 1);
						if (googlePlay != null) {
							dimocoSelected = true;
							billingTracker.trackProviderStart(com.avast.android.billing.PaymentProvider.GOOGLE_PLAY);
							purchaseWithProvider(product, googlePlay);
							return;
						}
					}
				}
			}

			// otherwise pick the preferred Google Play provider, if any
			for (LineItem d : providerList) {
				if (d.isPreferred() && d.getCount() == 1) {
					purchaseWithProvider(product, d);
					return;
				}
			}
		}
	}

	private void purchaseWithProvider(LicenseOffer product, LineItem provider) {
		if (this.isAdded()) {
			// The A/B events are reported before any flow starts, using the line item's code.
			AbTestReporter.reportAbTestEvents(billingTracker, product, provider.getCount(), trackingSuffix);

			List<String> productCountries = product.getCountries();
			if (productCountries != null) {
				for (String country : productCountries) {
					// Any country matching "Brazil", ignoring case, turns on the Brazil tracking
					// for the rest of this fragment's life.
					if ("Brazil".equalsIgnoreCase(country)) {
						brazilSelected = true;
					}
				}
			}

			// Store items launch only with code 1; any other store code is only logged. Web
			// redirect items always launch, and code 4 additionally reports the provider start for
			// Brazil. Other types do nothing.
			if (provider.getType() == PaymentProvider.MANUFACTURER_STORE) {
				// provider code 1 is Google Play
				if (provider.getCount() == 1) {
					if (brazilSelected) {
						billingTracker.trackProviderStart(com.avast.android.billing.PaymentProvider.GOOGLE_PLAY);
					}
					launchGooglePlayPurchase(product);
				} else {
					Logger.log("AvastGenericLic", "Payment provider not supported");
				}
			} else if (provider.getType() == PaymentProvider.WEB_REDIRECT) {
				// provider code 4 is Nexway
				if (provider.getCount() == 4) {
					if (brazilSelected) {
						billingTracker.trackProviderStart(com.avast.android.billing.PaymentProvider.NEXWAY);
					}
				}
				launchWebPurchase(product, provider);
			}
		}
	}

	private void launchGooglePlayPurchase(LicenseOffer product) {
		if (this.isAdded()) {
			FragmentActivity activity = getActivity();
			String sku = product.getSku();
			selectedProduct = product;

			billingTracker.trackTiming(sku);

			// The loading panel with the "purchasing" text replaces the list before the flow
			// starts.
			statusText.setText(StringResources.getString(StringIds.status_purchasing));
			listContainer.setVisibility(View.GONE);
			loadingPanel.setVisibility(View.VISIBLE);

			billingTracker.trackPairValue(sku, trackingSuffix, product.getPriceValue());

			String trackingKey = PurchaseFlow.buildTrackingKey(product, customTag, false);

			try {
				// Monthly and yearly offers use the subscription flow and everything else uses the
				// one-time purchase flow, both with request code 6654. Their results return
				// through onActivityResult to BillingClient.
				if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY
						|| product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
					licensingHelper.launchSubscriptionFlow(this, sku, 6654, purchaseCallback, trackingKey);
				} else {
					licensingHelper.launchPurchaseFlow(this, sku, 6654, purchaseCallback, trackingKey);
				}
			} catch (Exception e) {
				Log.debug("Can not launch purchase flow", e);
				Toast.makeText(activity, StringResources.getString(StringIds.purchase_flow_failed), Toast.LENGTH_LONG).show();
			}
		}
	}

	private void launchWebPurchase(LicenseOffer product, LineItem provider) {
		if (this.isAdded()) {
			try {
				// Reads the accounts from licensingTask, so a licence check must have been started
				// before this point. Any exception in building or sending the request is only
				// logged.
				Set<AccountToken> accountsToken = licensingTask.getGoogleAccounts();
				ProductInfo productInfo = PurchaseConfirmationService.buildLicenseRequest(
						activity,
						accountsToken,
						billingSettings,
						false,
						activity.getPackageName(),
						billingSettings.getPromo()
				);

				String trackingKey = PurchaseFlow.buildTrackingKey(product, customTag, false);

				String sku = product.getSku();

				RedirectRequest request = RedirectRequests.newBuilder();
				request.setProductId(sku);
				// The line item's code is sent as the provider code, matching the codes tested in
				// purchaseWithProvider.
				request.setProviderCode(provider.getCount());
				request.setTrackingKey(trackingKey);
				request.setProductInfo(productInfo);

				new LicenseRedirectTask(this, request).execute();
			} catch (Exception e) {
				Logger.log("AvastGenericLic", "Could not get redirect url for webpurchase", e);
			}
		}
	}

	final void grantFreeSubscription(LicenseOffer product) {
		if (this.isAdded()) {
			selectedProduct = product;

			billingTracker.trackTiming(product.getSku());

			statusText.setText(StringResources.getString(StringIds.status_processing));
			listContainer.setVisibility(View.GONE);
			loadingPanel.setVisibility(View.VISIBLE);

			String trackingKey = PurchaseFlow.buildTrackingKey(product, customTag, false);

			// A fresh random UUID is made for each call, so repeated grants never share that
			// value. The request goes straight to the same PurchaseCallback that handles store
			// results, with no store involved.
			FreeProductRequest productRequest = new FreeProductRequest(0, null);
			FreeGrantRequest grantRequest = new FreeGrantRequest("free", UUID.randomUUID().toString(), getActivity().getPackageName(), product.getSku(), trackingKey);
			purchaseCallback.onPurchaseResult(productRequest, grantRequest);

			billingTracker.trackScreenValue(product.getSku(), trackingSuffix, 0f);
		}
	}

	final void showProgressDialog() {
		// Any earlier dialog is closed first, so at most one progress dialog is tracked. It cannot
		// be cancelled by the user.
		dismissProgressDialog();
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setMessage(StringResources.getString(StringIds.status_processing));
		progressDialog.show();
	}

	final void dismissProgressDialog() {
		try {
			// The dialog is dismissed only while the fragment is added, but the reference is
			// always dropped; exceptions are swallowed so teardown continues.
			if (progressDialog != null) {
				if (this.isAdded()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
		} catch (Exception e) {
			// ignored
		}
	}

	final void fetchVoucherInfo() {
		// The product id comes from the current billing settings rather than from the product
		// selected on this screen.
		String sku = billingSettings.getProductId();
		new ManageSubscriptionTask(this, sku).execute();
	}

	// first preferred provider with the given provider code, or null
	private static LineItem findProvider(List<LineItem> preference, int code) {
		for (LineItem d : preference) {
			if (code == d.getCount() && d.isPreferred()) {
				return d;
			}
		}

		return null;
	}

	void showMessageDialog(String message) {
		// The dialog cannot be cancelled, so the OK button is the only way to close it.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(
						"OK",
						new EmptyDialogClickListener(this)
				);
		AlertDialog alert = builder.create();
		alert.show();
	}

	private boolean isMobileDataConnected() {
		ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, or Wi-Fi, gives false; only an active mobile connection counts.
		NetworkInfo mMobile = connManager.getActiveNetworkInfo();
		if (mMobile != null && mMobile.getType() == ConnectivityManager.TYPE_MOBILE) {
			return true;
		}
		return false;
	}

	@Override
	public void closeActivity() {
		getActivity().finish();
	}

	/**
	 * The error dialog about the store's billing was closed: nothing can be bought here.
	 */
	final void onPurchaseRequestReceived() {
		if (isAdded()) {
			// Finishes with the same result code 99 that a successful web purchase uses, but only
			// while the fragment is added.
			activity.setResult(99);
			activity.finish();
		}
	}

	/**
	 * A licence is already in place: the purchase screen is done.
	 */
	final void onPurchaseCompleted() {
		// The state is refreshed before finishing, so the licence data is read once more on the
		// way out.
		refreshPremiumState();
		activity.finish();
	}

	/**
	 * Forgets the product and voucher chosen on this screen.
	 */
	final void resetState() {
		selectedProduct = null;
		clearVoucherCode();
	}

	/**
	 * Called from onActivityResult after a successful web purchase, just before the activity
	 * finishes.
	 */
	abstract public void updateActionBarTitle();
}
