/*
 * Assembles a Payload2 protobuf describing this device and the installed product family: the
 * running product type, extra package names, a device header, and optional sections for the mobile
 * security, anti-theft and backup apps. The OEM partner, installation GUID, premium flag and
 * partner id are read once from the ShepherdSettings extras in the constructor. They are copied
 * only into the section that matches the running product. Each section still records the installed
 * app's version whenever that package exists. The header carries a SHA-1 hash of IMEI plus serial,
 * computed once and kept in a static cache shared by all builders.
 */
package com.avast.android.shepherd;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.logging.Config;
import com.avast.logging.ConfigBuilder;
import com.avast.logging.proto.DeviceInfo;
import com.avast.logging.proto.DeviceInfoBuilder;
import com.avast.logging.proto.BuildInfo;
import com.avast.logging.proto.BuildInfoBuilder;
import com.avast.logging.LicenseInfo;
import com.avast.logging.LicenseInfoBuilder;
import com.avast.logging.LicenseType;
import com.avast.logging.proto.MobileSecurityInfo;
import com.avast.logging.proto.MobileSecurityInfoBuilder;
import com.avast.logging.Payload;
import com.avast.logging.PayloadBuilder;
import com.avast.logging.Payload2;
import com.avast.logging.Payload2Builder;
import com.avast.logging.ProductEdition;
import com.avast.logging.proto.Tier;
import com.avast.android.generic.util.DeviceUtils;
import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Creates ClientInfo object - Android-side meta-information about the device, antivirus, additional apps, user's premium status and so on.
 */
class ClientInfoBuilder {
    /**
     * Hex device hash shared by every instance. It stays null until a hash is actually computed,
     * so the fallback string is never cached and is retried on the next call.
     */
    private static String cachedDeviceId;

    /**
     * Holds the application context, so keeping the builder does not keep the caller's own
     * context.
     */
    private Context context;
    private Set<String> extraPackages;
    private String oemPartner;
    private ByteString installationId;
    private boolean premium;
    private String partnerId;

    ClientInfoBuilder(Context context, Set<String> extraPackageNames) {
        super();
        this.context = context.getApplicationContext();
        this.extraPackages = extraPackageNames;

        // These values are snapshotted here, so later changes to the ShepherdSettings extras are
        // not seen by this builder.
        this.oemPartner = ShepherdSettings.getExtras().getString("intent.extra.common.OEM_PARTNER");
        // uuidToBytes parses the GUID with UUID.fromString, so a missing or malformed value makes
        // the constructor throw.
        this.installationId = uuidToBytes(ShepherdSettings.getExtras().getString("intent.extra.common.INSTALLATION_GUID"));
        this.premium = ShepherdSettings.getExtras().getBoolean("intent.extra.common.IS_PREMIUM");
        this.partnerId = ShepherdSettings.getExtras().getString("intent.extra.common.PARTNER_ID");
    }

    /**
     * Create the ClientInfo message itself.
     *
     * @return protobuf object with all necessary client info
     */
    protected Payload2 buildClientInfo() {
        Payload2Builder builder = Payload2.newBuilder();

        builder.setType(ShepherdSettings.getProduct().getValue());

        // Items follow the set's iteration order; a null or empty set adds none.
        if (extraPackages != null && !extraPackages.isEmpty()) {
            for (String packageName : extraPackages) {
                builder.addItems(ByteString.copyFromUtf8(packageName));
            }
        }

        // The header is always present, while body, footer and trailer depend on which apps are
        // found on the device.
        builder.setHeader(buildDeviceInfo());

        if (DeviceUtils.isMobileSecurityInstalled(context)) {
            builder.setBody(buildMobileSecurityInfo());
        }
        // The anti-theft section is added if either the package lookup returns a package or the
        // installed check passes.
        if (DeviceUtils.getAntiTheftPackage(context) != null || DeviceUtils.isAntiTheftInstalled(context)) {
            builder.setFooter(buildAntiTheftInfo());
        }
        if (DeviceUtils.isBackupInstalled(context)) {
            builder.setTrailer(buildBackupInfo());
        }

        return builder.build();
    }

