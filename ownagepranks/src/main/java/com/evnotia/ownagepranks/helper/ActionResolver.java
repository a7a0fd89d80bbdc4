/*
 * Platform callbacks the game uses for ads and promotions, implemented by AndroidLauncher.
 */
package com.evnotia.ownagepranks.helper;

public interface ActionResolver {
    void showAndLoadInterstitial(boolean skip);
    void getPromotions();
}
