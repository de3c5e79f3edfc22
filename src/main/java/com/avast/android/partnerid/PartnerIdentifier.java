package com.avast.android.partnerid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.avast.android.common.CommonResourceIds;
import com.avast.android.common.PartnerResourceIds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Provides the partner ID of the application. It is looked up in shared preferences, then in the files
 * listed in the resources and finally in the embedded string resource.
 */
public class PartnerIdentifier {

    private static final String SHARED_PREFERENCES_NAME = "partner_id_provider";

    private static final String SHARED_PREFERENCES_PRODUCT_PARTNER_KEY = "partner_id";

    private static String cachedPartnerId = "";

    public static String getPartnerId(Context context) {

        //already in SharedPreferences
        String cachedPartnerIdInSharedPref = getSavedPartnerId(context);
        if (!TextUtils.isEmpty(cachedPartnerIdInSharedPref)) {
            return cachedPartnerIdInSharedPref;
        }

        // not in SharedPreferences, need to obtain from the files listed in resources.
        String partnerIdFromResources = getPartnerIdFromFiles(context);
        if (!TextUtils.isEmpty(partnerIdFromResources)) {
            return partnerIdFromResources;
        }

        // not in both, try to obtain from the embedded string resource
        String embeddedPartnerId = context.getString(CommonResourceIds.default_partner_id);
        if (!TextUtils.isEmpty(embeddedPartnerId)) {
            return embeddedPartnerId;
        }

        // we can't determine partner ID ...
        return "";
    }

    /**
     * Saves the partner ID to shared preferences.
     */
    public static void savePartnerId(Context context, String partnerId) throws IOException {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SHARED_PREFERENCES_PRODUCT_PARTNER_KEY, partnerId);
        // we need to make it blocking to ensure the ID is saved properly by now
        boolean commited = editor.commit();
        if (!commited) {
            throw new IOException("Couldn't save partner ID");
        }
    }

    private static String getSavedPartnerId(Context context) {
        // read the saved partner id from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(SHARED_PREFERENCES_PRODUCT_PARTNER_KEY, "");
    }

    private static String getPartnerIdFromFiles(Context context) {

        if (TextUtils.isEmpty(cachedPartnerId)) {
            String[] candidatePartnerIdFiles = context.getResources().getStringArray(PartnerResourceIds.partner_id_files);
            for (int i = 0; i < candidatePartnerIdFiles.length; i++) {
                cachedPartnerId = readFirstLine(candidatePartnerIdFiles[i]);
                if (!TextUtils.isEmpty(cachedPartnerId)) {
                    // asset is present in the system
                    break;
                }
            }
        }
        return cachedPartnerId;
    }

    private synchronized static String readFirstLine(String file) {
        String line = null;
        BufferedReader reader = null;
        if (file != null) {
            try {
                reader = new BufferedReader(new FileReader(new File(file)));
                String firstLine = reader.readLine();
                reader.close();
                line = firstLine;
            } catch (FileNotFoundException e) {
                // can't read from the file - doesn't exist
            } catch (IOException ex) {
                // can't read from the file - exception when reading
            } finally {
                if (reader != null)
                try {
                    reader.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
        }
        return line;
    }
}
