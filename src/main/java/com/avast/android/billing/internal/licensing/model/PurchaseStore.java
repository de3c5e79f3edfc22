/*
 * Keeps product details keyed by SKU and purchase records keyed by product id, each in its own
 * map; adding an entry with an existing key replaces the old one.
 */
package com.avast.android.billing.internal.licensing.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal store of product details and purchases.
 */
public class PurchaseStore {
	Map<String, ProductDetails> products;
	Map<String, FreeGrantRequest> purchases;

	public PurchaseStore() {
		// product details indexed by the item id
		products = new HashMap<String, ProductDetails>();
		// purchase details indexed by the product id
		purchases = new HashMap<String, FreeGrantRequest>();
	}

	public ProductDetails getProduct(String productId) {
		return products.get(productId);
	}

	public boolean hasProduct(String productId) {
		return products.containsKey(productId);
	}

	/**
	 * Scans purchases, not products, in unspecified map order; each stored purchase needs a
	 * non-null type.
	 */
	public List<String> getProductIdsOfType(String type) {
		List<String> ids = new ArrayList<String>();

		for (FreeGrantRequest info : purchases.values()) {
			if (info.getType().equals(type))
				ids.add(info.getProductId());
		}

		return ids;
	}

	/**
	 * Returns a new list, so callers can change it without touching the store.
	 */
	public List<FreeGrantRequest> getPurchases() {
		return new ArrayList<FreeGrantRequest>(purchases.values());
	}

	public void addProduct(ProductDetails prod) {
		products.put(prod.getSku(), prod);
	}

	public void addPurchase(FreeGrantRequest purchase) {
		purchases.put(purchase.getProductId(), purchase);
	}
}
