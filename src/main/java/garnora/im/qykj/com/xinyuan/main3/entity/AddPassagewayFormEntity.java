/*
 * Form object with setters only: nine fields are set one by one, and there are no getters, so no
 * app code reads them back.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class AddPassagewayFormEntity {
    /**
     * Every field, id and statue included, is held as a String, unlike the int fields of
     * PassagewayFrom.
     */
    private String id;
    private String type;
    private String statue;
    private String account;
    private String belonging;
    private String name;
    private String idNumber;
    private String phone;
    private String code;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBelonging(String belonging) {
        this.belonging = belonging;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
