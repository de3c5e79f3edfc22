/*
 * Abstract host activity for the billing screen. On creation it wires a PurchaseFlow to
 * SkuListener and LicenseListener, wraps it in a PurchaseController, and starts loading offers
 * behind a loading fragment. The listeners write back into the package-visible fields and call the
 * show methods, which fill the purchase-method list and swap one of four PaymentState fragments
 * into a single container. Fragment and dialog callbacks arrive through the host interfaces, and
 * purchases go through PurchaseController with the selected method. A finished purchase ends the
 * activity with result 99 and then calls the subclass hook onPurchaseDone.
 */
package com.avast.android.billing.v2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds;
import com.avast.android.billing.MenuIds;
import com.avast.android.billing.StringIds;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.ui.base.BaseActivity;
import com.avast.android.billing.v2.purchase.PurchaseController;
import com.avast.android.billing.v2.purchase.PurchaseFlow;
import com.avast.android.billing.v2.dialog.ChoosePurchaseMethodFragmentDialog;
import com.avast.android.billing.v2.dialog.PurchaseMethodHelpDialog;
import com.avast.android.billing.v2.dialog.VoucherDialogLauncher;
import com.avast.android.billing.v2.dialog.VoucherListener;
import com.avast.android.billing.v2.fragment.ErrorMessageFragment;
import com.avast.android.billing.v2.fragment.ErrorMessageHost;
import com.avast.android.billing.v2.fragment.ExistingSubscriptionFragment;
import com.avast.android.billing.v2.fragment.LoadingPurchaseFragment;
import com.avast.android.billing.v2.fragment.PurchaseFragment;
import com.avast.android.billing.v2.fragment.PurchaseHost;
import com.avast.android.billing.v2.fragment.PurchaseMethodHost;
import com.avast.android.billing.v2.fragment.SubscriptionHost;
import com.avast.android.chilli.StringResources;
import com.avast.android.log.Logger;

