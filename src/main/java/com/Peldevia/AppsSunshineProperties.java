/*
 * Process-wide key/value configuration store plus a few delivery flags. One eagerly created
 * instance, reached through getInstance, holds a map in which every setter except the String[] one
 * stores a String, and the typed getters cast or parse that String back. The getters fall back to
 * a default only when the key is absent. The referrer and the two sent-success flags check memory
 * first and otherwise read the private "AppsSunshine-data" shared preferences.
 */
package com.Peldevia;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppsSunshineProperties {


	/**
	 * Each constant below is a key for the properties map; callers must use the exact text, since
	 * map lookups are case-sensitive.
	 */
	public static final String USER_EMAIL         = "UserEmail";
	public static final String USER_EMAILS        = "UserEmails";
	
	public static final String APP_USER_ID        = "AppUserId";
	public static final String CHANNEL            = "Channel";
	public static final String CURRENCY_CODE      = "CurrencyCode";
	public static final String EMAIL_CRYPT_TYPE   = "UserEmailsCryptType";
	
	public static final String EXTENSION          = "SdkExtension";
	
	public static final String ADDITIONAL_CUSTOM_DATA = "AdditionalCustomData";
	
	public static final String COLLECT_MAC        = "CollectMAC";
	public static final String COLLECT_ANDROID_ID = "CollectAndroidId";
	public static final String COLLECT_IMEI       = "CollectIMEI";
	
	public static final String USE_HTTP_FALLBACK  = "UseHttpFallback";
	
	public static final String IS_UPDATE          = "IS_UPDATE";
	
	public static final String IS_MONITOR         = "ShouldMonitor";
	
	public static final String APP_ID             = "AppId";
	public static final String AF_KEY             = "AppsSunshineKey";

	public static final String DEVICE_TRACKING_DISABLED = "deviceTrackingDisabled";
	
    /**
     * getValue returns the fixed code (NONE 0, SHA1 1, MD5 2); the map never holds the enum
     * itself, so a caller stores the code, for example through set(key, int).
     */
    public static enum EmailsCryptType {
        NONE(0),
        SHA1(1),
        MD5(2);
        
        private final int value;
        
        EmailsCryptType(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return value;
        }
    };
	/**
	 * Created when the class loads, so getInstance never returns null and every caller shares this
	 * one map and these flags.
	 */
	private static AppsSunshineProperties instance = new AppsSunshineProperties();
	private Map<String, Object> properties = new HashMap<String, Object>();
	private boolean isSentSuccessReferrer = false;
	private boolean isSentSuccessAppInstall = false;
	private boolean isDisableLog;
	private String referrer;
	private boolean isOnReceiveCalled;
	private boolean isLaunchCalled;
	static ArrayList<Activity> listOfRunningActivities = new ArrayList<Activity>();
	
	
	public static AppsSunshineProperties getInstance() {
		return instance;
	}

	
	/**
	 * Set String value for custom key
	 * @param key Should not use any of {@link ParamsTracking} or one of the {@link AppsSunshineProperties#USER_EMAIL}, {@link AppsSunshineProperties#USER_EMAILS}, {@link AppsSunshineProperties#APP_USER_ID}. 
	 */
	public void set(String key, String value){
		properties.put(key, value);
	}

	/**
	 * Set String[] value for a custom key
	 * @param key Should not use any of {@link ParamsTracking} or one of the {@link AppsSunshineProperties#USER_EMAIL}, {@link AppsSunshineProperties#USER_EMAILS}, {@link AppsSunshineProperties#APP_USER_ID}. 
	 */
	public void set(String key, String[] value){
		properties.put(key, value);
	}

	/**
	 * Set custom data, stored under {@link AppsSunshineProperties#ADDITIONAL_CUSTOM_DATA}
	 * @param customData
	 */
	public void setCustomData(String customData){
		properties.put(ADDITIONAL_CUSTOM_DATA, customData);
	}

	public void set(String key, int value){
		// Ints are kept as decimal text so getString and getInt read them alike; set("Counter", 5)
		// stores "5".
		properties.put(key, Integer.toString(value));
	}

	public String[] getStringArray(String key){
		// Returns null for an absent key; a key holding a String makes this cast throw
		// ClassCastException.
		return (String[])properties.get(key);
	}

	public String getString(String key){
		// Only String values pass this cast; a String[] stored under the same key makes it throw.
		return (String)properties.get(key);
	}

	public void set(String key, boolean value){
		// Stores "true" or "false", which getBoolean parses back.
		properties.put(key, Boolean.toString(value));
	}
	
	public boolean getBoolean(String key, boolean defaultValue){
		String temp = getString(key);
		// The default applies only when the key is absent; any stored text other than "true",
		// ignoring case, yields false, so "yes" gives false.
		return temp != null ? Boolean.valueOf(temp) : defaultValue;
	}

	public int getInt(String key, int defaultValue){
		String temp = getString(key);
		// Text that is not a decimal integer throws NumberFormatException, for example "true"
		// stored by set(key, boolean).
		return temp != null ? Integer.valueOf(temp) : defaultValue;
	}

	/**
	 * The receive and launch flags can only be raised, never cleared, for the life of the process.
	 */
	protected boolean isOnReceiveCalled(){
		return isOnReceiveCalled;
	}
	
	protected void setOnReceiveCalled(){
		isOnReceiveCalled = true;
	}

	
	protected boolean isLaunchCollectedReferrerd(){
		return isLaunchCalled;
	}
	
	protected void setLaunchCollectedReferrer(){
		isLaunchCalled = true;
	}

	protected void setReferrer(String referrer){
		this.referrer = referrer;
	}

	public String getReferrer(Context context){
		// A referrer set in memory takes precedence; otherwise the value saved under "referrer" in
		// preferences is used, and the result is null when neither exists.
		if (referrer != null) {
			return referrer;
		}
		return context.getSharedPreferences("AppsSunshine-data", Context.MODE_PRIVATE).getString("referrer", null);
	}

	public void setSentSuccessReferrer(boolean val){
		isSentSuccessReferrer = val;
	}
	
	public boolean isSentSuccessReferrer(Context context){
		// Only a true result is cached; while the preference is missing or differs from exactly
		// "true", every call reads preferences again.
		if (isSentSuccessReferrer) {
			return isSentSuccessReferrer;
		}
		isSentSuccessReferrer = context.getSharedPreferences("AppsSunshine-data", Context.MODE_PRIVATE).getString("SentSuccessfullyAppRef", "").equals("true");
		return isSentSuccessReferrer;
	}
	

	public void setSentSuccessAppInstall(boolean val){
		isSentSuccessAppInstall = val;
	}
	
	public boolean isSentSuccessAppInstall(Context context){
		if (isSentSuccessAppInstall) {
			return isSentSuccessAppInstall;
		}
		// Same caching as isSentSuccessReferrer, but for the "SentSuccessfullyAppTracking"
		// preference.
		isSentSuccessAppInstall = context.getSharedPreferences("AppsSunshine-data", Context.MODE_PRIVATE).getString("SentSuccessfullyAppTracking", "").equals("true");
		return isSentSuccessAppInstall;
	}
	
	public void disableLogOutput(boolean val){
		// The flag is only stored here; isDisableLog exposes it to whatever code decides on
		// logging.
		isDisableLog = val;
	}
	
	public boolean isDisableLog(){
		return isDisableLog;
	}
}
