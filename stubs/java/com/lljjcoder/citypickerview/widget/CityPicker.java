// Stand-in for citypickerview (not served): a dialog with province, city and district wheels over a few places; reports the choice and its postcode.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    /** province: city=district postcode, ...; city=... | next province */
    private static final String PLACES = "北京市:北京市=东城区 100010,西城区 100032,朝阳区 100020,海淀区 100080"
            + "|上海市:上海市=黄浦区 200001,徐汇区 200030,浦东新区 200120"
            + "|广东省:广州市=越秀区 510030,天河区 510630,海珠区 510220;深圳市=福田区 518048,南山区 518051,罗湖区 518001"
            + "|四川省:成都市=锦江区 610021,青羊区 610031,金牛区 610036,武侯区 610041,成华区 610051;绵阳市=涪城区 621000,游仙区 621022"
            + "|浙江省:杭州市=上城区 310002,西湖区 310013;宁波市=海曙区 315000,鄞州区 315100";

    private final Builder b;
    private final String[][][] places;
    private final String[] provinces;
    private NumberPicker provincePicker, cityPicker, districtPicker;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        b = builder;
        String[] ps = PLACES.split("\\|");
        provinces = new String[ps.length];
        places = new String[ps.length][][];
        for (int i = 0; i < ps.length; i++) {
            String[] parts = ps[i].split(":");
            provinces[i] = parts[0];
            String[] cities = parts[1].split(";");
            places[i] = new String[cities.length][];
            for (int j = 0; j < cities.length; j++) {
                String[] cityAndDistricts = cities[j].split("=");
                List<String> row = new ArrayList<>();
                row.add(cityAndDistricts[0]);
                for (String d : cityAndDistricts[1].split(",")) row.add(d);
                places[i][j] = row.toArray(new String[0]);
            }
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context ctx = b.context;
        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        TextView cancel = barText(ctx, "取消", b.cancelTextColor);
        TextView title = barText(ctx, b.title, "#000000");
        TextView confirm = barText(ctx, "确定", b.confirmTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(ctx);
        int pad = (int) (b.itemPadding * ctx.getResources().getDisplayMetrics().density);
        wheels.setPadding(pad, pad, pad, pad);
        provincePicker = wheel(ctx, wheels);
        cityPicker = wheel(ctx, wheels);
        districtPicker = wheel(ctx, wheels);
        districtPicker.setVisibility(b.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        root.addView(wheels);

        // Only the few places in PLACES exist in this stub, not the whole country that the library
        // covers, so a preset province that isn't listed falls back to index 0 (the first entry)
        // through Math.max(0, -1).
        setValues(provincePicker, provinces, Math.max(0, indexOf(provinces, b.province)), b.provinceCyclic);
        fillCities(b.city, b.district);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener == null) return;
                String[] city = places[provincePicker.getValue()][cityPicker.getValue()];
                String[] district = city[1 + districtPicker.getValue()].split(" ");
                listener.onSelected(provinces[provincePicker.getValue()], city[0],
                        b.onlyShowProvinceAndCity ? "" : district[0], district[1]);
            }
        });
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(Context ctx, String text, String color) {
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel(Context ctx, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(ctx);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker gained setTextColor and setTextSize only in API 29, so on older Android
        // this stub ignores the builder's textColor and textSize, while the library's own wheels
        // apply them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(b.textColor);
            picker.setTextSize(b.textSize * ctx.getResources().getDisplayMetrics().scaledDensity);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillCities(String city, String district) {
        String[][] cities = places[provincePicker.getValue()];
        String[] names = new String[cities.length];
        for (int i = 0; i < cities.length; i++) names[i] = cities[i][0];
        setValues(cityPicker, names, Math.max(0, indexOf(names, city)), b.cityCyclic);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        String[] city = places[provincePicker.getValue()][cityPicker.getValue()];
        String[] names = new String[city.length - 1];
        for (int i = 1; i < city.length; i++) names[i - 1] = city[i].split(" ")[0];
        setValues(districtPicker, names, Math.max(0, indexOf(names, district)), b.districtCyclic);
    }

    private static void setValues(NumberPicker picker, String[] values, int selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(selected);
        picker.setWrapSelectorWheel(cyclic);
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) return i;
        }
        return -1;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** NumberPicker always shows three rows, so the count is not used. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
