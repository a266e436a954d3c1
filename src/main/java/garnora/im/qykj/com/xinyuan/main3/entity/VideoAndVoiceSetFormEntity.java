/*
 * Plain mutable holder for seven values, each with a getter and setter that store or return the
 * field unchanged. type, setClosemsgcharge and userId are int and start at 0, while
 * setClosevideocall, setClosevoicecall, setVideoprice and setVoiceprice are Integer and stay null
 * until set.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class VideoAndVoiceSetFormEntity {
    private  int  type;
    private int setClosemsgcharge;
    /**
     * These four Integer fields can be null, so a caller that unboxes their getters into int gets
     * a NullPointerException when a value was never set.
     */
    private Integer setClosevideocall;
    private Integer setClosevoicecall;
    private Integer setVideoprice;
    private Integer setVoiceprice;
    private int userId;

    public int getSetClosemsgcharge() {
        return setClosemsgcharge;
    }

    public void setSetClosemsgcharge(int setClosemsgcharge) {
        this.setClosemsgcharge = setClosemsgcharge;
    }

    public Integer getSetClosevideocall() {
        return setClosevideocall;
    }

    public void setSetClosevideocall(Integer setClosevideocall) {
        this.setClosevideocall = setClosevideocall;
    }

    public Integer getSetClosevoicecall() {
        return setClosevoicecall;
    }

    public void setSetClosevoicecall(Integer setClosevoicecall) {
        this.setClosevoicecall = setClosevoicecall;
    }

    public Integer getSetVideoprice() {
        return setVideoprice;
    }

    public void setSetVideoprice(Integer setVideoprice) {
        this.setVideoprice = setVideoprice;
    }

    public Integer getSetVoiceprice() {
        return setVoiceprice;
    }

    public void setSetVoiceprice(Integer setVoiceprice) {
        this.setVoiceprice = setVoiceprice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
