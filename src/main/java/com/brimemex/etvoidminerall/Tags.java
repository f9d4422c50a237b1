/*
 * Holds two string constants for version numbers; never instantiated.
 */
package com.brimemex.etvoidminerall;

public class Tags {
	public static final String VERSION = "0.1.1";
	public static final String MC_VERSION = "1.12.2";

	private Tags() {
	}
}
