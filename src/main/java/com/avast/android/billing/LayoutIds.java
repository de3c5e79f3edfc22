/*
 * Collects layout ids for billing screens: four fields alias R.layout entries, three hold literal
 * ints.
 */
package com.avast.android.billing;

import com.avast.android.backup.R;

public final class LayoutIds
{
  public static final int LAYOUT_FIRST;
  public static final int LAYOUT_SECOND;
  public static final int LAYOUT_THIRD;
  public static final int voucherDialog = R.layout.billing_voucher_dialog;
  public static final int webPurchaseFragment = R.layout.billing_web_purchase_fragment;
  public static final int welcomePremiumFragment = R.layout.billing_welcome_premium_fragment;
  public static final int LAYOUT_BILLING = R.layout.billing_activity_billing;

  /**
   * Assigned here rather than in their declarations, the three LAYOUT_ values are not compile-time
   * constants, so other classes read them at run time instead of inlining them.
   */
  static
  {
    LAYOUT_FIRST = 2131427369;
    LAYOUT_SECOND = 2131427378;
    LAYOUT_THIRD = 2131427426;
  }
}
