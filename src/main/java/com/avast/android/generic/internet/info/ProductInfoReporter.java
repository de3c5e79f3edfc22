/*
 * Assembles an update-report message describing the related products installed on the device, the
 * account identity, the update outcome and, for registered accounts, device details. buildReport
 * starts from buildProductInfo, then adds the optional component and, when isPremium holds, the
 * fields from addDeviceInfo before building. buildProductInfo derives a bitmap of which checked
 * packages are installed and licensed, the calling package's own product code, and values passed
 * in the extras bundle.
 */
package com.avast.android.generic.internet.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.update.UpdateMessageBuilder;
import com.avast.android.generic.update.UpdateCheckResult;
import com.avast.android.generic.update.UpdateComponent;
import com.avast.android.generic.update.UpdateMessage;
import com.avast.android.generic.update.UpdateResult;
import com.avast.android.generic.util.DebugLog;
import com.google.protobuf.ByteString;

import java.util.Locale;

public class ProductInfoReporter
{
    private static final byte[] flags = new byte[]{0, 7};

    /**
     * Device details are added only when the account is registered, and the component is set only
     * when one is given.
     */
    public static UpdateMessage buildReport(UpdateComponent updateComponent, Context context, Bundle extras)
    {
        UpdateMessageBuilder builder = buildProductInfo(context, extras);
        if (updateComponent != null)
            builder.setComponent(updateComponent);
        if (isPremium(context))
            ProductInfoReporter.addDeviceInfo(builder, context);
        return builder.build();
    }

    private static UpdateMessageBuilder buildProductInfo(Context context, Bundle extras)
    {
        UpdateMessageBuilder builder = UpdateMessage.newBuilder();

        if (context != null)
        {
            boolean isLicensed = PremiumHelper.isLicensed(context);
            // Whether the calling app is the VPN package changes which bits each installed product
            // contributes below.
            boolean isVPN = "com.avast.android.vpn".equals(context.getPackageName());

            // FLAGS: bitmap of installed products and their license state
            {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null)
                {
                    // Bits are ORed per installed package; for example, an unlicensed caller that
                    // is not the VPN, with the first package and the antitheft package installed,
                    // gets 1 | 16 = 17, logged as 0x00000011.
                    long flag = 0;
                    try
                    {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.avast.android.mobilesecurity", 0);
                        if (packageInfo != null)
                        {
                            builder.setMobileSecurityVersion(ByteString.copyFromUtf8(packageInfo.versionName));
                            // When the caller is the VPN, this package adds 4 whatever the licence
                            // state; otherwise it adds 2 if the caller is licensed and 1 if not.
                            flag |= isVPN ? 4L : isLicensed ? 2L : 1L;
                        }
                    }
                    catch (PackageManager.NameNotFoundException e1)
                    {
                    }

                    try
                    {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.avast.android.antitheft", 0);
                        if (packageInfo != null)
                        {
                            builder.setAntitheftVersion(ByteString.copyFromUtf8(packageInfo.versionName));
                            flag |= isVPN ? 0x800L : isLicensed ? 32L : 16L;
                        }
                    }
                    catch (PackageManager.NameNotFoundException e1)
                    {
                        // The at_play package is looked up only when the antitheft package is
                        // absent, so at most one of the two sets the antitheft version and its
                        // bits.
                        try
                        {
                            PackageInfo packageInfo2 = packageManager.getPackageInfo("com.avast.android.at_play", 0);
                            if (packageInfo2 != null)
                            {
                                builder.setAntitheftVersion(ByteString.copyFromUtf8(packageInfo2.versionName));
                                flag |= isVPN ? 0x8000L : isLicensed ? 128L : 64L;
                            }
                        }
                        catch (PackageManager.NameNotFoundException e)
                        {

                        }
                    }

                    try
                    {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.avast.android.backup", 0);
                        if (packageInfo != null)
                        {
                            builder.setBackupVersion(ByteString.copyFromUtf8(packageInfo.versionName));
                            flag |= isVPN ? 0x400L : isLicensed ? 512L : 256L;
                        }
                    }
                    catch (PackageManager.NameNotFoundException e1)
                    {
                    }
                    try
                    {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.avast.android.vpn", 0);
                        if (packageInfo != null)
                        {
                            builder.setVpnVersion(ByteString.copyFromUtf8(packageInfo.versionName));
                            // Here the rule is reversed: a VPN caller adds 8192 or 4096 depending
                            // on its licence, while any other caller adds 0x4000 whatever its
                            // licence.
                            flag |= isVPN ? (isLicensed ? 8192L : 4096L) : 0x4000L;
                        }
                    }
                    catch (PackageManager.NameNotFoundException e1)
                    {
                    }

                    // Flags are set even when no package is found, and the value is then 0.
                    builder.setFlags(flag);
                    // The format %#010x pads the value to ten characters, including the 0x prefix.
                    DebugLog.debug("Product bitmap: " + String.format("%#010x", flag));
                }
            }

            // Device Id and accounts details
            builder.setDeviceId(ByteString.copyFromUtf8(ServiceLocator.getService(context, AccountSettings.class).getDeviceId()));
            // The e-mail and account name, like the device id above, come from AccountSettings and
            // are encoded as UTF-8 bytes.
            builder.setEmail(ByteString.copyFromUtf8(ServiceLocator.getService(context, AccountSettings.class).getEmail()));
            builder.setAccountName(ByteString.copyFromUtf8(ServiceLocator.getService(context, AccountSettings.class).getAccountName()));

            // Sub product
            String packageName = context.getPackageName();
            // Zero means the calling package is none of the five known ones, and the product field
            // is then left unset.
            long product = 0;
            // The product code reuses the caller's own bit from the bitmap, chosen only by licence
            // state; for example, a licensed at_play caller gets 128.
            if ("com.avast.android.mobilesecurity".equals(packageName))
            {
                product = isLicensed ? 2L : 1L;
            } else if ("com.avast.android.antitheft".equals(packageName))
            {
                product = isLicensed ? 32L : 16L;
            } else if ("com.avast.android.at_play".equals(packageName))
            {
                product = isLicensed ? 128L : 64L;
            } else if ("com.avast.android.backup".equals(packageName))
            {
                product = isLicensed ? 512L : 256L;
            } else if (isVPN)
            {
                product = isLicensed ? 8192L : 4096L;
            }

            if (product != 0)
                builder.setProduct(product);
        }

