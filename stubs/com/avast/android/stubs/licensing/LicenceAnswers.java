// Part of the licence server stand-in: the answers it sends, as the app's own licensing
// messages (com.avast.android.billing.proto). Each answer refuses. The messages are built by
// name through their builders, so that the stand-ins compile apart from the message classes.
package com.avast.android.stubs.licensing;

import java.lang.reflect.Method;
import java.util.List;

class LicenceAnswers {

    private static final String PROTO = "com.avast.android.billing.proto.";

    /**
     * The offers of the data file. A voucher code sent with the request (as its account id) is
     * refused: no voucher is known.
     */
    static byte[] offers(List<Offer> offers, byte[] request) throws Exception {
        Object offersRequest = call(null, PROTO + "OffersRequest", "parseFrom", request);
        Object builder = call(null, PROTO + "OffersResponse", "newBuilder");
        if ((Boolean) call(offersRequest, null, "hasAccountId")
                && ((String) call(offersRequest, null, "getAccountId")).length() > 0) {
            call(builder, null, "setServerConfig", constant("VoucherErrorCode", "VOUCHER_CODE_UNKNOWN"));
        }
        for (Offer offer : offers) {
            Object info = call(null, PROTO + "SubscriptionInfo", "newBuilder");
            call(info, null, "setName", offer.sku);
            call(info, null, "setDescription", offer.description);
            call(info, null, "setPriceMicros", offer.priceMicros);
            call(info, null, "setCurrency", offer.currency);
            call(info, null, "setValidity", offer.validityDays * 24L * 60 * 60 * 1000);
            call(info, null, "setPeriod", constant("SubscriptionPeriod", offer.period));
            // sold through the store (provider code 1) unless the data file names another seller
            Object item = call(null, PROTO + "LineItem", "newBuilder");
            call(item, null, "setType", constant("PaymentProvider", offer.provider));
            call(item, null, "setCount", offer.providerCode);
            call(item, null, "setLabel", offer.label);
            call(item, null, "setPreferred", true);
            call(item, null, "setEnabled", true);
            call(info, null, "addItems", call(item, null, "build"));
            call(builder, null, "addOffers", call(info, null, "build"));
        }
        return bytes(builder);
    }

    private static String text(Object byteString) throws Exception {
        return (String) call(byteString, null, "toStringUtf8");
    }

    /** A purchase sent for validation is not valid. */
    static byte[] purchaseInvalid() throws Exception {
        Object builder = call(null, PROTO + "RestoreItem", "newBuilder");
        call(builder, null, "setError", constant("GiftVoucherError", "GV_LOCK_LICENSE_AS_IT_IS_INVALID"));
        return bytes(builder);
    }

    /** No licence is valid for the identities sent: an empty licence list. */
    static byte[] noLicences(byte[] request) throws Exception {
        Object builder = call(null, PROTO + "LicenseResponse", "newBuilder");
        // the time of this check (required by the message)
        call(builder, null, "setTimestamp", System.currentTimeMillis());
        return bytes(builder);
    }

    /**
     * The web shop page of the product asked for (RedirectRequests: product id, provider code),
     * when the data file sells that product through that web provider; otherwise a refusal.
     */
    static byte[] redirect(List<Offer> offers, String shopUrl, byte[] request) throws Exception {
        Object parser = call(call(null, PROTO + "RedirectRequests", "getDefaultInstance"), null, "getParserForType");
        Object redirect = call(parser, null, "parseFrom", request);
        String productId = text(call(redirect, null, "getAppIdBytes"));
        int providerCode = (Integer) call(redirect, null, "getVersion");
        Object builder = call(null, PROTO + "RedirectUrlResponse", "newBuilder");
        for (Offer offer : offers) {
            if (offer.sku.equals(productId) && offer.providerCode == providerCode && "WEB_REDIRECT".equals(offer.provider)) {
                call(builder, null, "setRedirectUrl", shopUrl + "/" + productId + "?provider=" + providerCode);
                return bytes(builder);
            }
        }
        call(builder, null, "setError", constant("GiftVoucherError", "GV_GENERIC"));
        return bytes(builder);
    }

    private static byte[] bytes(Object builder) throws Exception {
        return (byte[]) call(call(builder, null, "build"), null, "toByteArray");
    }

    private static Object constant(String enumName, String constant) throws Exception {
        return Class.forName(PROTO + enumName).getField(constant).get(null);
    }

    /** Calls the one public method of that name whose parameters take the arguments. */
    private static Object call(Object target, String className, String name, Object... args) throws Exception {
        Class<?> type = target != null ? target.getClass() : Class.forName(className);
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < params.length && fits; i++) {
                fits = args[i] == null ? !params[i].isPrimitive() : box(params[i]).isInstance(args[i]);
            }
            if (fits) {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static Class<?> box(Class<?> type) {
        if (type == long.class) return Long.class;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return type;
    }
}
