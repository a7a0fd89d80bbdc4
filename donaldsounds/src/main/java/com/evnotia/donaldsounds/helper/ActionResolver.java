/*
 * Declares two methods: one shows and loads an interstitial given a skip flag, the other gets
 * promotions.
 */
package com.evnotia.donaldsounds.helper;

public interface ActionResolver {
	
	public void showAndLoadInterstitial(boolean skip);
	public void getPromotions();

}
