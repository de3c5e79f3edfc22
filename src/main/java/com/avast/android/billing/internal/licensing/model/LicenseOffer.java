/*
 * Combines a subscription license, its product details and its line items into one display model
 * for an offer, and on construction fetches an optional advertising image through BillingHttp.
 * Text fields fall back to product values when custom ones are empty. Optional license fields stay
 * null when absent, and getIcon scales the fetched image for display.
 */
package com.avast.android.billing.internal.licensing.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.billing.internal.rest.BillingHttp;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.proto.LineItem;
import com.avast.android.billing.proto.SubscriptionInfo;
import com.avast.android.billing.proto.SubscriptionPeriod;

import java.util.List;

public class LicenseOffer {

	private String name;

	private SubscriptionPeriod source;

	// Texts
	private String title;
	private String description;
	private String shortTitle;

	private boolean hasDetails;
	private String link;
	private String subtitle;
	private String iconUrl;
	private String buttonText;
	private float rating;
	private Integer priority;
	private String trackingTag;
	private String formattedPrice;

	private String imageUrl;
	private List<LineItem> offers;
	private List<String> features;

	private Bitmap image;
	/**
	 * Price in whole units, derived from the license price in micros.
	 */
	private float priceValue;

	public LicenseOffer(Context context, SubscriptionInfo license, ProductDetails product,
			List<LineItem> offers) {
		this.name = license.getName();
		this.source = license.getPeriod();

		this.title = product.getCustomTitle();
		// if no custom description is set, take the one from product
		this.description = (product.getCustomDescription() != null) ? product.getCustomDescription() : product
				.getDescription();

		this.setRating(license.getDiscount());
		shortTitle = product.getTitle();
		formattedPrice = product.getPrice();

		// For example 'Premium (Some App)' becomes 'Premium', while a title without ' (' is kept
		// whole; the product title must not be null here.
		if (shortTitle.indexOf(" (") > -1)
			// shorten title to variable part only
			shortTitle = shortTitle.substring(0, shortTitle.indexOf(" ("));

		// An empty custom title falls back to the shortened product title.
		if (TextUtils.isEmpty(title))
			title = shortTitle;

		// The info link is read only when auto-renew is present and true; otherwise it stays null.
		hasDetails = license.hasAutoRenew() ? license.getAutoRenew() : false;
		if (hasDetails)
			link = license.hasVendorId() ? license.getVendorId() : null;
		subtitle = license.hasToken() ? license.getToken() : null;
		iconUrl = license.hasExtra() ? license.getExtra() : null;
		buttonText = license.hasOrderId() ? license.getOrderId() : null;
		imageUrl = license.hasSignature() ? license.getSignature() : null;
		priority = license.hasLevel() ? license.getLevel() : null;
		trackingTag = license.hasNote() ? license.getNote() : null;

		this.offers = offers;
		// For example 4990000 micros gives 4.99.
		this.priceValue = license.getPriceMicros() / 1000000f;
		this.features = license.getTagsList();

		// Runs last so imageUrl is already set; the constructor waits until the image fetch
		// returns or fails.
		loadImage(context);
	}

	/**
	 * Returns the image scaled down to the given height with its aspect ratio kept, or null when
	 * there is no image or it is not taller than height.
	 */
	public Drawable getIcon(Context context, int height) {
		if (image != null) {
			int imageHeight = image.getHeight();
			int imageWidth = image.getWidth();
			int newHeight = height;
			if (imageHeight > newHeight) {
				// For a 200 by 100 image and height 50, scale is 0.5 and the result is 100 by 50.
				double scale = (double) newHeight / imageHeight;

				Resources res = context.getResources();
				int newWidth = (int) (imageWidth * scale);
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(image,
						newWidth, newHeight, false);
				return new BitmapDrawable(res, scaledBitmap);
			}
		}

		return null;
	}

	/**
	 * Skips the fetch when an image is already held or no URL is set.
	 */
	private void loadImage(Context context) {
		// Download the advertising image if one is specified
		if (image == null && !TextUtils.isEmpty(imageUrl)) {
			try {
				// Download image
				image = BillingHttp.downloadBitmap(context,
						imageUrl);
			} catch (Exception e) {
				// Any failure is logged and leaves image null, so getIcon returns null.
				Logger.logError("AcmeGenericLic",
						"Can not download advertising image, skipping", e);
				image = null;
			}
		}
	}

	public String getSku() {
		return name;
	}

	public String getProductId() {
		return name;
	}

	public float getPrice() {
		return priceValue;
	}

	public float getPriceValue() {
		return priceValue;
	}

	public String getName() {
		return name;
	}

	public SubscriptionPeriod getPeriod() {
		return source;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getInfoUrl() {
		return link;
	}

	public String getLabel() {
		return subtitle;
	}

	public String getNote() {
		return buttonText;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public List<LineItem> getLineItems() {
		return offers;
	}

	public String getFreeUrl() {
		return iconUrl;
	}
	
	public List<String> getCountries() {
		return features;
	}

	public String getFormattedPrice() {
		return formattedPrice;
	}

	public String getTrackingTag() {
		return trackingTag;
	}
}
