/*
 * Contract for a view item that can be told to gain or lose focus.
 */
package garnora.im.qykj.com.xinyuan.view;

public interface ItemView {
     void setFocus(boolean focus);
}
