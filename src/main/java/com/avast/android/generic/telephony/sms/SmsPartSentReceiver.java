/*
 * Receives the sent-result broadcast for one SMS part and only logs its result code through the
 * owning sender's context; no queue or message state is changed.
 */
package com.avast.android.generic.telephony.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.LogUtil;

class SmsPartSentReceiver extends BroadcastReceiver
{
    final SmsSender sender;
    
    SmsPartSentReceiver(SmsSender sender)
    {
        this.sender = sender;
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        int result = getResultCode();
        LogUtil.logWithPackage("AvastComms", sender.context, "SMS sender got SMS sending part result of " + result);
    }
}
