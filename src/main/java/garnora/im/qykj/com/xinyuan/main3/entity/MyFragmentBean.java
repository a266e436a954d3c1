/*
 * Mutable pair of an int res and a text string, with a getter and a setter for each and no other
 * state.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class MyFragmentBean {
    private int res;
    private String text;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
