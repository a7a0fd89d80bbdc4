/*
 * Platform hooks the game calls to show promotions or to show and load an interstitial.
 */
package com.evnotia.hillary.helper;

public interface ActionResolver {
    public void getPromotions();
    public void showAndLoadInterstitial(boolean skip);
}
