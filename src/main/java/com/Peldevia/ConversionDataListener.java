/*
 * Callback pair delivering conversion data as a string map, or an error message.
 */
package com.Peldevia;

import java.util.Map;

public interface ConversionDataListener {
	public void onConversionDataLoaded(Map<String, String> conversionData);
	public void onConversionFailure(String errorMessage);
}
