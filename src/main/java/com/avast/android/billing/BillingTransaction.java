package com.avast.android.billing;

/**
 * One item of a {@link BillingOrder}.
 */
public class BillingTransaction {

    public final String orderId;
    public final String name;
    public final String sku;
    public final String category;
    public final double price;
    public final long quantity;
    public final String currency;

    public BillingTransaction(String orderId, String name, String sku, String category, double price, long quantity,
                              String currency) {
        this.orderId = orderId;
        this.name = name;
        this.sku = sku;
        this.category = category;
        this.price = price;
        this.quantity = quantity;
        this.currency = currency;
    }
}
