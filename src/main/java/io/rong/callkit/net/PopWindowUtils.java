/*
 * Creates and shows popup windows over an activity in several fixed positions. Every show method
 * except showLoading builds a PopupWindow whose dismiss resets the activity window's alpha to 1,
 * shows it, and then dims the activity to 0.7. A BadTokenException is printed and the popup is
 * still returned. Only showCENTER with a view records its popup in the static field;
 * dismissPopupWindow and isPopupWindow read that field, and it is cleared when that popup's view
 * detaches. startRotation is a separate helper that spins a view.
 */
package io.rong.callkit.net;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import io.rong.callkit.R;

public class PopWindowUtils {
    /**
     * Popup from the latest showCENTER call, or null once it is dismissed or its view detaches;
     * the other show methods use local variables instead.
     */
    private static PopupWindow popupWindow;
    /** 展示window至锚点下方  */
    public static PopupWindow showAsDropDown(final Activity activity, View anchor, int layout, int x, int y){
        // Popup hung below an anchor view, dimming the activity while it is open.
        final View view= LayoutInflater.from(activity).inflate(layout,null);
        // This local name shadows the static field, so dismissPopupWindow cannot reach this popup.
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                // Undoes the 0.7 dim applied after showing; taps outside and the back key also end
                // up here, because PopupWindow closes itself through dismiss.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            // Focusable lets the popup take key input such as back, and with a background set, a
            // touch outside dismisses it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // x and y shift the popup from the anchor's bottom-left corner.
            popupWindow.showAsDropDown(anchor,x,y);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The dim is set only after showing succeeds, so if showing throws, the activity keeps
            // full alpha.
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);

        }catch (WindowManager.BadTokenException exception){
            exception.printStackTrace();
        }
        return popupWindow;
    }

    /** 展示window至resView上方  */
    public static PopupWindow showAtLocation(final Activity activity, View resView, int layout){
        // Full-width popup placed directly above resView, dimming the activity.
        final View view= LayoutInflater.from(activity).inflate(layout,null);
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // measure(0,0) passes UNSPECIFIED specs, which gives the content's natural height
            // before it is shown.
            view.measure(0,0);
            int measuredHeight = view.getMeasuredHeight();
            int[] xy = new int[2];
            resView.getLocationOnScreen(xy);
            // Puts the popup's bottom edge on resView's top edge: with resView at screen y 1200
            // and content 300 px tall, the popup starts at y 900, at the left edge because of
            // NO_GRAVITY and x 0.
            popupWindow.showAtLocation(resView, Gravity.NO_GRAVITY,0,xy[1]-measuredHeight);

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        return popupWindow;

    }

    /** 展示window至中  */
    public static PopupWindow showCENTER(final Activity activity, View view){

        // Writes the static field, replacing any popup an earlier call recorded there.
        popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);

            final View rootview = LayoutInflater.from(activity).inflate(R.layout.main_root_activity, null);
            // Captured so the detach listener can tell whether the field still points at this
            // popup.
            final PopupWindow shown = popupWindow;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Runs once per popup: the listener removes itself, and it clears the field
                    // only if no newer showCENTER call has replaced it.
                    v.removeOnAttachStateChangeListener(this);
                    if (popupWindow == shown) {
                        popupWindow = null;
                    }
                }
            });
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Gravity.CENTER with zero offsets centres the popup; rootview is only passed as the
            // parent argument.
            popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }catch (WindowManager.BadTokenException exception){
            exception.printStackTrace();
        }
        return popupWindow;
    }
    /**
     * Inflates the layout and delegates, so the popup from this overload is recorded too.
     */
    public  static PopupWindow showCENTER(final Activity activity, int layout){
        View view=LayoutInflater.from(activity).inflate(layout,null);
        return showCENTER(activity,view);

    }

    /** 展示window至中  */
    public static PopupWindow showCENTER_WRAP_CONTENT(final Activity activity, int layout){
        // Centred, content-sized popup like showCENTER, but built from a layout id and not
        // recorded in the static field.
        final View view= LayoutInflater.from(activity).inflate(layout,null);
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);

            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAtLocation(rootview, Gravity.CENTER,0,0);

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }catch (WindowManager.BadTokenException exception){
            exception.printStackTrace();
        }
        return popupWindow;
    }
    public static PopupWindow showCENTER_WRAP_CONTENT_HIGH(final Activity activity, int layout){
        // Same as showCENTER_WRAP_CONTENT except that the width matches the parent.
        final View view= LayoutInflater.from(activity).inflate(layout,null);
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAtLocation(rootview, Gravity.CENTER,0,0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        return popupWindow;
    }

    /** 展示window至中,且不消失  */
    public  static PopupWindow showCENTERNotDismiss(final Activity activity, int layout){
        // Centred, dimmed popup that ignores back and outside taps.
        View view=LayoutInflater.from(activity).inflate(layout,null);
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            // Not focusable, so the back key and outside touches go to the activity, and the popup
            // stays open until code calls dismiss.
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAtLocation(rootview, Gravity.CENTER,0,0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }catch (WindowManager.BadTokenException ex){
            ex.printStackTrace();
        }
        return popupWindow;
    }

    /** 展示window至底部   */
    public static PopupWindow showBottom(final Activity activity, int layout){
        View view=LayoutInflater.from(activity).inflate(layout,null);
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);

            // The content is measured with UNSPECIFIED specs and that height is set explicitly:
            // content 400 px tall gives a 400 px window pinned to the bottom centre.
            popupWindow.getContentView().measure(0,0);
            int contentHeight = popupWindow.getContentView().getMeasuredHeight();
            int windowHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
            popupWindow.setHeight(contentHeight);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        return popupWindow;
    }
    /**
     * 展示中间需要高度的
     * */
    public  static PopupWindow showCENTERAndY(final Activity activity, int layout, int y){
        // Full-width popup at a caller-chosen height.
        View view=LayoutInflater.from(activity).inflate(layout,null);
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // No vertical gravity is given, so y counts down from the top: y 200 places the popup
            // 200 px below the top, centred horizontally.
            popupWindow.showAtLocation(rootview, Gravity.CENTER_HORIZONTAL,0,y);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);

        }catch (WindowManager.BadTokenException exception){
            exception.printStackTrace();
        }
        return popupWindow;
    }

    /** 出现加载框,且不消失  */
    public  static PopupWindow showLoading(final Activity activity, int layout, String msg){
        View view=LayoutInflater.from(activity).inflate(layout,null);
        // Plain dismiss, because this method never dims the activity and so has no alpha to
        // restore.
        PopupWindow popupWindow=new PopupWindow(activity){
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        try {
            popupWindow.setContentView(view);
            popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            final View rootview= LayoutInflater.from(activity).inflate(R.layout.main_root_activity,null);
            // Not focusable, like showCENTERNotDismiss, so it stays open until dismissed in code.
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAtLocation(rootview, Gravity.CENTER,0,0);

        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        return popupWindow;

    }

    public static void startRotation(View view){
        // Turns from 0 to 720 degrees linearly over 5000 ms and repeats forever, which is two full
        // turns every 5 s or 144 degrees per second; 720 looks the same as 0, so each restart
        // shows no jump.
        ObjectAnimator objectAnimator=ObjectAnimator.ofFloat(view,"rotation",0,720);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(5000);
        objectAnimator.start();
    }

    public static void dismissPopupWindow(){
        // Acts only on the popup recorded by showCENTER; its dismiss also restores alpha, and the
        // field is nulled even if the detach listener has not run yet.
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
        popupWindow=null;
    }

    public static boolean isPopupWindow(){
        // True while a showCENTER popup is recorded, that is until dismissPopupWindow runs or its
        // view detaches.
        return popupWindow != null;
    }

    public interface DismissListener{
        void onDismiss();
    }


}
