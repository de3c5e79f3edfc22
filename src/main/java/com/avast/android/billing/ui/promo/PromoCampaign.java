package com.avast.android.billing.ui.promo;

import java.util.regex.Pattern;

/**
 * 
 * Here we can config and add promotional campaigns
 * 
 * We can specify regular expression which this promotional campaign supports
 * as well as its tracking suffix
 *
 */

public enum PromoCampaign {
	
	EASTER_PROMO_2014("production.onetime.easterpromo2014", "easter_promo_2014"),
	WORLD_CUP_PROMO_2014(Pattern.compile("production.\\w+.yearly.worldcuppromo2014"), "worldcup_promo_2014");
	
	private Pattern pattern;
	private String trackingSuffix;
	
	PromoCampaign(Pattern pattern, String trackingSuffix) {
		this.pattern = pattern;
		this.trackingSuffix = trackingSuffix;
	}
	
	PromoCampaign(String regExp, String trackingSuffix) {
		this.pattern = Pattern.compile(regExp);
		this.trackingSuffix = trackingSuffix;
	}
	
	public static PromoCampaign getDefault() {
		return WORLD_CUP_PROMO_2014;
	}
	
	public Pattern getPattern() {
		return pattern;
	}
	
	public String getSuffix() {
		return trackingSuffix;
	}
}
