/*
 * Shows an incoming-call notice as a floating system overlay for as long as the service lives.
 * onCreate inflates the pop_receive_call layout and adds it to the WindowManager near the top-left
 * of the screen. onBind then wires its accept and refuse buttons. Because Android runs onCreate
 * before onBind, the view already exists when the buttons are looked up. onDestroy removes the
 * overlay again, and both buttons end by asking the application to dismiss the notice.
 */
package garnora.im.qykj.com.xinyuan.main2.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import garnora.im.qykj.com.xinyuan.MyApplication;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.AudioActivity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

/**
 * notice for windowmanager
 */
public class FloatNoticeWindowService extends Service {

    /**
     * Inflated and added in initWindow and read by initFloating; set back to null in onDestroy so
     * the view is removed only once.
     */
    private View mFloatingLayout;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmParams;
    private LayoutInflater inflater;
    private RelativeLayout smallSizePreviewLayout;
    private String currentBigUserId;

    public class MyBinder extends Binder {
        public FloatNoticeWindowService getService() {
            return FloatNoticeWindowService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The button wiring is done at bind time, so the listeners exist only once a client has
        // bound.
        initFloating();
        // Each bind gets a new binder, but every binder's getService returns this one service
        // instance.
        return new MyBinder();
    }
    /**
     * Wires the buttons of the incoming-call overlay: accept opens AudioActivity as the receiver, refuse hangs up the
     * offered call. Either one takes the notice away.
     */
    private void initFloating() {
        ImageView refuseImg = mFloatingLayout.findViewById(R.id.img_refuse_call);
        ImageView agreeImg = mFloatingLayout.findViewById(R.id.img_receive_call);
        refuseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There may be no active call session by the time refuse is tapped; then nothing
                // is hung up and only the notice is dismissed.
                RongCallSession session = RongCallClient.getInstance().getCallSession();
                if (session != null) {
                    RongCallClient.getInstance().hangUpCall(session.getCallId());
                }
                ((MyApplication) getApplication()).dismissCallNotice();
            }
        });
        agreeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FloatNoticeWindowService.this, AudioActivity.class);
                i.putExtra("type", "receiver");
                i.putExtra("targetId", "");
                // NEW_TASK is required because the activity is started from a Service context
                // rather than an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                ((MyApplication) getApplication()).dismissCallNotice();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
    }


    //初始化window
    private void initWindow() {


        //赋值WindowManager&LayoutParam.
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(
                WINDOW_SERVICE);
        // getWindowParams assigns wmParams itself and returns that same object, so this assignment
        // keeps the same instance.
        wmParams = getWindowParams();
        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;// 屏幕宽度，像素为单位
        int screenHeight = metrics.heightPixels;// 屏幕高度，像素为单位
        wmParams.x = 0;
        // The notice sits flush left, one eighth of the way down; for example, on a
        // 1920-pixel-tall display y = 1920 / 8 = 240.
        wmParams.y = screenHeight / 8;

        // Inflating with no parent drops the layout root's own size attributes, so the
        // WRAP_CONTENT window params decide the size.
        inflater = LayoutInflater.from(getApplicationContext());
        //获取浮动窗口视图所在布局.
        mFloatingLayout = inflater.inflate(R.layout.pop_receive_call, null);
        //添加mFloatingLayout
        mWindowManager.addView(mFloatingLayout, wmParams);


    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against removing a view that was never added or was already removed.
        if (mFloatingLayout != null) {
            //移除悬浮窗口
            mWindowManager.removeView(mFloatingLayout);
            mFloatingLayout = null;
        }
    }

    private WindowManager.LayoutParams getWindowParams() {

        wmParams = new WindowManager.LayoutParams();
        // From API 26 (O), overlays must use TYPE_APPLICATION_OVERLAY, and the older TYPE_PHONE is
        // only accepted below that; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // NOT_FOCUSABLE keeps key input with the app underneath, NOT_TOUCH_MODAL passes touches
        // outside the notice to the windows below, and WATCH_OUTSIDE_TOUCH still reports those
        // outside touches to this view.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Both dimensions follow the inflated layout's measured size.
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return wmParams;
    }

}
