/*
 * Holds one purchase record, built either by parsing a purchase JSON string with its signature or
 * by synthesizing a PURCHASED record and its JSON from given order fields. Getters expose the
 * fields, and PurchaseStore keys these records by product id and filters them by type.
 */
package com.avast.android.billing.internal.licensing.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeGrantRequest {
	String type;
	String json;
	String orderId;
	String packageName;
	String productId;
	long purchaseTime;
	PurchaseState state;
	String developerPayload;
	String token;
	String signature;

	public FreeGrantRequest(String type, String json, String signature) throws JSONException {
		this.type = type;
		this.json = json;

		// Missing keys do not throw: optString yields an empty string and optLong and optInt yield
		// 0, so an absent purchaseState maps to ordinal 0, PURCHASED. Only text that is not a JSON
		// object throws JSONException.
		JSONObject jso = new JSONObject(this.json);

		this.orderId = jso.optString("orderId");
		this.packageName = jso.optString("packageName");
		this.productId = jso.optString("productId");
		this.purchaseTime = jso.optLong("purchaseTime");
		this.state = PurchaseState.fromOrdinal(jso.optInt("purchaseState"));
		this.developerPayload = jso.optString("developerPayload");
		// Prefers the token key, falls back to purchaseToken, then to an empty string.
		this.token = jso.optString("token", jso.optString("purchaseToken"));
		this.signature = signature;
	}

	public FreeGrantRequest(final String type, final String orderId, final String packageName, final String sku, final String developerPayload) {
		this.type = type;
		this.orderId = orderId;
		this.packageName = packageName;
		this.productId = sku;
		// The record is stamped with the current time in milliseconds and always gets an empty
		// token and signature.
		this.purchaseTime = System.currentTimeMillis();
		this.state = PurchaseState.PURCHASED;
		this.developerPayload = developerPayload;
		this.token = "";
		this.signature = "";

		// Uses the same keys the parsing constructor reads, writing the token under purchaseToken.
		this.json = "{" +
				"\"packageName\":\"" + packageName + "\"," +
				"\"orderId\":\"" + orderId + "\"," +
				"\"productId\":\"" + sku + "\"," +
				"\"developerPayload\":\"" + developerPayload + "\"," +
				"\"purchaseTime\":" + purchaseTime + "," +
				"\"purchaseState\":" + state.ordinal() + "," +
				"\"purchaseToken\":\"" + token + "\"" +
				"}";
	}

	public String getType() {
		return this.type;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public String getProductId() {
		return this.productId;
	}

	public long getPurchaseTime() {
		return this.purchaseTime;
	}

	public PurchaseState getPurchaseState() {
		return this.state;
	}

	public String getDeveloperPayload() {
		return this.developerPayload;
	}

	public String getToken() {
		return this.token;
	}

	public String getJson() {
		return this.json;
	}

	public String getSignature() {
		return this.signature;
	}


	@Override
	public String toString() {
		return "PurchaseInfo(type:" + type + "):" + json;
	}
}
