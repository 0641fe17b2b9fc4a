/*
 * Holds only string constants that name tracking parameters, with no behavior. The texts are exact
 * and case-sensitive. Several of them coincide: PARAM_UID and PARAM_DEVICE_ID are both "DeviceID",
 * and PARAM_CHANNEL and PARAM_SDK_EXTENSION share their text with AppsSunshineProperties.CHANNEL
 * and EXTENSION. The set javadoc in AppsSunshineProperties asks custom keys to avoid these names,
 * since a plain string key cannot tell two equal texts apart.
 */
package com.Peldevia;

public class ParamsTracking {
	
	public static final String PARAM_DKH 							= "Dkh";
	/**
	 * Same text as PARAM_DEVICE_ID, so either constant addresses the same entry.
	 */
	public static final String PARAM_UID 							= "DeviceID";
	public static final String PARAM_STATS_TYPE						= "StatsType";
	public static final String STATS_BEHAVIOR						= "StatsBehavior";
	public static final String APP_TRACKING						= "AppTracking";
	public static final String EVENT_TRACKING						= "EventTracking";
	public static final String USER_CLOSE_APP					= "UserClosedApp";
	public static final String PARAM_IAE_COUNTER					= "IAECounter";
	/**
	 * "AppUserID" differs in case from AppsSunshineProperties.APP_USER_ID ("AppUserId"), so the
	 * two are distinct map keys.
	 */
	public static final String PARAM_APP_USER_ID 					= "AppUserID";
	/**
	 * The text is spelled differently from the constant's name, so lookups must go through the
	 * constant rather than retyped text.
	 */
	public static final String PARAM_APP_SUNSHINE_KEY				= "AppsAdvitiserId";
	
	public static final String PARAM_INSTALL_DATE 			= "InstallDate";
	
	public static final String PARAM_INSTALLER_PACKAGE 			= "InstallerPackage";
	public static final String PARAM_AF_DEEPLINK 				= "AfDeeplink";
	public static final String PARAM_AF_INSTALL_STORE 			= "AfInstallStore";

	public static final String PARAM_AF_CURRENT_STORE 			= "CurrentStore";
	/**
	 * As with PARAM_APP_SUNSHINE_KEY, the text must be matched exactly as written.
	 */
	public static final String PARAM_AF_LASTEST_CHANNEL 		= "AfLastestChannel";
	public static final String PARAM_AF_PRE_INSTALLED 			= "AfPreinstalled";
	public static final String PARAM_AF_PRE_INSTALL_NAME 			= "AfPreInstallName";
	
	public static final String PARAM_COUNTER 						= "Counter";	

	public static final String PARAM_IS_FIRST_CALL 				= "IsFirstCall";
	public static final String PARAM_APP_VERSION_CODE 				= "AppVersionCode";
	public static final String PARAM_APP_VERSION_NAME 				= "AppVersionName";
	
	public static final String PARAM_AF_V 							= "AfV";

	public static final String PARAM_AF_TIMESTAMP					= "AfTimestamp";
	public static final String PARAM_ADVERTISER_ID 				= "AdvertiserId";
	public static final String PARAM_ADVERTISER_ID_ENABLE			= "AdvertiserIdEnabled";
	
	public static final String INSTALL_ATTRIBUTION_ID 				= "AttributionId";
	
	public static final String PARAM_PRODUCT						= "Product";
	public static final String PARAM_DEVICE						= "Device";
	public static final String PARAM_MODEL						= "Model";
	
	/**
	 * Lowercase "referrer", the same key string that AppsSunshineProperties.getReferrer reads from
	 * preferences.
	 */
	public static final String PARAM_REFERRER = "referrer";
	/**
	 * Equal to AppsSunshineProperties.CHANNEL, so both constants address the same entry.
	 */
	public static final String PARAM_CHANNEL = "Channel";
	/**
	 * Distinct from AppsSunshineProperties.IS_UPDATE, whose text is "IS_UPDATE".
	 */
	public static final String PARAM_IS_UPDATE					= "IsUpdate";
	/**
	 * Distinct from AppsSunshineProperties.ADDITIONAL_CUSTOM_DATA ("AdditionalCustomData"), which
	 * setCustomData uses.
	 */
	public static final String PARAM_CUSTOM_DATA					= "CustomData";		
	
