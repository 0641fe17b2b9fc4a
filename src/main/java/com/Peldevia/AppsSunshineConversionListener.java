/*
 * Callback contract with paired success and failure methods for app-open attribution and install
 * conversion, successes delivering string maps.
 */
package com.Peldevia;

import java.util.Map;

public interface AppsSunshineConversionListener {
	public void onAppOpenAttribution(Map<String, String> attributionData);
	public void onAttributionFailure(String errorMessage);
	public void onInstallConversionDataLoaded(Map<String, String> conversionData);
	public void onInstallConversionFailure(String errorMessage);
}
