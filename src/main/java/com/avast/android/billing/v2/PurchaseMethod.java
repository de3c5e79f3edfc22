/*
 * One payment channel shown to the user. It is built either from a LineItem, which supplies the
 * type id and name, or as the default web method with id -999 and localized texts. It collects the
 * offers that can be bought through it. Equality and the hash use only type and name, which
 * LicenseListener relies on to merge line items into one method. It is Serializable so it can be
 * passed in a Bundle.
 */
package com.avast.android.billing.v2;

import com.avast.android.billing.StringIds;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.proto.LineItem;
import com.avast.android.chilli.StringResources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseMethod implements Serializable {

	private int methodId;
	protected String name;
	protected String description;

	private List<LicenseOffer> licenses = new ArrayList<LicenseOffer>();

	public PurchaseMethod(LineItem method) {
		this();
		// The line item's count is the method type that callers compare against 1, 2, 3, 4 and
		// -999.
		this.methodId = method.getCount();
		this.name = method.getLabel();
	}

	protected PurchaseMethod(){

	}

	public static PurchaseMethod createDefault(){
		PurchaseMethod method = new PurchaseMethod();
		method.name = StringResources.getString(StringIds.DEFAULT_METHOD_NAME);
		method.description = StringResources.getString(StringIds.DEFAULT_METHOD_DESCRIPTION);
		// web purchase method
		method.methodId = -999;
		return method;
	}

	public void addLicense(LicenseOffer license) {
		licenses.add(license);
	}

	public int getType() {
		return methodId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public List<LicenseOffer> getLicenses() {
		return licenses;
	}

    @Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		PurchaseMethod that = (PurchaseMethod) o;

		// Only the type and name decide equality; name must be non-null, or equals and hashCode
		// throw.
		return (methodId == that.methodId) && (name.equals(that.name));

	}

	@Override
	public int hashCode() {
		int result = methodId;
        // The hash is the type times the name's hash, so objects that are equal always share it.
        result *= name.hashCode();
        return result;
    }

	@Override
	public String toString() {
		return "PurchaseMethod{" +
				"mPurchaseMethodId=" + methodId +
				", mName='" + name + '\'' +
				", mDescription='" + description + '\'' +
				'}';
	}

}