import java.util.ArrayList;

 public abstract class BillingActivity extends BaseActivity implements VoucherListener, ErrorMessageHost, SubscriptionHost, PurchaseHost, PurchaseMethodHost {

	private static final Logger logger = new Logger();

	/**
	 * Null until the first showState call; the options menu reads it to decide whether the voucher
	 * item is visible.
	 */
	private PaymentState currentState;
	/**
	 * Last fragment placed in the container; refresh and billingController both work with it.
	 */
	private Fragment currentFragment;
	/**
	 * Set just before the error state is shown, so getErrorMessage returns the message for that
	 * screen.
	 */
	private String errorMessage;

	private PurchaseController purchaseController;
	/**
	 * Package-visible so that LicenseListener can restart loading through it.
	 */
	PurchaseFlow billingController;
	/**
	 * Filled by LicenseListener. getLicenses hands out this same list instance, so additions
	 * through addLicense land here.
	 */
	ArrayList<PurchaseMethod> purchaseMethods;


	boolean paymentEnabled;
	/**
	 * Null until LicenseListener picks the first method after offers load, then changed by
	 * onPurchaseMethodSelected; type -999 marks the default web method.
	 */
	PurchaseMethod selectedMethod;
	/**
	 * SKU of an existing subscription, stored by SkuListener and returned as the subscription
	 * title.
	 */
	String selectedSku;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.LAYOUT_BILLING);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setTitle(Html.fromHtml(String.format("<font color='#ADD41A'>%s</font>", StringResources.getString(StringIds.BILLING_TITLE))));
		}

		Intent intent = getIntent();
		if (intent != null) {
			// The "showVoucherDialog" extra opens the voucher dialog at once, on top of the screen
			// that is still loading.
			boolean shouldDisplayVoucher = intent.getBooleanExtra("showVoucherDialog", false);
			if (shouldDisplayVoucher) {
				VoucherDialogLauncher.showVoucherDialog(this);
			}
		}

		// The list, the flow and the controller are created in this order because the controller
		// takes the flow, and the flow's listeners fill the list once loading starts.
		purchaseMethods = new ArrayList<>();
		initBillingController();
		purchaseController = new PurchaseController(billingController, this);
		reloadPurchases(null);
	}

	private void initBillingController() {
		billingController = new PurchaseFlow(this, BillingInternal.getContentUri());

		billingController.setStatusListener(new SkuListener(this));
		billingController.setListener(new LicenseListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The dismiss receiver is registered here and unregistered in onStop, so it is only active
		// between those two calls.
		billingController.registerDismissReceiver();

		// Returning to the activity with the web method (-999) selected reloads offers from
		// scratch without a voucher.
		if (selectedMethod != null && selectedMethod.getType() == -999) {
			// the web purchase method is selected: reload
			reloadPurchases(null);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		billingController.unregisterDismissReceiver();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(MenuIds.MENU_BILLING, menu);
		if (currentState != null) {
			// The voucher item is shown only on the new-payment screen; before any state is set,
			// it keeps its inflated visibility.
			menu.findItem(IdResources.MENU_VOUCHER).setVisible(currentState == PaymentState.NEW_PAYMENT);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == IdResources.MENU_VOUCHER) {
			VoucherDialogLauncher.showVoucherDialog(this);
		} else if (itemId == android.R.id.home) {
			finish();
        }

        // Returns false even for items it handled.
        return false;
	}

	final void finishWithResult() {
		// The result code 99 is set before finish so that it is the one delivered, and the
		// subclass hook runs only after finish has been requested.
		setResult(99);
		finish();
		onPurchaseDone();
    }

	private void showState(PaymentState state) {
		// Skips the switch once the activity is finishing or destroyed; isDestroyed exists only
		// from API 17, so older devices check isFinishing alone.
		if (!isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
			currentState = state;
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction trans = manager.beginTransaction();
			// Each state's fragment is tagged with the state name, so a fragment already in the
			// manager is reused instead of recreated.
			Fragment fragment = manager.findFragmentByTag(state.name());
			if (fragment == null) {
				switch (state) {
				case NEW_PAYMENT:
					fragment = new PurchaseFragment();
					break;
				case EXISTING_PAYMENT:
					fragment = new ExistingSubscriptionFragment();
					break;
				case WORKING:
					fragment = new LoadingPurchaseFragment();
					break;
				case ERROR_MESSAGE:
					fragment = new ErrorMessageFragment();
					break;
				default:
					break;
				}
			}
			currentFragment = fragment;
			trans.replace(IdResources.CONTAINER, fragment, state.name());
			// commitAllowingStateLoss lets callbacks that arrive after state saving still switch
			// screens, at the cost that the change may be lost if the activity is restored.
			trans.commitAllowingStateLoss();
			// The flow is told which fragment is now shown after every switch.
			billingController.setFragment(currentFragment);
		}
	}

	private void reloadPurchases(String voucherCode){
        // The loading screen goes up first, then the voucher (null for none) is set before the
        // purchase starts.
        showLoading();
        billingController.setVoucherCode(voucherCode);
        billingController.startPurchase();
	}

	/**
	 * Adds the default web method only when no credit-card method (type 4) is in the list and no
	 * partner id is set.
	 */
	final void ensureDefaultMethod() {
		boolean creditCardFound = false;
		for (PurchaseMethod method : purchaseMethods) {
			if (isCreditCard(method)) {
				creditCardFound = true;
				break;
			}
		}

		if (!creditCardFound && TextUtils.isEmpty(BillingInternal.getPartnerId())) {
			purchaseMethods.add(PurchaseMethod.createDefault());
		}
	}

	/**
	 * Returns the index of the first Google Play method (type 1) with a non-empty name, or 0. For
	 * example, types [4, 1, 3] with a named type-1 entry give 1.
	 */
	final int findPreferredMethodIndex() {
		int index = 0;
		for (PurchaseMethod method : purchaseMethods) {
			// first named Google Play method
			if (1 == method.getType() && !TextUtils.isEmpty(method.name)) {
				return index;
			}
			index++;
		}

		return 0;
	}

	/**
	 * Counts per kind first, then renames, because the suffix depends on the totals. With two
	 * credit-card methods, each becomes the credit-card label plus its old name in parentheses; a
	 * single one gets the bare label. Other types keep their names.
	 */
	final void labelPurchaseMethods() {
		int carrierMethods = 0;
		int creditMethods = 0;

		for (PurchaseMethod method : purchaseMethods) {
			if (isCreditCard(method)) {
				creditMethods++;
			} else if (isCarrierBilling(method)) {
				carrierMethods++;
			}
		}

		for (PurchaseMethod method : purchaseMethods) {
			if (isCreditCard(method)) {
				String name = StringResources.getString(StringIds.CREDIT_CARD_LABEL);
				if (creditMethods > 1) {
					name += " (" + method.name + ")";
				}
				method.name = name;
			} else if (isCarrierBilling(method)) {
				String name = StringResources.getString(StringIds.CARRIER_BILLING_LABEL);
				if (carrierMethods > 1) {
					name += " (" + method.name + ")";
				}
				method.name = name;
			}
		}
	}

	private boolean isCreditCard(PurchaseMethod method) {
		return method.getType() == 4;
	}

	private boolean isCarrierBilling(PurchaseMethod method) {
		// Types 3 and 2 both count as carrier billing.
		return method.getType() == 3 || method.getType() == 2;
	}

	final void showNewPayment() {
		showState(PaymentState.NEW_PAYMENT);
	}

	final void showExistingPayment() {
		showState(PaymentState.EXISTING_PAYMENT);
	}

	private void showLoading() {
		showState(PaymentState.WORKING);
	}

	void showError(String message) {
		errorMessage = message;
		showState(PaymentState.ERROR_MESSAGE);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onVoucherEntered(String code) {
		reloadPurchases(code);
	}

	@Override
	public void onRetry() {
		reloadPurchases(null);
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String getSubscriptionTitle() {
		return selectedSku;
	}

	@Override
	public void onCardSelected(LicenseOffer offer) {
		onPurchaseClicked(offer);
	}

	@Override
	public void onCardDeselected(LicenseOffer offer) {
		// the selection is kept by the purchase fragment
	}

	@Override
	public String getPlacement() {
		return "billing_screen_v2";
	}

	@Override
	public PurchaseMethod getLicense() {
		return selectedMethod;
	}

	@Override
	public void refresh() {
		// Refreshes only when the purchase screen is the current fragment and is attached.
		if (currentFragment instanceof PurchaseFragment && currentFragment.isAdded()) {
			((PurchaseFragment) currentFragment).refresh();
		}
	}

	@Override
	public void onBack() {
		finish();
	}

	@Override
	public void onDetailsClicked() {
		new PurchaseMethodHelpDialog().show(getSupportFragmentManager(), "purchaseMethodHelp");
	}

	@Override
	public void onContinueClicked() {
		ChoosePurchaseMethodFragmentDialog dialog = new ChoosePurchaseMethodFragmentDialog();
		Bundle arguments = new Bundle();
		// The current method travels in the dialog arguments, which is why PurchaseMethod is
		// Serializable.
		arguments.putSerializable("currentPurchaseMethod", selectedMethod);
		dialog.setArguments(arguments);
		dialog.show(getSupportFragmentManager(), "choosePurchaseMethod");
	}

	@Override
	public void onPurchaseClicked(LicenseOffer offer) {
		// selectedMethod is still null if no offers have been shown yet.
		purchaseController.purchase(offer, selectedMethod);
	}

	@Override
	public void addLicense(PurchaseMethod method) {
		// Appends a purchase method (not an offer) to the shared list.
		purchaseMethods.add(method);
	}

	@Override
	public ArrayList<PurchaseMethod> getLicenses() {
		return purchaseMethods;
	}

	@Override
	public void onPurchaseMethodSelected(PurchaseMethod method) {
		selectedMethod = method;
		// After a new method is chosen, the purchase screen is redrawn for it.
		refresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each result gets a fresh ResultListener, so a finished purchase ends the activity
		// through finishWithResult.
		billingController.onActivityResult(requestCode, resultCode, data, new ResultListener(this));
	}

	/**
	 * Subclass hook, called after finish when a purchase completes.
	 */
	protected abstract void onPurchaseDone();
}