        if (extras != null)
        {
            // vps_version is copied only when the bundle holds that string.
            String vpsVersion = extras.getString("vps_version");
            if (vpsVersion != null)
                builder.setVpsVersion(ByteString.copyFromUtf8(vpsVersion));

            // -1 marks an absent value for both results, so only ints actually stored in extras
            // are converted through forNumber.
            int updateResult = extras.getInt("update_result", -1);
            if (updateResult != -1)
                builder.setUpdateResult(UpdateResult.forNumber(updateResult));

            int checkResult = extras.getInt("update_check_result", -1);
            if (checkResult != -1)
                builder.setCheckResult(UpdateCheckResult.forNumber(checkResult));
        }

        return builder;
    }

    private static void addDeviceInfo(UpdateMessageBuilder builder, Context context)
    {
        builder.setOsVersion(ByteString.copyFromUtf8(Build.VERSION.RELEASE));
        builder.setBuildId(ByteString.copyFromUtf8(Build.ID));
        builder.setBrand(ByteString.copyFromUtf8(Build.BRAND));
        builder.setManufacturer(ByteString.copyFromUtf8(Build.MANUFACTURER));
        // The locale's display name is rendered in US English, for example English (United
        // States), whatever the device language.
        builder.setLocale(ByteString.copyFromUtf8(Locale.getDefault().getDisplayName(Locale.US)));
        builder.setModel(ByteString.copyFromUtf8(Build.MODEL));

        TelephonyManager telephonyManager = null;
        if (context != null)
        {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM operator is set only when a telephony service exists and reports a non-null
            // name.
            if (telephonyManager != null && telephonyManager.getSimOperatorName() != null)
            {
                builder.setSimOperator(ByteString.copyFromUtf8(telephonyManager.getSimOperatorName()));
            }
        }
    }

    private static boolean isPremium(Context context)
    {
        // Premium here means the account is registered, not that a licence is held.
        return ServiceLocator.getService(context, AccountSettings.class).isRegistered();
    }
}
