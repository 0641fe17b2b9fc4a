/*
 * Checked exception signalling that attribution data has not yet arrived from the server.
 */
package com.Peldevia;

@SuppressWarnings("serial")
public class AttributionIDNotReady extends Exception {

	public AttributionIDNotReady() {
		super("Data was not received from server yet.");
	}
}
