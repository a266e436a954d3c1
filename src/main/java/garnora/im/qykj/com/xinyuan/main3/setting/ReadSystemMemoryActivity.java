/*
 * Shows a titled screen whose single text view reports the device's currently available RAM, read
 * once in onCreate. Views are bound through ButterKnife, and tapping the back icon or the title
 * closes the screen.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;

public class ReadSystemMemoryActivity extends BaseFragmentActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_show_memory)
    TextView tvShowMemory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_system_memory);
        // Must run before initTitle and the setText below, since both use the bound fields, which
        // stay null until binding.
        ButterKnife.bind(this);
        initTitle();
        tvShowMemory.setText("可用内存: "+initSaveSpa());
    }

    /**
     * Asks ActivityManager to fill a MemoryInfo snapshot, then formats its availMem byte count
     * with Formatter.formatFileSize, so the text reads in KB, MB or GB instead of raw bytes. The
     * value is taken at the moment of the call and isn't refreshed while the screen stays open.
     */
    private String initSaveSpa() {
        ActivityManager am = (ActivityManager) this.getSystemService(this.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        String avaliMem = Formatter.formatFileSize(getBaseContext(), mi.availMem);// 将获取的内存大小规格化

        return avaliMem;
    }



    private String getTotalMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String firstLine;
        String[] memInfoFields;
        long initial_memory = 0;

        try {
            FileReader fileReader = new FileReader(memInfoPath);
            BufferedReader bufferedReader = new BufferedReader(
                    fileReader, 8192);
            firstLine = bufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            memInfoFields = firstLine.split("\\s+");
            for (String num : memInfoFields) {
            }

            initial_memory = Integer.valueOf(memInfoFields[1]).intValue() * 1024L;// 获得系统总内存，单位是KB，乘以1024转换为Byte
            bufferedReader.close();

        } catch (IOException e) {
        }
        return Formatter.formatFileSize(getBaseContext(), initial_memory);// Byte转换为KB或者MB，内存大小规格化
    }

    private void initTitle() {
        tvTitleName.setText("存储空间");
    }

    @OnClick({R.id.img_left, R.id.tv_titleName})
    public void onViewClicked() {
        finish();
    }
}