	public static final String PARAM_PLATFORM = "Platform";
	public static final String PLATFORM_ANDROID = "Android";
	/**
	 * Lowercase like "referrer" and "sha1_el", unlike most keys here, so case must be copied
	 * exactly.
	 */
	public static final String PARAM_DEV_KEY = "devkey";
	/**
	 * "AppID" differs in case from AppsSunshineProperties.APP_ID ("AppId"); they are separate
	 * keys.
	 */
	public static final String PARAM_APP_ID = "AppID";
	public static final String PARAM_SHA1_USER_EMAIL = "sha1_el";
	
	public static final String PARAM_DATE_FIRST_LAUNCH = "DateFirstLaunch";
	public static final String PARAM_BUILD_NUMBER = "BuildNumber";
	public static final String PARAM_SERVER_BUILD_NUMBER = "ServerBuildNumber";

	public static final String PARAM_PACKAGE_NAME = "PackageName";

	/**
	 * Same text as AppsSunshineProperties.EXTENSION.
	 */
	public static final String PARAM_SDK_EXTENSION = "SdkExtension";

	public static final String PARAM_LINK = "Link";
	public static final String PARAM_SCHEME = "Scheme";
	public static final String PARAM_PATH = "Path";

	/**
	 * Duplicates PARAM_UID's "DeviceID".
	 */
	public static final String PARAM_DEVICE_ID = "DeviceID";
	public static final String PARAM_ANDROID_ID = "AndroidID";
	public static final String PARAM_MAC_ADDRESS = "MacAddress";
	public static final String PARAM_IMEI = "Imei";
	
	public static final String PARAM_EVENT_NAME = "EventName";
	public static final String PARAM_EVENT_VALUE = "EventValue";

	public static final String PARAM_LAUNCH_COUNTER = "LaunchCounter";
	public static final String PARAM_DATE_FIRST_INSTALL_TIME = "DateFirstInstallTime";
	public static final String PARAM_DATE_LAST_UPDATE_TIME = "DateLastUpdateTime";
	public static final String PARAM_TIME_PASSED_SINCE_LAST_LAUNCH = "TimePassedSinceLastLaunch";
	public static final String PARAM_TIME_IN_APP = "TimeInApp";
	
	public static final String PARAM_DEVICE_AVAILABLE_PROCESSORS = "AvailableProcessors";
	public static final String PARAM_DEVICE_MAX_FREQUENCY = "MaxFrequency";
	public static final String PARAM_DEVICE_NUM_CORES = "NumCores";
	public static final String PARAM_DEVICE_BUILD_ID = "BuildID";
	public static final String PARAM_DEVICE_MANUFACTURE = "Manufacture";
	public static final String PARAM_DEVICE_FINGER_PRINT = "FingerPrint";
	public static final String PARAM_DEVICE_TYPE = "DeviceType";
	public static final String PARAM_DEVICE_ARCHITECTURE = "Architecture";
	public static final String PARAM_DEVICE_HARDWARE_SERIAL = "HardwareSerial";
	/**
	 * Capitalised "DeviceTrackingDisabled", whereas
	 * AppsSunshineProperties.DEVICE_TRACKING_DISABLED is "deviceTrackingDisabled", so these name
	 * different keys.
	 */
	public static final String PARAM_DEVICE_TRACKING_DISABLED = "DeviceTrackingDisabled";
	public static final String PARAM_DEVICE_WIFI = "Wifi";
	
	public static final String PARAM_NETWORK = "Network";
	public static final String PARAM_NETWORK_TYPE = "NetworkType";
	public static final String PARAM_OPERATOR = "Operator";
	public static final String PARAM_CARRIER = "Carrier";
	public static final String PARAM_COUNTRY = "Country";
	public static final String PARAM_CURRENCY = "Currency";
	public static final String PARAM_LANG = "Lang";
	public static final String PARAM_LANG_CODE = "LangCode";
	public static final String PARAM_BRAND = "Brand";
	
	public static final String PARAM_USER_ACTION = "UserAction";

	public static final String PARAM_SDK = "Sdk";
	
	public static final String PARAM_FACEBOOK_ATTRIBUTED_ID = "FacebookAttributeId";
	
	public static final String PARAM_INSTALL_ATTRIBUTION				= "InstallAttribution";

	/**
	 * Like APP_TRACKING and EVENT_TRACKING, this lacks the PARAM_ prefix; the text is "UnInstall",
	 * with a capital I.
	 */
	public static final String APP_UNINSTALL = "UnInstall"; 


	
}
