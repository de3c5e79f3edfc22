/*
 * Builds a SettingsMessage protobuf from the feedback fields and this install's GUID, then POSTs
 * its serialized bytes to a feedback server whose address comes from a system property. A new HTTP
 * client is created for each send and shut down in finally, so httpClient is non-null only during
 * a call. Success needs both HTTP 200 and a body of exactly "OK". Every exception is wrapped in
 * FeedbackException.
 */
package com.avast.android.generic.app.about;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.update.SettingsMessageBuilder;
import com.avast.android.generic.update.FeedbackType;
import com.avast.android.generic.update.SettingsMessage;
import com.avast.android.generic.update.UpdateMessage;
import com.avast.android.generic.util.ByteUtils;
import com.avast.android.generic.util.DebugLog;
import com.google.protobuf.ByteString;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

@TargetApi(8)
public class FeedbackSender
{
	// ==================================================================
	//                       FIELDS
	// ==================================================================

	/** Setting (system property) holding the address of the feedback server */
	public static final String FEEDBACK_URL_SETTING = "com.avast.android.generic.feedback.url";

	private DefaultHttpClient httpClient;

	private Context context;

	private String guid;

	/**
	 * Stores the application context, which the SSL session cache later uses; the GUID is read
	 * once here, so this instance never sees a later GUID change.
	 */
	public FeedbackSender(Context context) {
		this.context = context.getApplicationContext();

		AccountSettings accountSettings = ServiceLocator.getService(context, AccountSettings.class);
		guid = accountSettings.getGuid();
	}
	/**
	 * Sends feedback
	 * @return true if feedback was successfully sent, otherwise false
	 */
	public boolean sendFeedback(String productType, String email, String description, FeedbackType type, UpdateMessage fullUm, byte[] logcat, byte[] systemDump) throws FeedbackException
	{

		// The property is read on every send, so it can change between calls; when it is unset,
		// the default address is used.
		final String FEEDBACK_URL = System.getProperty(FEEDBACK_URL_SETTING, "https://feedback.example/feedback");

		boolean retVal = false;
		createHttpClient(this.context);
		HttpResponse resp = null;
		HttpEntity httpEntity = null;
		try
		{
			SettingsMessageBuilder fb = SettingsMessage.newBuilder();

			// The GUID is held as a hex string and sent as raw bytes.
			fb.setGuid(ByteString.copyFrom(ByteUtils.hexToBytes(guid)));
			if (!TextUtils.isEmpty(productType))
			{
				fb.setProductType(productType);
			}
			if (!TextUtils.isEmpty(email))
			{
				fb.setEmail(email);
			}
			// A null or empty description becomes "no description", so the message always carries
			// a description, while product type and email are set only when non-empty.
			if (TextUtils.isEmpty(description))
			{
				description = "no description";
			}
			fb.setDescription(description);
			fb.setType(type);
			if (fullUm != null) {
				fb.setUpdateMessage(fullUm);
			}
			if (logcat != null)
			{
				fb.setLogcat(ByteString.copyFrom(logcat));
			}
			if (systemDump != null)
			{
				fb.setSystemDump(ByteString.copyFrom(systemDump));
			}

			HttpPost post = new HttpPost(FEEDBACK_URL);

			// for debugging
			DebugLog.logDebug("FeedbackSender", "Sending feedback with GUID: " + guid );

			byte[] requestBytes = fb.build().toByteArray();
			post.setEntity(new ByteArrayEntity(requestBytes));
			
			resp = httpClient.execute(post);

			// Any status other than 200 leaves retVal false and logs the code.
			if (resp != null && resp.getStatusLine() != null && resp.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
			{
				httpEntity = resp.getEntity();
				
				// the entity content can only be read once
				String responseBody = EntityUtils.toString(httpEntity);
				// The comparison is exact, so a body such as "ok" or "OK\n" counts as failure.
				if ("OK".equals(responseBody))
				{
					retVal = true;
				}
				else
				{
					DebugLog.logWarning("FeedbackSender", "Response: " + responseBody);
				}
			}
			else
			{
				DebugLog.logWarning("FeedbackSender", "Response code: " + resp.getStatusLine().getStatusCode());
			}
		}
		catch (ClientProtocolException e)
		{
			throw new FeedbackException(e);
		}
		catch (IOException e)
		{
			throw new FeedbackException(e);
		}
		catch (Exception e)
		{
			throw new FeedbackException(e);
		}
		finally
		{
			if (httpEntity != null)
			{
				try
				{
					// Consumes whatever remains of the entity so its connection is released before
					// the client shuts down.
					httpEntity.consumeContent();
				}
				catch (IOException e)
				{
					// ignored
				}
			}
			closeHttpClient();
		}
		
		return retVal;
	}

	private void closeHttpClient() {
		if (httpClient!=null)
			httpClient.getConnectionManager().shutdown();
		httpClient = null;
	}

	
	/**
	 * Below Froyo (API 8), the Apache SSLSocketFactory serves https; from API 8 on,
	 * SslSchemeRegistrar registers the platform factory instead, which matches the class's
	 * TargetApi(8).
	 */
	private void createHttpClient(Context context) {
		this.httpClient = new DefaultHttpClient();
		HttpProtocolParams.setUserAgent(httpClient.getParams(), "Example Client");
	    SchemeRegistry schemeRegistry = httpClient.getConnectionManager().getSchemeRegistry();
	    if(Build.VERSION.SDK_INT< Build.VERSION_CODES.FROYO)
	    	schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
	        else
	        	SslSchemeRegistrar.registerSslScheme(context, schemeRegistry);      
	}
	
}
