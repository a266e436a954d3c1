/*
 * Shows a list of diamond transactions in a RecyclerView, one row per
 * DiamonPayOrIncomeEntity.ListBean, as either income or spending depending on the type given when
 * the adapter is built. Rows use item_show_diamon_pay_income, and the holder binds its three
 * TextViews through Butter Knife. For each row, onBindViewHolder formats the creation time, picks
 * a label from the entry's own type code, and writes the amount with a plus or minus sign. The
 * list passed in is stored as given rather than copied, so changes to it appear once the adapter
 * is notified.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.entity.DiamonPayOrIncomeEntity;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;

public class DiamondDetailsAdapter extends RecyclerView.Adapter <DiamondDetailsAdapter.ViewHolder>{

    /**
     * Selects the row mode: 1 shows income with from-names, and 0 shows spending with to-names.
     * For any other value each row gets only its time, and the label and amount views are left
     * untouched.
     */
    private int type;
    private Context context;
    private LayoutInflater inflater;
    private List<DiamonPayOrIncomeEntity.ListBean> dataList = new ArrayList<>();

    /**
     * The given list replaces the empty default list and may be null, which getItemCount reports
     * as zero rows.
     */
    public DiamondDetailsAdapter(Context context, List <DiamonPayOrIncomeEntity.ListBean> dataList,int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.inflater = LayoutInflater.from (context);
    }

    @NonNull
    @Override
    public DiamondDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View diamondDetailsView = inflater.inflate (R.layout.item_show_diamon_pay_income,parent,false);
        return new ViewHolder (diamondDetailsView);
    }

    @Override
    public void onBindViewHolder(@NonNull DiamondDetailsAdapter.ViewHolder holder, int position) {
        DiamonPayOrIncomeEntity.ListBean listBean = dataList.get (position);
        String timer = TimeUtil.timeFormat (listBean.getCreatetime ());
        // This is the entry's own code, separate from the adapter-wide type field, which is why
        // the field is read below as DiamondDetailsAdapter.this.type.
        int type = listBean.getType ();

        holder.tvIncomeTypeTime.setText (""+timer);

        if (DiamondDetailsAdapter.this.type == 1){              // 收入
            // Income shows the value of getConis with a leading plus, for example +50.
            holder.tvDetailNumber.setText ("+"+listBean.getConis ());     // 收入添加+

            // Codes that involve another user put getFromName in brackets, and codes with no other
            // party get a fixed label. Codes missing from this switch, such as 9 or 14, blank the
            // label.
            switch (type){
                case 0: holder.tvIncomeType.setText ("与["+listBean.getFromName ()+"]"+"私信聊天");break;       // 私信聊天  from name
                case 1: holder.tvIncomeType.setText ("与["+listBean.getFromName ()+"]"+"语音聊天");break;       // 与某人语音聊天费用  from name
                case 2: holder.tvIncomeType.setText ("与["+listBean.getFromName ()+"]"+"视频聊天");break;       // 与某人视频聊天费用  from name
                case 3: holder.tvIncomeType.setText ("["+listBean.getFromName ()+"]"+"赠送礼物");break;         // 钻石赠送礼物 from name
                case 4: holder.tvIncomeType.setText ("每日签到");break;                                          // 每日签到  from none
                case 5: holder.tvIncomeType.setText ("充值");break;                                              //充值   from none
                case 6: holder.tvIncomeType.setText ("提现");break;                                              //提现   from none
                case 7: holder.tvIncomeType.setText ("首充");break;                                              //首充   from none
                case 8: holder.tvIncomeType.setText ("赠送");break;                                              //赠送   from none
                case 10: holder.tvIncomeType.setText ("["+listBean.getFromName ()+"]"+"购买私密视频/相片");break;           //购买私密视频/相片 from name
                case 11: holder.tvIncomeType.setText ("["+listBean.getFromName ()+"]"+"查看微信号");break;       //查看微信号 from name
                case 12: holder.tvIncomeType.setText ("推广兑换");break;                                         //推广兑换  from none
                case 13: holder.tvIncomeType.setText ("邀请奖励");break;                                         //邀请奖励  from none
                case 15: holder.tvIncomeType.setText ("礼物兑换");break;                                         //礼物兑换  from none
                default: holder.tvIncomeType.setText ("");break;
            }
        }else if (DiamondDetailsAdapter.this.type == 0){        //支出

            // Spending labels use getToName instead and cover a different set of codes: 7, 8, 12,
            // 13 and 15 fall to the blank default here, while 14 has its own label.
            switch (type){
                case 0: holder.tvIncomeType.setText ("与["+listBean.getToName ()+"]"+"私信聊天");break;       // 私信聊天  to name
                case 1: holder.tvIncomeType.setText ("与["+listBean.getToName ()+"]"+"语音聊天");break;       // 与某人语音聊天费用  to name
                case 2: holder.tvIncomeType.setText ("与["+listBean.getToName ()+"]"+"视频聊天");break;       // 与某人视频聊天费用  to name
                case 3: holder.tvIncomeType.setText ("["+listBean.getToName ()+"]"+"赠送礼物");break;         // 钻石赠送礼物 to name
                case 4: holder.tvIncomeType.setText ("每日签到");break;                                          // 每日签到  to none
                case 5: holder.tvIncomeType.setText ("充值");break;                                              //充值   to none
                case 6: holder.tvIncomeType.setText ("提现");break;                                              //提现   to none
                case 10: holder.tvIncomeType.setText ("购买["+listBean.getToName ()+"]"+"的私密视频/相片");break;           //购买私密视频/相片 to name
                case 11: holder.tvIncomeType.setText ("查看["+listBean.getToName ()+"]"+"的微信号");break;        //查看微信号   to name
                case 14: holder.tvIncomeType.setText ("幸运大抽奖");break;
                default: holder.tvIncomeType.setText ("");break;

            }
            // The deduction comes from the drop between getFromstart and getFromend. For example,
            // a start of 100 and an end of 70 give 30. If getConis is also 30, the row shows -30
            // taken from getConis; otherwise it shows -30 taken from this difference.
            int income = listBean.getFromstart ()-listBean.getFromend ();
            if (income == listBean.getConis ()){
            holder.tvDetailNumber.setText ("-"+listBean.getConis ());                 // 扣除添加-
            }else {
                holder.tvDetailNumber.setText ("-"+income);                 // 扣除添加-
            }
        }
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0:dataList.size ();
    }

    class ViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.tv_income_type)
        TextView tvIncomeType;
        @BindView(R.id.tv_income_type_time)
        TextView tvIncomeTypeTime;
        @BindView(R.id.tv_detail_number)
        TextView tvDetailNumber;
        ViewHolder(View itemView) {
            super (itemView);
            // Binds the three TextViews by id once per inflated row, so onBindViewHolder can reuse
            // them when the row is recycled.
            ButterKnife.bind (this,itemView);
        }
    }
}
