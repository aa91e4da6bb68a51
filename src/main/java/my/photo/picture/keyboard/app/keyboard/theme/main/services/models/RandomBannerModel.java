/*
 * Holds one banner entry: a type string, an int banner id, a Class object and an event string. The
 * constructor sets all four together, and plain getters and setters expose them. Nothing here
 * checks the values, and className is a raw Class, so any class object can be stored.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services.models;

public class RandomBannerModel {

    public String type;
    public int bannerId;
    public Class className;
    public String event;

    public RandomBannerModel(String _type, int _bannerId, Class _className, String _event) {
        type = _type;
        bannerId = _bannerId;
        className = _className;
        event = _event;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public Class getClassName() {
        return className;
    }

    public void setClassName(Class className) {
        this.className = className;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

}
