package com.avast.android.billing.internal.licensing.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of a product as the store's billing service lists them.
 */
public class ProductDetails {

	String itemType;
	String sku;
	String type;
	String price;
	String title;
	String description;
	String customDescription;
	String json;

	public ProductDetails(String itemType, String json) throws JSONException {
		this.itemType = itemType;
		this.json = json;
		JSONObject o = new JSONObject(json);
		sku = o.optString("productId");
		type = o.optString("type");
		price = o.optString("price");
		title = o.optString("title");
		description = o.optString("description");
	}

	public String getSku() {
		return sku;
	}

	public String getType() {
		return type;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getCustomTitle() {
		return null;
	}

	public String getCustomDescription() {
		return customDescription;
	}

	public void setCustomDescription(String customDescription) {
		this.customDescription = customDescription;
	}

	@Override
	public String toString() {
		return "ProductDetails:" + json;
	}
}
