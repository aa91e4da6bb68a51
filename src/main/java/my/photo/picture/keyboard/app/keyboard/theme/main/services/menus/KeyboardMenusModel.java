/*
 * Holds one menu row's data for KeyboardMenuAdapter: a name, an icon resource id, the MenuType,
 * and fields that apply only to on/off rows or only to ad rows. Each constructor sets just the
 * fields its row kind uses, so the rest stay null, or 0 for mainIcon. The accessors prefixed St
 * read and write fields that have different names, such as getStName returning name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services.menus;

public class KeyboardMenusModel {
    public String name;
    public int mainIcon;
    public String checkIsOnOffPref;
    public MenuType menuType;
    public String onOffFirebaseKey;
    public String adImage;
    public String adPackageName;

    public KeyboardMenusModel(String name, int mainIcon, MenuType menuType) {
        this.name = name;
        this.mainIcon = mainIcon;
        this.menuType = menuType;
    }
    /**
     * For ON_OFF rows: the adapter passes checkIsOnOffPref to Utils.isOn to choose the switch
     * image, and key is stored as onOffFirebaseKey.
     */
    public KeyboardMenusModel(String name, int mainIcon, MenuType menuType, String checkIsOnOffPref, String key) {
        this.name = name;
        this.mainIcon = mainIcon;
        this.menuType = menuType;
        this.checkIsOnOffPref = checkIsOnOffPref;
        onOffFirebaseKey = key;
    }
    /**
     * For ADS rows. mainIcon is left at 0 here, and the adapter shows the ad only if both image
     * and packageName pass its string check.
     */
    public KeyboardMenusModel(String name, MenuType menuType, String image, String packageName) {
        this.name = name;
        this.menuType = menuType;
        adImage = image;
        adPackageName = packageName;
    }

    public String getStName() {
        return name;
    }

    public void setStName(String stName) {
        this.name = stName;
    }

    public int getMainIcon() {
        return mainIcon;
    }

    public void setMainIcon(int mainIcon) {
        this.mainIcon = mainIcon;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public String getStCheckIsOnOffPref() {
        return checkIsOnOffPref;
    }

    public void setStCheckIsOnOffPref(String stCheckIsOnOffPref) {
        this.checkIsOnOffPref = stCheckIsOnOffPref;
    }

    public String getStOnOffFirebaseKey() {
        return onOffFirebaseKey;
    }

    public void setStOnOffFirebaseKey(String stOnOffFirebaseKey) {
        this.onOffFirebaseKey = stOnOffFirebaseKey;
    }

    public String getStAdImage() {
        return adImage;
    }

    public void setStAdImage(String stAdImage) {
        this.adImage = stAdImage;
    }

    public String getStAdPackageName() {
        return adPackageName;
    }

    public void setStAdPackageName(String stAdPackageName) {
        this.adPackageName = stAdPackageName;
    }

}
