/*
 * Two showProgress overloads, one taking a String and one an int, are paired with dismissProgress.
 */
package garnora.im.qykj.com.xinyuan.baseui;

/**
 * A screen that can show and hide a blocking progress message.
 */
public interface IView {
    void showProgress(String showStr);

    void showProgress(int showString);

    void dismissProgress();
}
