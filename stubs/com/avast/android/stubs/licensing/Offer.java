// Part of the licence server stand-in: one offer of its data file (stubs/licence-offers.json).
package com.avast.android.stubs.licensing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Offer {

    public final String sku;
    public final String type;
    public final String title;
    public final String description;
    public final String price;
    public final long priceMicros;
    public final String currency;
    public final int validityDays;
    /** The offer's SubscriptionPeriod constant (monthly, yearly ...). */
    public final String period;
    /** Who sells it: its PaymentProvider constant, provider code and label (the store unless the file says otherwise). */
    public final String provider;
    public final int providerCode;
    public final String label;

    Offer(JSONObject o) {
        sku = o.optString("sku");
        type = o.optString("type", "subs");
        title = o.optString("title");
        description = o.optString("description");
        price = o.optString("price");
        priceMicros = o.optLong("priceMicros");
        currency = o.optString("currency");
        validityDays = o.optInt("validityDays");
        period = o.optString("period", "SUBSCRIPTION_MONTHLY");
        provider = o.optString("provider", "MANUFACTURER_STORE");
        providerCode = o.optInt("providerCode", 1);
        label = o.optString("label", "Google Play");
    }

    static List<Offer> read(String json) throws java.io.IOException {
        try {
            JSONArray array = new JSONArray(json);
            List<Offer> list = new ArrayList<Offer>();
            for (int i = 0; i < array.length(); i++) {
                list.add(new Offer(array.getJSONObject(i)));
            }
            return list;
        } catch (JSONException e) {
            throw new java.io.IOException("Bad offers file", e);
        }
    }

    /** The store's product details of this offer (the JSON the in-app billing service lists). */
    String toStoreDetails() {
        try {
            JSONObject o = new JSONObject();
            o.put("productId", sku);
            o.put("type", type);
            o.put("price", price);
            o.put("price_amount_micros", priceMicros);
            o.put("price_currency_code", currency);
            o.put("title", title);
            o.put("description", description);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
