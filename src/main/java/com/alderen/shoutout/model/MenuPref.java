/*
 * Holds the display settings of one content menu as stored in the Firebase Realtime Database: its
 * type, header, mandatory content list, video link, free-form preferences, background and icon
 * colours. Every property except the icon type is bound to a snake_case key through matching
 * @PropertyName annotations on its getter and setter, so stored keys differ from Java names.
 * Several booleans sit beside the values they describe, such as hasCustomBg beside the bg fields,
 * and no code here checks one against the other.
 */
package com.alderen.shoutout.model;

import com.alderen.shoutout.enums.MenuIconType;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuPref {
    //..............Content Menu.......................

    String type;
    /**
     * Booleans and the int below default to false and 0, so a fresh object reports no header, no
     * custom background and no blur until set.
     */
    boolean hasHeader;
    String headerType;
    /**
     * Starts as an empty list, so getCmList on a fresh object returns an empty list, not null;
     * setCmList stores whatever reference it gets, including null, and later changes to that list
     * show through here.
     */
    List<String> cmList = new ArrayList<>();
    String youtubeUrl;
    /**
     * Untyped map stored as-is under menu_prefs; values can be any type the database mapper
     * accepts, and it stays null until set.
     */
    Map<String, Object> prefs;
    boolean hasCustomBg;
    String bgType;
    /**
     * Defaults to white in #RRGGBB hex form, while the other colour strings start null.
     */
    String bgColor = "#FFFFFF";
    String bgImageType;
    String bgImageId;
    boolean bgImageHasBlur;
    /**
     * Plain int with no range check here, so any value, including negative ones, is stored and
     * written unchanged.
     */
    int bgImageBlurIndex;
    String menuIconCardColor;
    /**
     * Starts as NORMAL rather than null, so getMenuIconType on a fresh object always has a
     * constant to return.
     */
    MenuIconType menuIconType = MenuIconType.NORMAL;
    /**
     * The only flag in the class that starts true, so getMenuIconRemoveCard reports true until set
     * otherwise.
     */
    boolean menuIconRemoveCard = true;
    String menuIconColor;
    String menuIconTextColor;
    /**
     * Each of these three flags is stored under its own has_custom key, separate from the colour
     * string it sits beside; setting a colour does not change the flag.
     */
    boolean hasCustomCardColor;
    boolean hasCustomIconColor;
    boolean hasCustomIconTextColor;

    //..............Content Menu.......................


    @PropertyName("menu_type")
    public String getType() {
        return type;
    }

    @PropertyName("menu_type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("menu_has_header")
    public boolean getHasHeader() {
        return hasHeader;
    }

    @PropertyName("menu_has_header")
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @PropertyName("menu_header_type")
    public String getHeaderType() {
        return headerType;
    }

    @PropertyName("menu_header_type")
    public void setHeaderType(String headerType) {
        this.headerType = headerType;
    }

    @PropertyName("menu_content_mandatory_list")
    public List<String> getCmList() {
        return cmList;
    }

    @PropertyName("menu_content_mandatory_list")
    public void setCmList(List<String> cmList) {
        // Replaces the list reference rather than copying into the existing one, unlike the
        // default built at construction.
        this.cmList = cmList;
    }

    @PropertyName("menu_youtube_url")
    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    @PropertyName("menu_youtube_url")
    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    @PropertyName("menu_prefs")
    public Map<String, Object> getPrefs() {
        return prefs;
    }

    @PropertyName("menu_prefs")
    public void setPrefs(Map<String, Object> prefs) {
        this.prefs = prefs;
    }

    @PropertyName("menu_has_custom_bg")
    public boolean getHasCustomBg() {
        return hasCustomBg;
    }

    @PropertyName("menu_has_custom_bg")
    public void setHasCustomBg(boolean hasCustomBg) {
        this.hasCustomBg = hasCustomBg;
    }

    @PropertyName("menu_bg_type")
    public String getBgType() {
        return bgType;
    }

    @PropertyName("menu_bg_type")
    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    @PropertyName("menu_bg_color")
    public String getBgColor() {
        return bgColor;
    }

    @PropertyName("menu_bg_color")
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @PropertyName("menu_bg_image_type")
    public String getBgImageType() {
        return bgImageType;
    }

    @PropertyName("menu_bg_image_type")
    public void setBgImageType(String bgImageType) {
        this.bgImageType = bgImageType;
    }

    @PropertyName("menu_bg_image_id")
    public String getBgImageId() {
        return bgImageId;
    }

    @PropertyName("menu_bg_image_id")
    public void setBgImageId(String bgImageId) {
        this.bgImageId = bgImageId;
    }

    @PropertyName("menu_bg_image_has_blur")
    public boolean getBgImageHasBlur() {
        return bgImageHasBlur;
    }

    @PropertyName("menu_bg_image_has_blur")
    public void setBgImageHasBlur(boolean bgImageHasBlur) {
        this.bgImageHasBlur = bgImageHasBlur;
    }

    @PropertyName("menu_bg_image_blur_index")
    public int getBgImageBlurIndex() {
        return bgImageBlurIndex;
    }

    @PropertyName("menu_bg_image_blur_index")
    public void setBgImageBlurIndex(int bgImageBlurIndex) {
        this.bgImageBlurIndex = bgImageBlurIndex;
    }

    @PropertyName("menu_icon_remove_card")
    public boolean getMenuIconRemoveCard() {
        return menuIconRemoveCard;
    }

    @PropertyName("menu_icon_remove_card")
    public void setMenuIconRemoveCard(boolean menuIconRemoveCard) {
        this.menuIconRemoveCard = menuIconRemoveCard;
    }

    @PropertyName("menu_icon_card_color")
    public String getMenuIconCardColor() {
        return menuIconCardColor;
    }

    @PropertyName("menu_icon_card_color")
    public void setMenuIconCardColor(String menuIconCardColor) {
        this.menuIconCardColor = menuIconCardColor;
    }

    @PropertyName("menu_icon_color")
    public String getMenuIconColor() {
        return menuIconColor;
    }

    @PropertyName("menu_icon_color")
    public void setMenuIconColor(String menuIconColor) {
        this.menuIconColor = menuIconColor;
    }

    @PropertyName("menu_icon_text_color")
    public String getMenuIconTextColor() {
        return menuIconTextColor;
    }

    @PropertyName("menu_icon_text_color")
    public void setMenuIconTextColor(String menuIconTextColor) {
        this.menuIconTextColor = menuIconTextColor;
    }

    @PropertyName("has_custom_card_color")
    public boolean getHasCustomCardColor() {
        return hasCustomCardColor;
    }

    @PropertyName("has_custom_card_color")
    public void setHasCustomCardColor(boolean hasCustomCardColor) {
        this.hasCustomCardColor = hasCustomCardColor;
    }

    @PropertyName("has_custom_icon_color")
    public boolean getHasCustomIconColor() {
        return hasCustomIconColor;
    }

    @PropertyName("has_custom_icon_color")
    public void setHasCustomIconColor(boolean hasCustomIconColor) {
        this.hasCustomIconColor = hasCustomIconColor;
    }

    @PropertyName("has_custom_icon_text_color")
    public boolean getHasCustomIconTextColor() {
        return hasCustomIconTextColor;
    }

    @PropertyName("has_custom_icon_text_color")
    public void setHasCustomIconTextColor(boolean hasCustomIconTextColor) {
        this.hasCustomIconTextColor = hasCustomIconTextColor;
    }

    public MenuIconType getMenuIconType() {
        return menuIconType;
    }

    public void setMenuIconType(MenuIconType menuIconType) {
        this.menuIconType = menuIconType;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        return result;
    }
}