    private DeviceInfoBuilder buildDeviceInfo() {
        DeviceInfoBuilder deviceInfo = DeviceInfo.newBuilder();

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM operator is set only when a telephony service exists and reports a name; the
        // country is skipped when the default locale has none.
        if (telephonyManager != null && telephonyManager.getSimOperatorName() != null)
            deviceInfo.setSimOperator(ByteString.copyFromUtf8(telephonyManager.getSimOperatorName()));

        if (!"".equals(Locale.getDefault().getCountry()))
            deviceInfo.setCountry(ByteString.copyFromUtf8(Locale.getDefault().getCountry()));

        // getDeviceHash returns "id_not_available" on failure, so this field is always set.
        deviceInfo.setDeviceHash(ByteString.copyFromUtf8(getDeviceHash()));

        // basic device and OS info
        BuildInfoBuilder eBuildInfo = BuildInfo.newBuilder();
        eBuildInfo.setRelease(ByteString.copyFromUtf8(Build.VERSION.RELEASE));
        eBuildInfo.setBrand(ByteString.copyFromUtf8(Build.BRAND));
        eBuildInfo.setId(ByteString.copyFromUtf8(Build.ID));
        eBuildInfo.setManufacturer(ByteString.copyFromUtf8(Build.MANUFACTURER));
        eBuildInfo.setModel(ByteString.copyFromUtf8(Build.MODEL));
        deviceInfo.setBuildInfo(eBuildInfo);

        return deviceInfo;
    }

