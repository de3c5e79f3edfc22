package com.avast.android.billing;

import java.util.List;

/**
 * A completed order, as the billing tracker reports it: its id, where it was made, its totals and
 * its items.
 */
public class BillingOrder {

    public final String orderId;
    public final String affiliation;
    public final double totalPrice;
    public final double totalTax;
    public final double shipping;
    public final String currency;
    public final List<BillingTransaction> items;

    public BillingOrder(String orderId, String affiliation, double totalPrice, double totalTax, double shipping,
                        String currency, List<BillingTransaction> items) {
        this.orderId = orderId;
        this.affiliation = affiliation;
        this.totalPrice = totalPrice;
        this.totalTax = totalTax;
        this.shipping = shipping;
        this.currency = currency;
        this.items = items;
    }
}
