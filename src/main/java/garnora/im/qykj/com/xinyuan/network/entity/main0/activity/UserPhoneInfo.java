/*
 * Collects a device's location, hardware and app details into one object that is filled through
 * setters and has no getters of its own.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0.activity;

public class UserPhoneInfo {
    private String address;
    private String city;
    private String country;
    /**
     * latitude and longitude are boxed Doubles, so they stay null until set, while pkgDate and
     * platform are ints that start at 0.
     */
    private Double latitude;
    private Double longitude;
    private String apiLv;
    private String appVersion;
    private String brand;
    private String mac;
    private String model;
    private String phoneCode;
    private int pkgDate;
    private int platform;

    /**
     * Each setter only stores its argument; no value is checked or converted.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setApiLv(String apiLv) {
        this.apiLv = apiLv;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPkgDate(int pkgDate) {
        this.pkgDate = pkgDate;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
