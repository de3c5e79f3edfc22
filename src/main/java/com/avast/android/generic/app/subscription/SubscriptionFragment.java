/*
 * Drives a subscription screen: it reads the stored premium state, then either shows the active
 * license with its expiry and a manage button, or fetches offers and lists them as buttons.
 * Non-premium and trial users trigger startQuery, which runs one LicenseCheckTask at a time with
 * the current promo code and hands results to a QueryTaskCallback. A tapped offer goes through
 * showProductDetails, which opens a web page dialog when the offer has an info URL, and then to
 * onProductSelected. That method sets up billing and calls startPurchase for paid offers, or calls
 * startFreeTrial for free ones. Subclasses supply the licensing URI and reloadData.
 */
package com.avast.android.generic.app.subscription;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.AppSettings;
import com.avast.android.generic.Application;
import com.avast.android.generic.Colors;
import com.avast.android.generic.Dimens;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.Menus;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.billing.internal.licensing.LicensingBroadcastReceiver;
import com.avast.android.billing.internal.licensing.SemaphoreLicensingCallback;
import com.avast.android.generic.licensing.PremiumHelper;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.licensing.LicenseCheckTask;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.licensing.billing.PurchaseCallback;
import com.avast.android.billing.internal.licensing.billing.FreeProductRequest;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.MessageBus;
import com.avast.android.generic.util.PriceFormatter;
import com.avast.android.generic.util.StringUtils;
import com.avast.android.billing.internal.util.TaskRunner;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;
import com.avast.android.billing.proto.SubscriptionPeriod;
import com.avast.android.billing.ui.ErrorDialog;
import com.avast.android.generic.util.DebugLog;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;

/**
 * Implements Handler.Callback so MessageBus messages can deliver a promo code. Subclasses supply
 * getLicensingUri, which is used by the query task, the licensing receiver and purchase
 * confirmation.
 */
public abstract class SubscriptionFragment extends TrackedMultiToolFragment implements Handler.Callback {

    /**
     * Resolved from resources in onViewCreated; showMessage applies it for the WARNING style.
     */
    private int warningColor;
    private LinearLayout bannerLayout;
    private Button actionButton;
    Analytics analytics;
    private View.OnClickListener itemClickListener;
    private PurchaseCallback purchaseListener;
    private LocalBroadcastManager broadcastManager;
    BillingClient billingHelper;
    private ViewGroup listContainer;
    ViewGroup productsLayout;
    ViewGroup progressLayout;
    private View detailsView;
    private ViewGroup messageLayout;
    private TextView statusText;
    private ViewGroup activeLayout;
    private TextView expiryText;
    private TextView messageText;
    private TextView accountText;
    private Button manageButton;
    private Button restoreButton;
    Activity activity;
    private BroadcastReceiver errorReceiver;
    /**
     * Only one task is kept. startQuery and onDestroy cancel it while it is RUNNING, before it is
     * replaced or dropped.
     */
    LicenseCheckTask queryTask;
    private View progressView;
    private MenuItem premiumMenuItem;
    Button menuButton;
    /**
     * Promo code received through the message bus. Each new LicenseCheckTask gets it through
     * setAccountName, and the menu button shows it in shortened form; resetPromoCode clears it.
     */
    String promoCode;
    /**
     * Offer most recently passed to startPurchase or startFreeTrial.
     */
    LicenseOffer selectedProduct;
    private Button refreshButton;
    /**
     * Text color that showMessage applies for styles other than NORMAL and WARNING.
     */
    private int normalTextColor;
    /**
     * Starts with zero permits, so anything acquiring it waits until purchaseWaiter releases one;
     * the same callback is handed to the licensing receiver.
     */
    Semaphore semaphore = new Semaphore(0);
    SemaphoreLicensingCallback purchaseWaiter = new SemaphoreLicensingCallback(semaphore);
    /**
     * Created in onViewCreated, so it stays null until the view exists.
     */
    LicensingBroadcastReceiver licensingReceiver = null;

    /**
     * Extra string taken from the launching intent and appended to the developer payload after a
     * '|'.
     */
    private String customTag = null;

