/*
 * Builds a FeedbackRequest describing the running app and sets an alarm that repeatedly starts
 * SendGamificationService with that message. schedule calls buildMessage first, which maps the
 * package name to a product code; for an unknown package no message is built and scheduleMessage
 * only logs. Otherwise the message pairs a device status, carrying the code as a productType
 * property, with the shared environment's config, where the product's own section gets the account
 * UUID and email.
 */
package com.avast.android.generic.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.update.DeviceStatus;
import com.avast.android.generic.update.DeviceStatusBuilder;
import com.avast.android.generic.update.FeedbackRequest;
import com.avast.android.generic.update.KeyValuePair;
import com.avast.android.generic.update.KeyValuePairBuilder;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.shepherd.ShepherdEnvironment;
import com.avast.logging.proto.MobileSecurityInfoBuilder;
import com.avast.logging.ConfigBuilder;
import com.avast.logging.LicenseInfoBuilder;
import com.avast.logging.PayloadBuilder;
import com.avast.logging.Payload2Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Calendar;
import java.util.TimeZone;

public final class GamificationScheduler {
	private static final String UNDEFINED_PRODUCT = "not_defined_product";

	/**
	 * Each of these three codes picks which config section buildConfig fills with the account
	 * payload: 65 the body, 66 the footer and 67 the trailer.
	 */
	private static final String AS_PRODUCT_CODE = "65";

	private static final String AT_PRODUCT_CODE = "66";

	private static final String AB_PRODUCT_CODE = "67";

	private Context context;

	public GamificationScheduler(Context aContext) {
		context = aContext;
	}

	public void schedule() {
		MessageLite message = buildMessage();
		scheduleMessage(message);
	}

	private MessageLite buildMessage() {
		DeviceStatusBuilder status;
		Payload2Builder config;
		// Stays null for an unknown product, which scheduleMessage treats as nothing to send.
		MessageLite message = null;

		String productCode = getProductCode();
		if (productCode.equals(UNDEFINED_PRODUCT)) {
			DebugLog.logDebug("GamificationService", "Product not defined.");
		} else {
			AccountSettings accountSettings = ServiceLocator.getService(context, AccountSettings.class);
			String uuidHex = accountSettings.getUuidHex();
			String email = accountSettings.getEmail();

			status = buildDeviceStatus(productCode);
			config = buildConfig(productCode, uuidHex, email);

			message = FeedbackRequest.newBuilder().setDeviceStatus(status).setConfig(config).build();
		}

		return message;
	}

	private void scheduleMessage(MessageLite message) {
		if (message == null) {
			DebugLog.logDebug("GamificationService", "There is nothing to be send.");
		} else {
			Intent serviceIntent = new Intent(context, SendGamificationService.class);
			serviceIntent.putExtra("androidMessage", message.toByteArray());
			// Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse the same PendingIntent
			// and swap in the newest message bytes, so a repeated schedule replaces the alarm
			// instead of adding another.
			PendingIntent pendingService = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

			// Repeatedly hand the serialized message to SendGamificationService
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// RTC with the current time makes the first delivery due at once without waking the
			// device, then roughly every thirty minutes, batched by the system.
			alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), AlarmManager.INTERVAL_HALF_HOUR,
					pendingService);
		}
	}

	private DeviceStatusBuilder buildDeviceStatus(String productCode) {
		DeviceStatusBuilder builder = DeviceStatus.newBuilder();
		builder.setType(3);
		builder.setType(3);
		// Whole seconds since the epoch; integer division drops the remainder, so 1500 ms becomes
		// 1.
		builder.setTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000L);
		builder.addProperty(buildKeyValue(productCode));

		return builder;
	}

	private KeyValuePairBuilder buildKeyValue(String productCode) {
		KeyValuePairBuilder builder = KeyValuePair.newBuilder();
		builder.setKey("productType");
		builder.setValue(productCode);

		return builder;
	}

	private Payload2Builder buildConfig(String productCode, String uuidHex, String email) {
		Payload2Builder tmpConfig = ShepherdEnvironment.getInstance(context).getConfigBuilder();

		if (productCode.equals(AS_PRODUCT_CODE)) {
			// The section is copied into a builder, its payload is replaced, and the rebuilt
			// section is set back on the parent builder; sections not matching the code keep what
			// the environment returned.
			MobileSecurityInfoBuilder asConfigBuilder = tmpConfig.getBody().toBuilder();
			asConfigBuilder.setPayload(fillPayload(asConfigBuilder.getPayload().toBuilder(), uuidHex, email));
			tmpConfig.setBody(asConfigBuilder);
		}

		if (productCode.equals(AB_PRODUCT_CODE)) {
			LicenseInfoBuilder abConfigBuilder = tmpConfig.getTrailer().toBuilder();
			abConfigBuilder.setPayload(fillPayload(abConfigBuilder.getPayload().toBuilder(), uuidHex, email));
			tmpConfig.setTrailer(abConfigBuilder);
		}

		if (productCode.equals(AT_PRODUCT_CODE)) {
			ConfigBuilder atConfigBuilder = tmpConfig.getFooter().toBuilder();
			atConfigBuilder.setPayload(fillPayload(atConfigBuilder.getPayload().toBuilder(), uuidHex, email));
			tmpConfig.setFooter(atConfigBuilder);
		}

		return tmpConfig;
	}

	/**
	 * Changes the given builder in place and returns that same instance, storing the uuid and
	 * email as their UTF-8 bytes.
	 */
	private PayloadBuilder fillPayload(PayloadBuilder oldPayload, String uuidHex, String email) {
		PayloadBuilder newPayload = oldPayload;
		newPayload.setUuid(ByteString.copyFromUtf8(uuidHex));
		newPayload.setEmail(ByteString.copyFromUtf8(email));
		return newPayload;

	}

	private String getProductCode() {
		// Only an exact package-name match selects a code; any other name falls through to
		// UNDEFINED_PRODUCT.
		String packageName = context.getPackageName();

		if (packageName.equals("com.avast.android.mobilesecurity")) {
			return AS_PRODUCT_CODE;
		}
		if (packageName.equals("com.avast.android.at_play")) {
			return AT_PRODUCT_CODE;
		}
		if (packageName.equals("com.avast.android.backup")) {
			return AB_PRODUCT_CODE;
		}
		return UNDEFINED_PRODUCT;
	}

}
