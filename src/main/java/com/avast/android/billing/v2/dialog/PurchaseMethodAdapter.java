/*
 * List adapter that draws each purchase method as a row with a title, an optional description and
 * a check icon. The icon marks the method that was current when the adapter was created. Rows are
 * inflated from one item layout and reused when Android passes back a view.
 */
package com.avast.android.billing.v2.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.billing.ColorIds;
import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.v2.PurchaseMethod;
import com.avast.android.chilli.StringResources;

public class PurchaseMethodAdapter extends ArrayAdapter<PurchaseMethod> {
    private static final int itemLayout = LayoutIds2.item_purchase_method;

    private PurchaseMethod selectedMethod;

    public PurchaseMethodAdapter(Context context, PurchaseMethod selectedMethod) {
        super(context, itemLayout);
        this.selectedMethod = selectedMethod;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is refilled in place; a new one is inflated only when none is offered,
        // and it is not attached to the parent.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(itemLayout, parent, false);
        }
        if (v != null) {
            TextView title = (TextView) v.findViewById(IdResources.purchase_method_title);
            TextView subtitle = (TextView) v.findViewById(IdResources.purchase_method_subtitle);
            ImageView selectIcon = (ImageView) v.findViewById(IdResources.purchase_method_check);
            PurchaseMethod purchaseMethod = getItem(position);

            String stringTitle = purchaseMethod.getName();
            // An empty or null name falls back to the default name string.
            title.setText(TextUtils.isEmpty(stringTitle) ? StringResources.getString(StringIds2.purchase_method_default_name) : stringTitle);

            String stringSubtitle = purchaseMethod.getDescription();
            // A null description hides the subtitle and frees its space; an empty one keeps it
            // visible but blank.
            subtitle.setVisibility(stringSubtitle != null ? View.VISIBLE : View.GONE);
            subtitle.setText(stringSubtitle != null ? stringSubtitle : "");

            // This compares by reference, so only the instance passed to the constructor is
            // highlighted, not an equal copy. Both branches reset colour and icon, so a reused row
            // never keeps an earlier row's highlight.
            if (purchaseMethod == selectedMethod) {
                title.setTextColor(getContext().getResources().getColor(ColorIds.purchase_method_selected));
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(getContext().getResources().getColor(ColorIds.purchase_method_normal));
                selectIcon.setVisibility(View.INVISIBLE);
            }
        }
        return v;
    }
}