    /**
     * Fixed section name reported to the tracked fragment base; final, so subclasses cannot change
     * it.
     */
    @Override
    public final String getToolSection() {
        return "subscription";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached activity, used later by showMessage and for the AccountSettings lookup.
        activity = getActivity();
        analytics = Analytics.getInstance(activity);

        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null && intent.hasExtra("customTag")) {
                customTag = intent.getStringExtra("customTag");
                // An extra that is present but empty is treated like a missing one, so the payload
                // never gets a bare trailing '|'.
                if (TextUtils.isEmpty(customTag)) {
                    customTag = null;
                }
            }
        }

        broadcastManager = LocalBroadcastManager.getInstance(getActivity());

        // Created here but set up only on first use in onProductSelected; onDestroy disposes it.
        billingHelper = new BillingClient(getActivity());

        // Each listener holds this fragment and calls back into its package-private methods.
        errorReceiver = new DialogDismissedReceiver(this);

        purchaseListener = new PurchaseFinishedListener(this);

        itemClickListener = new ProductClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setHasOptionsMenu makes the host call onCreateOptionsMenu, where the promo-code button
        // is built.
        View v = inflater.inflate(Layouts.y, container, false);
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Receives this fragment, the shared purchaseWaiter and the subclass's licensing URI.
        licensingReceiver = new LicensingBroadcastReceiver(getActivity(), this, purchaseWaiter, true, getLicensingUri());

        detailsView = view.findViewById(Ids.br);
        warningColor = getResources().getColor(Colors.j);
        normalTextColor = getResources().getColor(Colors.h);

        // The account row appears only when a non-empty account name is stored; tapping it runs
        // AccountClickListener with that name.
        String registeredAccount = StringUtils.nullIfEmpty(AppSettings.getAccountName(getActivity()));
        LinearLayout accountLayout = (LinearLayout) view.findViewById(Ids.aZ);
        if (registeredAccount != null) {
            accountLayout.setVisibility(View.VISIBLE);
            accountText = (TextView) view.findViewById(Ids.aY);
            accountText.setOnClickListener(new AccountClickListener(this, registeredAccount));
        } else {
            accountLayout.setVisibility(View.GONE);
        }

        progressView = view.findViewById(Ids.bu);
        messageText = (TextView) view.findViewById(Ids.W);
        restoreButton = (Button) view.findViewById(Ids.bl);
        restoreButton.setOnClickListener(new RestoreClickListener(this));
        refreshButton = (Button) view.findViewById(Ids.K);
        refreshButton.setOnClickListener(new RefreshClickListener(this));

        listContainer = (ViewGroup) view.findViewById(Ids.bm);
        productsLayout = (ViewGroup) listContainer.findViewById(Ids.bs);
        progressLayout = (ViewGroup) listContainer.findViewById(Ids.bt);

        messageLayout = (ViewGroup) view.findViewById(Ids.bn);
        statusText = (TextView) view.findViewById(Ids.bq);
        activeLayout = (ViewGroup) view.findViewById(Ids.bo);
        expiryText = (TextView) view.findViewById(Ids.bv);
        manageButton = (Button) view.findViewById(Ids.bk);

        bannerLayout = (LinearLayout) view.findViewById(Ids.Q);
        // The action banner is kept only when billing and premium are both enabled and the device
        // is a tablet. Otherwise it is hidden and actionButton stays null.
        if (Application.billingEnabled && Application.premiumEnabled && DeviceUtils.isTablet(getActivity())) {
            actionButton = (Button) view.findViewById(Ids.bb);
            actionButton.setOnClickListener(new ActionButtonClickListener(this));
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        // Starting state: products are disabled and hidden behind the progress layout, with the
        // empty-state message shown, until updateLicenseState decides what to display.
        setChildrenEnabled(false);
        progressLayout.setVisibility(View.VISIBLE);
        productsLayout.setVisibility(View.GONE);
        showEmptyState();

        // onResume calls updateLicenseState again. Because startQuery cancels a task that is still
        // running, only the later query stays active.
        updateLicenseState();
    }

    /**
     * Enables or disables every child of productsLayout except restoreButton, which keeps its own
     * state.
     */
    private void setChildrenEnabled(boolean enabled) {
        for (int i = 0; i < productsLayout.getChildCount(); i++) {
            View child = productsLayout.getChildAt(i);
            if (child != restoreButton) {
                child.setEnabled(enabled);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop; DialogDismissedReceiver hears error-dialog
        // dismissals on the local broadcast bus.
        broadcastManager.registerReceiver(errorReceiver, new IntentFilter("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // isAdded guards against a detached fragment, since updateLicenseState touches views and
        // the activity.
        if (isAdded()) {
            updateLicenseState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Errors from unregistering are swallowed, for example when the receiver was never
        // registered.
        try {
            broadcastManager.unregisterReceiver(errorReceiver);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stop licensing and billing helpers
        if (queryTask != null && queryTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            queryTask.cancel(true);
        }
        // hideProgress only acts while the fragment is added.
        hideProgress();
        billingHelper.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 255 restarts the offer query. Every other result, including the 6654 flows
        // started in startPurchase, goes to the billing client.
        if (requestCode == 255) {
            startQuery();
        } else {
            billingHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.c, menu);

        if (isAdded()) {
            // The promo-code entry is an action-view button. startQuery disables it and
            // resetPromoCode enables it again.
            premiumMenuItem = menu.findItem(Ids.aA);

            premiumMenuItem.setActionView(Layouts.e);
            menuButton = (Button) premiumMenuItem.getActionView().findViewById(Ids.N);
            menuButton.setEnabled(false);
            menuButton.setText(StringRes.cK);
            menuButton.setOnClickListener(new PromoCodeClickListener(this));

            updateMenuState();
        }
    }

    /**
     * Can be called before the menu exists: it returns early until onCreateOptionsMenu has set
     * premiumMenuItem.
     */
    final void updateMenuState() {
        if (!isAdded() || premiumMenuItem == null) {
            return;
        }

        // The promo item is visible unless the user holds a full, non-trial premium license.
        premiumMenuItem.setVisible(!PremiumHelper.isPremium(getActivity()) || PremiumHelper.isTrial(getActivity()));
        if (menuButton != null) {
            if (!TextUtils.isEmpty(promoCode)) {
                // Codes longer than 8 characters are cut: "ABCDEFGHIJ" shows as "ABCDEFGH"
                // followed by the HTML ellipsis entity, rendered through Html.fromHtml.
                if (promoCode.length() > 8) {
                    menuButton.setText(Html.fromHtml(promoCode.substring(0, 8) + "&#8230;"));
                } else {
                    menuButton.setText(promoCode);
                }
            } else {
                menuButton.setText(getString(StringRes.cK));
            }
        }
    }

    /**
     * Picks between the active-license view and the offer list using PremiumHelper state. Trial
     * and free users get the list and a new query.
     */
    public void updateLicenseState() {
        if (isAdded()) {
            FragmentActivity context = getActivity();
            if (PremiumHelper.isPremium(context)) {
                long expiryDate = PremiumHelper.getExpirationDate(context);
                // Only -2 triggers the reload; the value read afterwards is used unchanged, even
                // if it is still -2.
                if (expiryDate == -2) {
                    // confirm the purchases, then read the expiration again
                    AccountSettings appSettings = ServiceLocator.get(activity, AccountSettings.class);
                    PurchaseConfirmationService.loadSettings(context, getLicensingUri(), appSettings);
                    expiryDate = PremiumHelper.getExpirationDate(context);
                }
                // A trial counts as non-premium for display: the offer list is shown and queried.
                if (PremiumHelper.isTrial(context)) {
                    showPremiumState(false, false, null);
                    startQuery();
                } else {
                    boolean subscription = PremiumHelper.isSubscription(context);
                    String sku = PremiumHelper.getSku(context);
                    updateExpiryText(expiryDate, subscription);
                    showPremiumState(true, subscription, sku);
                }
            } else {
                showPremiumState(false, false, null);
                startQuery();
            }
        }
    }

    /**
     * Placeholder shown before the license state is known, with the list and active layouts
     * hidden.
     */
    private void showEmptyState() {
        statusText.setText(StringRes.cv);
        listContainer.setVisibility(View.GONE);
        activeLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * All three areas are hidden first, so at most one ends up visible: activeLayout for premium,
     * listContainer otherwise. messageLayout stays hidden in both cases.
     */
    private void showPremiumState(boolean isPremium, boolean isSubscription, String sku) {
        activeLayout.setVisibility(View.GONE);
        listContainer.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        if (isPremium) {
            activeLayout.setVisibility(View.VISIBLE);
            if (isSubscription) {
                detailsView.setVisibility(View.VISIBLE);
                if (sku != null) {
                    // The handler is chosen by SKU substring in this order, so a SKU containing
                    // both ".mobilesecurity" and ".backup" gets the mobile security handler.
                    // Unmatched or null SKUs disable the button.
                    if (sku.contains(".mobilesecurity")) {
                        manageButton.setEnabled(true);
                        manageButton.setOnClickListener(new ManageMobileSecurityClickListener(this));
                    } else if (sku.contains(".antitheft")) {
                        manageButton.setEnabled(true);
                        manageButton.setOnClickListener(new ManageAntiTheftClickListener(this));
                    } else if (sku.contains(".backup")) {
                        manageButton.setEnabled(true);
                        manageButton.setOnClickListener(new ManageBackupClickListener(this));
                    } else {
                        manageButton.setEnabled(false);
                    }
                } else {
                    manageButton.setEnabled(false);
                }
            } else {
                // Licenses that are not subscriptions hide the details view.
                detailsView.setVisibility(View.GONE);
            }
        } else {
            listContainer.setVisibility(View.VISIBLE);
        }

        updateMenuState();
    }

    private void updateExpiryText(long expiryDate, boolean isSubscription) {
        // -1 gets a fixed string instead of a date. Other values are formatted as an abbreviated
        // date with the year, worded differently for subscriptions and other licenses.
        if (expiryDate == -1) {
            expiryText.setText(getActivity().getString(StringRes.bD));
        } else {
            String date = PriceFormatter.format(getActivity(), expiryDate,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
            if (isSubscription) {
                expiryText.setText(getActivity().getString(StringRes.cF, date));
            } else {
                expiryText.setText(getActivity().getString(StringRes.cH, date));
            }
        }
    }

    /**
     * Shows the product list to choose from.
     *
     * @return true if there are no valid products to display
     */
    boolean showProducts(List<LicenseOffer> products) {
        // Returns false when detached, the same value as a successful build.
        if (!isAdded()) {
            return false;
        }

        // A null or empty list shows a NORMAL message together with the restore button and returns
        // true.
        if (products == null || products.isEmpty()) {
            showMessage(activity, activity.getString(StringRes.bV), MessageStyle.NORMAL);
            return true;
        }

        // add product buttons according to fetched subscriptions
        productsLayout.removeAllViews();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Resources res = getResources();

        // largeSpace sets side margins and icon padding; smallSpace sets vertical gaps.
        int smallSpace = res.getDimensionPixelSize(Dimens.b);
        int largeSpace = res.getDimensionPixelSize(Dimens.a);

        // The first monthly offer with a non-zero price sets the baseline. If there is none, it
        // stays 0, which turns off the savings text.
        float monthlyPrice = 0;
        for (LicenseOffer product : products) {
            monthlyPrice = monthlyPrice == 0 && product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY ? product.getPriceValue() : monthlyPrice;
        }

        LicenseOffer nextProduct = null;
        int size = products.size();
        for (int i = 0; i < size; i++) {
            LicenseOffer product = products.get(i);
            // nextProduct lets a labelled offer check whether the following offer lacks a label.
            if (i + 1 < size) {
                nextProduct = products.get(i + 1);
            } else {
                nextProduct = null;
            }

            int multiplier = 1;
            TextView header = null;
            if (!TextUtils.isEmpty(product.getLabel())) {
                header = (TextView) inflater.inflate(Layouts.V, null);
                header.setText(product.getLabel());
                productsLayout.addView(header);
                // A labelled offer followed by an unlabelled one gets a doubled bottom gap below
                // its own rows.
                if (nextProduct != null && TextUtils.isEmpty(nextProduct.getLabel())) {
                    multiplier = 2;
                }
            }

            Button productView = null;
            TextView informationView = null;

            if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
                productView = (Button) inflater.inflate(Layouts.c, null);
                productView.setText(getString(StringRes.cA, product.getFormattedPrice()));
            } else if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
                int savings = 0;
                if (monthlyPrice > 0 && product.getPriceValue() > 0) {
                    // Savings compared with twelve monthly payments, rounded down. Monthly 2.00
                    // and yearly 18.00 give 100 - 18/24*100 = 25, shown as 25%; a result of 0 or
                    // less shows no text.
                    savings = (int) Math.floor((100 - (product.getPriceValue() / (12 * monthlyPrice) * 100)));
                }
                productView = (Button) inflater.inflate(Layouts.c, null);
                productView.setText(getString(StringRes.cB, product.getFormattedPrice()));
                if (savings > 0) {
                    informationView = (TextView) inflater.inflate(Layouts.L, null);
                    // The percent sign is passed as a format argument, not written into the string
                    // resource.
                    informationView.setText(getString(StringRes.cr, savings, "%"));
                }
            } else {
                productView = (Button) inflater.inflate(Layouts.b, null);
                // Other periods show the title, plus the price only when it is above zero.
                if (product.getPriceValue() > 0) {
                    productView.setText(product.getTitle() + " " + getString(StringRes.cz, product.getFormattedPrice()));
                } else {
                    productView.setText(product.getTitle());
                }
            }
            // The offer is stored as the view tag, and every button shares the same
            // itemClickListener.
            productView.setTag(product);

            productView.setOnClickListener(itemClickListener);
            productsLayout.addView(productView);

            if (informationView != null) {
                productsLayout.addView(informationView);
                LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) informationView.getLayoutParams();
                // The -15 px top margin pulls the savings line up under its button, whose bottom
                // margin is 0 in that case.
                infoParams.setMargins(largeSpace, -15, largeSpace, smallSpace * multiplier);
                informationView.setLayoutParams(infoParams);
            }

            if (header != null) {
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) header.getLayoutParams();
                headerParams.setMargins(largeSpace, 0, largeSpace, 0);
                header.setLayoutParams(headerParams);
            }

            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) productView.getLayoutParams();

            // Icons are requested at 20 dp converted to pixels for the current display.
            float pxIcon = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getResources().getDisplayMetrics());

            Drawable drawable = product.getIcon(getActivity(), (int) pxIcon);
            if (drawable != null) {
                productView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                productView.setCompoundDrawablePadding(largeSpace);
            }

            // The bottom margin is 0 when a savings line follows, since that line carries the gap;
            // otherwise it is smallSpace times the multiplier.
            l.setMargins(largeSpace, smallSpace, largeSpace, informationView != null ? 0 : smallSpace * multiplier);
            productView.setLayoutParams(l);
        }

        return false;
    }

    /**
     * Swaps the message and restore button for the progress view; the views are left untouched
     * while detached.
     */
    void showLoading(LicenseCheckTask task) {
        hideProgress();
        if (!isAdded()) {
            return;
        }

        if (messageText != null) {
            messageText.setVisibility(View.GONE);
        }
        if (restoreButton != null) {
            restoreButton.setVisibility(View.GONE);
        }
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    final void hideProgress() {
        if (progressView != null && isAdded()) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * NORMAL leaves the text color as last set, WARNING uses warningColor, and any other style
     * restores normalTextColor. The restore button is shown with every message.
     */
    void showMessage(Context context, String text, MessageStyle style) {
        if (!isAdded()) {
            return;
        }

        if (messageText != null) {
            messageText.setText(text);
            if (style != MessageStyle.NORMAL) {
                if (style == MessageStyle.WARNING) {
                    messageText.setTextColor(warningColor);
                } else {
                    messageText.setTextColor(normalTextColor);
                }
            }
            messageText.setVisibility(View.VISIBLE);
        }
        if (restoreButton != null) {
            restoreButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows loading screen and initiates {@link LicenseCheckTask} in the background. If another query task
     * was already running when this method is called, the running task is cancelled first. We have to
     * make sure that only one task is running at any time.
     */
    final synchronized void startQuery() {
        // cancel any running task
        if (queryTask != null && queryTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            queryTask.cancel(true);
        }

        // start a new task
        queryTask = new LicenseCheckTask(getActivity(), getLicensingUri());
        queryTask.setAccountName(promoCode);
        queryTask.setCallback(new QueryTaskCallback(this));
        if (menuButton != null) {
            menuButton.setEnabled(false);
        }
        // The list switches to its progress state, and the task is started through TaskRunner.
        progressLayout.setVisibility(View.VISIBLE);
        productsLayout.setVisibility(View.GONE);
        TaskRunner.executeAsyncTask(queryTask);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages are not handled while the fragment is detached, and false is returned.
        if (!isAdded() || isDetached()) {
            return false;
        }

        // Ids.aL carries a promo code string in obj. It replaces promoCode and restarts the query
        // before being tracked as a search.
        if (msg.what == Ids.aL) {
            promoCode = (String) msg.obj;
            startQuery();
            analytics.trackSearch(promoCode);
        }

        // Both message ids are registered again after every handled message.
        MessageBus e = ServiceLocator.get(getActivity(), MessageBus.class);
        e.registerCallback(Ids.aK, this);
        e.registerCallback(Ids.aL, this);

        return true;
    }

    /**
     * Drops the promo code: the menu falls back to the default text and the button is usable
     * again.
     */
    final void resetPromoCode() {
        promoCode = null;
        updateMenuState();
        if (menuButton != null) {
            menuButton.setEnabled(true);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    void showProductDetails(final LicenseOffer product) {
        if (!isAdded()) {
            return;
        }

        // An info URL leads to a web view dialog whose positive button confirms the offer; without
        // one, the offer is selected directly.
        if (!TextUtils.isEmpty(product.getInfoUrl())) {
            // the product has a page, show it in a web view dialog

            String title;
            // Titles repeat the button texts built in showProducts, prefixed by StringRes.cq.
            if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
                title = getString(StringRes.cq) + " " + getString(StringRes.cA, product.getFormattedPrice());
            } else if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
                title = getString(StringRes.cq) + " " + getString(StringRes.cB, product.getFormattedPrice());
            } else {
                title =
                        (product.getPriceValue() > 0 ?
                                (product.getTitle() + " " + getString(StringRes.cz,
                                        product.getFormattedPrice())) :
                                (product.getTitle()));
            }

            Context context = ContextUtils.themedContext(getActivity());

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            View dialogView = LayoutInflater.from(context).inflate(Layouts.f, null, false);
            WebView webViewDialog = (WebView) dialogView.findViewById(Ids.e);
            final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(Ids.d);
            progressBar.setVisibility(View.VISIBLE);
            webViewDialog.setVisibility(View.GONE);
            webViewDialog.setVerticalScrollBarEnabled(true);
            webViewDialog.setHorizontalScrollBarEnabled(true);

            // JavaScript is on for the product page, while saving form data, saving passwords and
            // caching are off.
            webViewDialog.getSettings().setJavaScriptEnabled(true);
            webViewDialog.getSettings().setSaveFormData(false);
            webViewDialog.getSettings().setSavePassword(false);
            webViewDialog.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            builder.setTitle(title);
            builder.setView(dialogView);
            // Paid and free offers get different positive labels; ProductDialogConfirmListener
            // receives the offer.
            builder.setPositiveButton(product.getPriceValue() > 0 ? StringRes.ce : StringRes.ax, new ProductDialogConfirmListener(this, product));
            builder.setNegativeButton(StringRes.N, new ProductDialogCancelListener(this));

            final AlertDialog dialog = builder.create();
            dialog.setInverseBackgroundForced(true);
            dialog.setCancelable(true);
            // ProductWebViewClient gets the dialog, web view and progress bar together with the
            // offer.
            webViewDialog.setWebViewClient(new ProductWebViewClient(this, dialog, product, webViewDialog, progressBar));

            // The show listener receives the offer and the web view once the dialog is displayed.
            dialog.setOnShowListener(new ProductDialogShowListener(this, product, webViewDialog));
            dialog.show();

            // A product view is tracked each time the dialog opens.
            analytics.trackView(product.getSku(), product.getPriceValue());
        } else {
            onProductSelected(product);
        }
    }

    /**
     * Expects billingHelper to be set up and available, which onProductSelected checks before
     * calling it.
     */
    void startPurchase(LicenseOffer product) {
        if (!isAdded()) {
            return;
        }
        FragmentActivity context = getActivity();
        String sku = product.getSku();
        selectedProduct = product;
        trackEvent("subscriptionFragment", "click", sku, 0L);

        statusText.setText(StringRes.cD);
        listContainer.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);

        analytics.trackPurchaseStart(sku, product.getPriceValue());
        // The payload is the offer's tracking tag, then '|' and customTag if set: tag "t1" with
        // customTag "x" gives "t1|x", and no tag gives "|x".
        String developerPayload = "";
        if (product.getTrackingTag() != null) {
            developerPayload = product.getTrackingTag();
        }

        if (!TextUtils.isEmpty(customTag)) {
            developerPayload += "|" + customTag;
        }

        try {
            // Monthly and yearly offers use the subscription flow and all others the one-time
            // purchase flow, both with request code 6654.
            if (product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY || product.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
                billingHelper.launchSubscriptionFlow(this, sku, 6654, purchaseListener,
                        developerPayload);
            } else {
                billingHelper.launchPurchaseFlow(this, sku, 6654, purchaseListener,
                        developerPayload);
            }
        } catch (Exception e) {
            // A launch failure is logged and shown as a toast; the status message stays visible.
            DebugLog.error("Can not launch purchase flow", e);
            Toast.makeText(context, getString(StringRes.eg), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Routes a chosen offer: priced offers go to billing, and a zero or negative price goes to the
     * free-trial path.
     */
    final void onProductSelected(final LicenseOffer product) {
        if (!isAdded()) {
            return;
        }

        if (product.getPriceValue() > 0) {
            // perform a purchase

            // set up the billing helper if needed
            if (billingHelper.isSetUp()) {
                // Once the client is set up, an unavailable billing client shows an ErrorDialog
                // instead of starting a purchase.
                if (!billingHelper.isAvailable()) {
                    ErrorDialog.show(getFragmentManager(), 1,
                            StringRes.cs, StringRes.bW, 0, 0, 0);
                } else {
                    startPurchase(product);
                }
            } else {
                // On first use the client is set up, and BillingSetupListener holds the offer for
                // when setup finishes.
                billingHelper.startSetup(new BillingSetupListener(this, product));
            }
        } else {
            // perform a free trial
            analytics.trackPurchaseStart(product.getSku(), 0f);

            // Offers with an info URL have already passed the dialog in showProductDetails when
            // they come from there; others get a confirm dialog first.
            if (product.getInfoUrl() == null) {
                // show a confirm dialog
                DialogHelper.showDialog(getActivity(), getString(StringRes.cL),
                        getString(StringRes.ax), getString(StringRes.N),
                        new FreeTrialConfirmListener(this, product));
            } else {
                // perform free trial
                startFreeTrial(product);
            }
        }
    }

    /**
     * Grants a free offer without the billing client. A FreeGrantRequest with a random UUID, the
     * app package, the SKU and the payload is passed straight to purchaseListener as a finished
     * purchase.
     */
    final void startFreeTrial(LicenseOffer freeTrial) {
        if (!isAdded()) {
            return;
        }
        selectedProduct = freeTrial;
        trackEvent("subscriptionFragment", "click", freeTrial.getSku(), 0L);

        statusText.setText(StringRes.cC);
        listContainer.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        String developerPayload = "";
        if (freeTrial.getTrackingTag() != null) {
            developerPayload = freeTrial.getTrackingTag();
        }
        if (!TextUtils.isEmpty(customTag)) {
            developerPayload += "|" + customTag;
        }

        FreeProductRequest purchaseRequest = new FreeProductRequest(0, null);
        FreeGrantRequest virtualPurchase = new FreeGrantRequest("free", UUID.randomUUID().toString(),
                getActivity().getPackageName(), freeTrial.getSku(), developerPayload);
        purchaseListener.onPurchaseResult(purchaseRequest, virtualPurchase);

        analytics.trackFreeActivated(freeTrial.getSku(), 0f);
    }

    /**
     * Licensing endpoint used by the query task, the licensing receiver and purchase confirmation.
     */
    protected abstract Uri getLicensingUri();
    public abstract void reloadData();
}
