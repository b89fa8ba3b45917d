/*
 * Aggregates the app's preference groups into one object mapped from the Firebase Realtime
 * Database, with one field per group. Three groups are stored under renamed keys through
 * @PropertyName on both getter and setter: splash_map, custom_logo and menu. The rest use keys
 * taken from their getter names, such as theme or disableFeatures. toMap writes only the splash
 * and menu groups.
 */
package com.alderen.shoutout.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

public class Prefs {
    /**
     * Each of the thirteen groups is created eagerly, so its getter returns a default object when
     * stored data lacks that key, unless a setter is handed null.
     */
    Splash splash = new Splash();
    CustomLogo customLogo = new CustomLogo();
    MenuPref menuPref = new MenuPref();
    Theme theme = new Theme();
    Listing listing = new Listing();
    Venue venue = new Venue();
    FeedbackPref feedback = new FeedbackPref();
    OtherPref other = new OtherPref();
    PrefsHideImage hideImage = new PrefsHideImage();
    PrefsDisclaimer disclaimer = new PrefsDisclaimer();
    PrefsDisableFeatures disableFeatures = new PrefsDisableFeatures();
    PrefSession session = new PrefSession();
    PrefPopup popup = new PrefPopup();

    /**
     * The annotation is needed on both accessors; without it the key would come from the method
     * name as splash instead of splash_map.
     */
    @PropertyName("splash_map")
    public Splash getSplash() {
        return splash;
    }

    @PropertyName("splash_map")
    public void setSplash(Splash splash) {
        this.splash = splash;
    }

    @PropertyName("custom_logo")
    public CustomLogo getCustomLogo() {
        return customLogo;
    }

    @PropertyName("custom_logo")
    public void setCustomLogo(CustomLogo customLogo) {
        this.customLogo = customLogo;
    }

    /**
     * Maps menuPref to the key menu rather than menuPref, on both read and write.
     */
    @PropertyName("menu")
    public MenuPref getMenuPref() {
        return menuPref;
    }

    @PropertyName("menu")
    public void setMenuPref(MenuPref menuPref) {
        this.menuPref = menuPref;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public PrefPopup getPopup() {
        return popup;
    }

    public void setPopup(PrefPopup popup) {
        this.popup = popup;
    }

    public Listing getListing() {
        return listing;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public FeedbackPref getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackPref feedback) {
        this.feedback = feedback;
    }

    public PrefSession getSession() {
        return session;
    }

    public void setSession(PrefSession session) {
        this.session = session;
    }

    public PrefsDisableFeatures getDisableFeatures() {
        return disableFeatures;
    }

    public void setDisableFeatures(PrefsDisableFeatures disableFeatures) {
        this.disableFeatures = disableFeatures;
    }

    public PrefsHideImage getHideImage() {
        return hideImage;
    }

    public void setHideImage(PrefsHideImage hideImage) {
        this.hideImage = hideImage;
    }

    public OtherPref getOther() {
        return other;
    }

    public void setOther(OtherPref other) {
        this.other = other;
    }

    public PrefsDisclaimer getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(PrefsDisclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Excluded from mapping. Uses the same renamed keys, splash_map and menu, as the annotated
     * accessors, so a write with this map lines up with the read path; custom_logo and the other
     * groups are left out.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("splash_map", splash);
        result.put("menu", menuPref);
        return result;
    }
}
