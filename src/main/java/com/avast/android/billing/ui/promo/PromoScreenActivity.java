/*
 * Promo screen that queries the promo offer when created, shows spinning images, and lets the user
 * buy the offer or open the subscription screen instead. Click handling and offer results are
 * delegated to small listener classes that receive this activity and use its package-visible
 * views, the subscribed flag and the final helper methods. Purchase work goes through the shared
 * PromoPurchaseManager, which also gets every activity result this class does not consume. Success
 * can be reported to the starter through an optional Messenger, and a given home activity class is
 * reopened on finish.
 */
package com.avast.android.billing.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.actionbarsherlock.internal.nineoldandroids.animation.ValueAnimator;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;
import com.avast.android.billing.StringIds;
import com.avast.android.billing.ViewIds;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.ui.SubscriptionActivity;
import com.avast.android.billing.ui.base.BaseActivity;

public class PromoScreenActivity extends BaseActivity {
	
	private PromoPurchaseManager purchaseManager;
	
	private ImageView spinnerImage;
	private ImageView spinnerImageReverse;
	ProgressBar progressBar;
	TextView messageView;
	View overlayView;
	
	private String trackingSuffix;

	private Messenger messenger;

	boolean subscribed;

	private Class homeActivityClass;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so this comes ahead
        // of super.onCreate and setContentView; the overlay mode lets content draw under the
        // action bar.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(savedInstanceState);
		
		// A boolean resource decides whether the screen is locked to portrait.
		if (getResources().getBoolean(ViewIds.VIEW_ID)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
        setContentView(LayoutIds2.promo_screen_activity);
        
        ActionBar bar = getSupportActionBar();
        bar.setHomeButtonEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayUseLogoEnabled(false);
        
        // Black at alpha 64 of 255, about 25% opaque, so content under the overlaid bar stays
        // visible.
        bar.setBackgroundDrawable(new ColorDrawable(Color.argb(64, 0, 0, 0)));
        
        spinnerImage = ((ImageView) findViewById(IdResources.spinner_image));
        spinnerImageReverse = ((ImageView) findViewById(IdResources.spinner_image_reverse));
        
        View topContent = findViewById(IdResources.top_content);
        Button cancelButton = (Button) findViewById(IdResources.cancel_button);
        Button getButton = (Button) findViewById(IdResources.get_button);

        overlayView = findViewById(IdResources.overlay);

        messageView = (TextView) findViewById(IdResources.message);
        progressBar = (ProgressBar) findViewById(IdResources.progress_bar);
        
        Intent intent = this.getIntent();
        if( intent != null) {
	        trackingSuffix = intent.getStringExtra("trackingSuffix");
			if(intent.hasExtra("messenger") ) {
				messenger = intent.getParcelableExtra("messenger");
			}
			if(intent.hasExtra("promoTitleText") ) {
				bar.setTitle(intent.getStringExtra("promoTitleText"));
			}
			if (intent.hasExtra("homeActivityClass")) {
				String homeActivityClassName = intent.getStringExtra("homeActivityClass");
				// An unknown class name is only logged and homeActivityClass stays null, so finish
				// will not launch a home screen.
				try {
					homeActivityClass = Class.forName(homeActivityClassName);
				} catch (ClassNotFoundException e) {
					Log.warn(String.format("Class name %s cannot be used for getting Class object", homeActivityClassName));
				}
			}
        }

        // The manager is fetched from the shared PromoProvider instance rather than created here.
        purchaseManager = PromoProvider.getInstance().getPromoChecker();
        
        topContent.setOnClickListener(new PromoScreenPurchaseClickListener(this));
        
        cancelButton.setOnClickListener(new PromoScreenCancelClickListener(this));
        
        getButton.setOnClickListener(new PromoScreenRetryClickListener(this));
        
        findViewById(android.R.id.content).setOnClickListener(new PromoScreenContinueClickListener(this));
        
        purchaseManager.queryOffer(new PromoScreenLicenseCallback(this));
        
        Handler handler = new Handler();
        // The Handler is bound to the looper of the thread running onCreate, the main thread, so
        // the refresh runnable runs on the UI thread 2000 ms later.
        handler.postDelayed(new PromoScreenRefreshRunnable(this), 2000);
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getSupportMenuInflater().inflate(StringIds.STRING_SECOND, menu);
        
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == IdResources.menu_subscription){
            openSubscriptionForResult();
            return true;
        }
		// Other items reach BaseActivity, which leaves the decision to the billing hook.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    public void finish(){
        // The home activity is started with CLEAR_TOP before finishing, so an existing instance in
        // the back stack is brought forward and the activities above it are removed.
        if (homeActivityClass != null) {
	        Intent intent = new Intent(this, homeActivityClass);
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
        }
        super.finish();    
    }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            setResult(resultCode);
            finish();
        }else {
            purchaseManager.onActivityResult(requestCode, resultCode, data);
        }
    }

	final void sendResultMessage() {
		if(messenger != null){
		    try {
		        Message msg = new Message();
		        // arg1 = 1 is the only value this activity sends; without a messenger no message
		        // goes out.
		        msg.arg1 = 1;
		        messenger.send(msg);
		    } catch (RemoteException e) {
		        Log.error("Unable to send message to source activity");
		    }
		}
	}
	
	final void startPurchase() {
		// A subscribed user is sent to the subscription screen instead of buying the promo offer.
		if(isSubscribed()) {
			openSubscription();
		} else {
	    	purchaseManager.purchase(this, new PromoScreenSuccessListener(this), trackingSuffix);
		}
	}
	
	final boolean isSubscribed() {
		return subscribed;
	}
	
	private void openSubscriptionForResult(){
        SubscriptionActivity.start(this, 1, PromoProvider.campaign.name().toLowerCase(), trackingSuffix, true);
    }
	
	private void openSubscription(){
        SubscriptionActivity.start(this, 1, PromoProvider.campaign.name().toLowerCase(), trackingSuffix);
    }
	
	final void startSpinnerAnimation() {
		// The first image swings from 0 to 359 degrees and back over 26 s per pass; the second
		// turns from 0 through -100 to -359 over 33 s and restarts each time, and both repeat
		// until stopped.
		ObjectAnimator rotate1_1 = ObjectAnimator.ofFloat(spinnerImage, "rotation", 0, 359f); 
		ObjectAnimator rotate1_2 = ObjectAnimator.ofFloat(spinnerImageReverse, "rotation", 0, -100f, -359f); 

		rotate1_1.setRepeatMode(ValueAnimator.REVERSE);
		rotate1_1.setRepeatCount(ValueAnimator.INFINITE);
		rotate1_1.setDuration(26000);
		
		rotate1_2.setRepeatCount(ValueAnimator.INFINITE);
		rotate1_2.setDuration(33000);

		rotate1_1.start();
		rotate1_2.start();
	}
	
}
