/*
 * Sends serialized billing requests to the licensing server by HTTP POST and parses the replies.
 * Each endpoint method serializes its message and calls postData. postData goes through
 * postDataWithProgress, which puts the configured server URL in front of the path and calls
 * postRequest. postRequest opens the connection through openHttpConnection, uploads the body, maps
 * error statuses to exceptions and reads the whole reply into memory. When a ProgressListener is
 * given, it is fed progress as the upload proceeds in chunks. The class holds no fields, so calls
 * share no state.
 */
package com.avast.android.billing.internal.rest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.avast.android.billing.LicenseState;
import com.avast.android.billing.internal.rest.exception.BillingException;
import com.avast.android.billing.internal.util.DateParser;
import com.avast.android.billing.internal.util.DeviceInfo;
import com.avast.android.billing.internal.util.IoUtils;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.internal.util.ServerError;
import com.avast.android.billing.proto.ConfirmRequest;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseResponse;
import com.avast.android.billing.proto.ManageSubscriptionResponse;
import com.avast.android.billing.proto.OffersRequest;
import com.avast.android.billing.proto.OffersRequestBuilder;
import com.avast.android.billing.proto.OffersResponse;
import com.avast.android.billing.proto.ProductInfo;
import com.avast.android.billing.proto.PurchaseDetails;
import com.avast.android.billing.proto.RedirectRequests;
import com.avast.android.billing.proto.RedirectUrlResponse;
import com.avast.android.billing.proto.RestoreItem;
import com.avast.android.shepherd.Shepherd;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public abstract class BillingHttp {

    /**
     * Returns the connection only when the URL yields an HttpURLConnection and throws
     * BillingException otherwise. On any failure, an HTTP connection that was already opened is
     * disconnected before the exception propagates, so the caller owns the connection only on a
     * normal return.
     */
    public static HttpURLConnection openHttpConnection(URL url) throws BillingException, IOException {
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            if (connection instanceof HttpURLConnection) {
                return (HttpURLConnection) connection;
            } else {
                throw new BillingException();
            }
        } catch (Exception e) {
            if (connection != null && connection instanceof HttpURLConnection) {
                IoUtils.disconnect((HttpURLConnection) connection);
            }
            throw e;
        }
    }

    /**
     * A malformed URL fails before the try. Later failures are rethrown as IOException carrying
     * only the original message, and the stream is closed either way. BitmapFactory returns null
     * rather than throwing when the bytes are not a decodable image.
     */
    public static Bitmap downloadBitmap(Context context, String strUrl) throws IOException {
        URL url = new URL(strUrl);
        InputStream in = null;
        try {
            in = url.openStream();
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Returns the full reply body and uses a 10 s connect and a 30 s read timeout. Throws
     * BadRequestException for 400, ForbiddenException for 403 and IOException for any status other
     * than 200 or 204.
     */
    private static byte[] postRequest(Context context, String url, byte[] out, ProgressListener listener) throws BillingException, IOException {
        URL urlObj = new URL(url);
        HttpURLConnection conn = null;
        InputStream is = null;
        DataOutputStream os = null;

        try {
            conn = openHttpConnection(urlObj);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setRequestProperty("Content-Length", Integer.toString(out.length));
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setInstanceFollowRedirects(true);
            conn.setAllowUserInteraction(false);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            int len = out.length;

            os = new DataOutputStream(conn.getOutputStream());

            // Without a listener the body is written in one call; with one, it is written in
            // chunks so progress can be reported between them.
            if (listener == null) {
                os.write(out);
                os.flush();
            } else {
                int offset = 0;

                // upload in 50 KB chunks
                int bytes = 50 * 1024;
                boolean end = false;

                listener.onProgress("", len, 0);

                // An empty body skips the loop, so the division by len below never runs with len
                // zero; the listener then sees only 0 and the final 100.
                while (offset < len && !end) {
                    // The last chunk is trimmed to what remains and ends the loop, so a
                    // 122880-byte body goes out as 51200, 51200 and 20480 bytes.
                    if (offset + bytes >= len) {
                        bytes = len - offset;
                        end = true;
                    }

                    os.write(out, offset, bytes);
                    os.flush();

                    // The percentage is divided as integers before the 0.9 scaling, so the
                    // 122880-byte body reports 41*0.9 → 36, then 83*0.9 → 74, then 90 after the
                    // last chunk.
                    offset += bytes;

                    // the last 10% are reserved for reading the response
                    listener.onProgress("", len, (int) ((offset * 100) / len * 0.9));
                }

                os.flush();

            }

            // Waits for the server's answer to the uploaded body; error statuses are turned into
            // exceptions before the reply stream is opened.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new BadRequestException();
            }
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new ForbiddenException();
            }
            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
                throw new IOException("HTTP status " + responseCode);
            }

            is = conn.getInputStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();

            // Read response.
            byte[] buf = new byte[1024];
            // Copies the reply in 1 KB reads until end of stream; an empty body yields an empty
            // array.
            for (int i; (i = is.read(buf, 0, buf.length)) != -1; ) {
                response.write(buf, 0, i);
            }
            response.flush();

            // Progress reaches 100 only once the whole reply is read, covering the 10% held back
            // during upload.
            if (listener != null) {
                listener.onProgress("", len, 100);
            }

            return response.toByteArray();
        } catch (Exception e) {
            // server errors are passed on unchanged, everything else becomes a plain IOException
            if (e instanceof ServerError) {
                throw e;
            } else {
                throw new IOException(e.getMessage());
            }
        } finally {
            // Streams are closed and the connection is disconnected on every exit, including after
            // an error status.
            IoUtils.closeQuietly(os);
            IoUtils.closeQuietly(is);
            IoUtils.disconnect(conn);
        }
    }


    /**
     * Posts without progress reporting.
     */
    protected static byte[] postData(Context context, String restUrl, byte[] data) throws BillingException, IOException {
        return postDataWithProgress(context, restUrl, data, null);
    }

    /**
     * The URL is the configured server URL, then restUrl, then "?v=2", so
     * "/rest/licensing/validate" is appended to the server URL as "/rest/licensing/validate?v=2".
     * Start, target, sizes and failures are logged, and exceptions are rethrown unchanged.
     */
    protected static byte[] postDataWithProgress(Context context, String restUrl, byte[] data, ProgressListener callback) throws BillingException, IOException {
        Logger.log("AvastComms", context, "HTTP interface starts downloading billing data");
        try {
            String url = Shepherd.getConfiguration().getBillingConfig().getServerUrl();
            url += restUrl + "?v=2";

            Logger.log("AvastComms", context, "HTTP interface billing data download from " + url + " (input file size is " + data.length + " bytes)...");

            byte[] ret = postRequest(context, url, data, callback);

            Logger.log("AvastComms", context, "HTTP interface billing download of " + ret.length + " bytes of data succeeded");

            return ret;
        } catch (IOException e) {
            Logger.log("AvastComms", context, "HTTP interface billing download of data IO Exception", e);
            throw e;
        } catch (Exception e) {
            Logger.log("AvastComms", context, "HTTP interface billing download of data general exception", e);
            throw e;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * androidId, accountId and language are set only when non-empty, while the other fields are
     * always sent; the language comes from the default locale at call time.
     */
    public static OffersResponse listOffers(Context context, LicenseState licenseState, String accountId) throws BillingException, IOException {
        OffersRequestBuilder builder = OffersRequest.newBuilder();
        builder.setDeviceId(DeviceInfo.getDeviceId(context));
        String androidId = DeviceInfo.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            builder.setAndroidId(androidId);
        }
        if (!TextUtils.isEmpty(accountId)) {
            builder.setAccountId(accountId);
        }
        java.util.Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        if (!TextUtils.isEmpty(lang)) {
            builder.setLanguage(lang);
        }
        int versionCode = DeviceInfo.getVersionCode(context);
        builder.setVersionCode(versionCode);
        builder.setPromo(licenseState.getPromo());

        builder.setDate(DateParser.getInstance(context).getDate());
        builder.setOrderId(licenseState.getOrderId());
        builder.setPackageName(context.getPackageName());

        String url = "/rest/licensing/listOffers";

        // A reply that cannot be parsed as OffersResponse fails the call.
        return OffersResponse.parseFrom(postData(context, url, builder.build().toByteArray()));
    }

    /**
     * The returned RestoreItem is checked by DefaultOrderRequester for a matching request ID and
     * for validity fields.
     */
    public static RestoreItem validateLicense(Context context, PurchaseDetails purchaseDetails) throws BillingException, IOException {
        String url = "/rest/licensing/validate";

        return RestoreItem.parseFrom(postData(context, url, purchaseDetails.toByteArray()));
    }

    public static LicenseResponse listValidLicenses(Context context, ProductInfo productInfo) throws BillingException, IOException {
        String url = "/rest/licensing/listValidLicenses";

        return LicenseResponse.parseFrom(postData(context, url, productInfo.toByteArray()));
    }

    public static RedirectUrlResponse getWebPurchaseRedirectUrl(Context context, RedirectRequests redirectRequests) throws BillingException, IOException {
        String url = "/rest/licensing/getWebPurchaseRedirectUrl";

        return RedirectUrlResponse.parseFrom(postData(context, url, redirectRequests.toByteArray()));
    }

    public static ManageSubscriptionResponse manageSubscription(Context context, ConfirmRequest confirmRequest) throws BillingException, IOException {
        String url = "/rest/licensing/manageSubscription";

        return ManageSubscriptionResponse.parseFrom(postData(context, url, confirmRequest.toByteArray()));
    }

    /**
     * The reply body is read but discarded, so only a thrown exception signals failure.
     */
    public static void sendThirdPartyPremium(Context context, LicenseRequest licenseRequest) throws BillingException, IOException {
        String url = "/rest/licensing/ThirdPartyPremium";

        postData(context, url, licenseRequest.toByteArray());
    }

}