    private MobileSecurityInfoBuilder buildMobileSecurityInfo() {
        MobileSecurityInfoBuilder eMobileSecurityInfo = MobileSecurityInfo.newBuilder();
        PayloadBuilder mobileSecurityPayload = Payload.newBuilder();
        // Tier, language, partner fields and installation id are filled only when the running
        // product is mobile security; otherwise the section carries just the app and VPS versions.
        if (ShepherdProduct.MOBILE_SECURITY.equals(ShepherdSettings.getProduct())) {
            eMobileSecurityInfo.setTier(premium ? Tier.PREMIUM : Tier.FREE);
            mobileSecurityPayload.setLanguage(ByteString.copyFromUtf8(Locale.getDefault().getLanguage()));
            if (!TextUtils.isEmpty(oemPartner)) {
                mobileSecurityPayload.setOemPartner(ByteString.copyFromUtf8(oemPartner));
            }
            mobileSecurityPayload.setInstallationId(installationId);
            if (!TextUtils.isEmpty(partnerId)) {
                mobileSecurityPayload.setPartnerId(ByteString.copyFromUtf8(partnerId));
            }
        }
        // The version comes from the installed package's versionName whichever product is running;
        // a missing package leaves it unset.
        try {
            mobileSecurityPayload.setAppVersion(ByteString.copyFromUtf8(context.getPackageManager().getPackageInfo("com.avast.android.mobilesecurity", 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // not installed, the version stays unset
        }
        eMobileSecurityInfo.setPayload(mobileSecurityPayload);
        // The containsKey check keeps the VPS version unset when the extras lack it.
        if (ShepherdSettings.getExtras().containsKey("intent.extra.ams.VPS_VERSION")) {
            eMobileSecurityInfo.setVpsVersion(ByteString.copyFromUtf8(ShepherdSettings.getExtras().getString("intent.extra.ams.VPS_VERSION")));
        }

        return eMobileSecurityInfo;
    }

    private ConfigBuilder buildAntiTheftInfo() {
        ConfigBuilder eAntiTheftInfo = Config.newBuilder();
        PayloadBuilder antiTheftPayload = Payload.newBuilder();
        if (ShepherdProduct.ANTI_THEFT.equals(ShepherdSettings.getProduct())) {
            // SIMPLE editions are used when the at_play package is installed and ADVANCED ones
            // otherwise, and the premium flag picks the premium or free variant.
            if (DeviceUtils.isPackageInstalled(context, "com.avast.android.at_play")) {
                eAntiTheftInfo.setEdition(premium ? ProductEdition.SIMPLE_PREMIUM : ProductEdition.SIMPLE_FREE);
            } else {
                eAntiTheftInfo.setEdition(premium ? ProductEdition.ADVANCED_PREMIUM : ProductEdition.ADVANCED_FREE);
            }
            antiTheftPayload.setLanguage(ByteString.copyFromUtf8(Locale.getDefault().getLanguage()));
            if (!TextUtils.isEmpty(oemPartner)) {
                antiTheftPayload.setOemPartner(ByteString.copyFromUtf8(oemPartner));
            }
            antiTheftPayload.setInstallationId(installationId);
            if (!TextUtils.isEmpty(partnerId)) {
                antiTheftPayload.setPartnerId(ByteString.copyFromUtf8(partnerId));
            }
        }
        // The at_play version is tried first; the antitheft package's version is used only when
        // at_play is not installed.
        try {
            antiTheftPayload.setAppVersion(ByteString.copyFromUtf8(context.getPackageManager().getPackageInfo("com.avast.android.at_play", 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            try {
                antiTheftPayload.setAppVersion(ByteString.copyFromUtf8(context.getPackageManager().getPackageInfo("com.avast.android.antitheft", 0).versionName));
            } catch (PackageManager.NameNotFoundException e2) {
                // not installed, the version stays unset
            }
        }
        eAntiTheftInfo.setPayload(antiTheftPayload);

        return eAntiTheftInfo;
    }

    private LicenseInfoBuilder buildBackupInfo() {
        LicenseInfoBuilder eBackupInfo = LicenseInfo.newBuilder();
        PayloadBuilder backupPayload = Payload.newBuilder();
        // Follows the same pattern as mobile security, with the premium flag choosing the license
        // type.
        if (ShepherdProduct.BACKUP.equals(ShepherdSettings.getProduct())) {
            eBackupInfo.setType(premium ? LicenseType.PREMIUM : LicenseType.FREE);
            backupPayload.setLanguage(ByteString.copyFromUtf8(Locale.getDefault().getLanguage()));
            if (!TextUtils.isEmpty(oemPartner)) {
                backupPayload.setOemPartner(ByteString.copyFromUtf8(oemPartner));
            }
            backupPayload.setInstallationId(installationId);
            if (!TextUtils.isEmpty(partnerId)) {
                backupPayload.setPartnerId(ByteString.copyFromUtf8(partnerId));
            }
        }
        try {
            backupPayload.setAppVersion(ByteString.copyFromUtf8(context.getPackageManager().getPackageInfo("com.avast.android.backup", 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // not installed, the version stays unset
        }
        eBackupInfo.setPayload(backupPayload);

        return eBackupInfo;
    }

    /**
     * Converts a UUID to a byte string.
     */
    private static ByteString uuidToBytes(String uuid) {
        // Writes 16 bytes: the least significant 64 bits first, then the most significant, each
        // big-endian. Example: UUID 00000000-0000-0001-0000-000000000002 becomes 0000000000000002
        // followed by 0000000000000001.
        ByteBuffer bb = ByteBuffer.allocate(16);
        long lp = UUID.fromString(uuid).getLeastSignificantBits();
        long mp = UUID.fromString(uuid).getMostSignificantBits();
        bb.putLong(lp);
        bb.putLong(mp);
        return ByteString.copyFrom(bb.array());
    }

    /**
     * Returns an empty array before Gingerbread, so the hash then rests on the IMEI alone.
     */
    private static byte[] getSerial() {
        // earlier devices don't have this info at all
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Build.SERIAL.getBytes(Charset.forName("UTF-8"));
        } else {
            return new byte[0];
        }
    }

    private byte[] getImei() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = telephonyManager.getDeviceId();
        // A null device id yields an empty array, leaving only the serial in the hash input.
        return imei != null ? imei.getBytes() : new byte[0];
    }

    private byte[] sha1(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-1").digest(data);
    }

    /**
     * Turns each byte into two uppercase hex digits, high nibble first. Masking with 0xFF maps a
     * negative byte into 0..255, e.g. (byte) -81 becomes 175, which becomes "AF". SHA-1's 20 bytes
     * give 40 characters.
     */
    private static String toHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private String getDeviceHash() {
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }

        // the resulting hash is cached
        byte[] imei = getImei();
        byte[] serial = getSerial();

        // The hash input is the IMEI bytes followed directly by the serial bytes.
        byte[] imeiAndSerial = new byte[imei.length + serial.length];
        System.arraycopy(imei, 0, imeiAndSerial, 0, imei.length);
        System.arraycopy(serial, 0, imeiAndSerial, imei.length, serial.length);

        // With both sources empty nothing is hashed, and the fallback is returned without being
        // cached.
        if (imeiAndSerial.length == 0) {
            return "id_not_available";
        }

        try {
            byte[] sha1 = sha1(imeiAndSerial);
            cachedDeviceId = toHex(sha1);
        } catch (NoSuchAlgorithmException e) {
            // This fallback is also left uncached.
            return "id_not_available";
        }

        return cachedDeviceId;
    }
}
