/*
 * Shows withdrawal entries in a RecyclerView, one row per entry with a status label, a formatted
 * time and the withdrawn amount. ButterKnife fills the holder's fields when the holder is built,
 * through the generated binding class, so all three views are set before any bind.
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

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.entity.FemaleWithdrawalListEntity;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {

	private Context context;
	private List<FemaleWithdrawalListEntity.WithdrawalListBean> beanList;
	/**
	 * Created once in the constructor and reused for every new row.
	 */
	private LayoutInflater layoutInflater;

	public WithdrawAdapter(Context context, List<FemaleWithdrawalListEntity.WithdrawalListBean> beanList) {
		this.context = context;
		this.beanList = beanList;
		layoutInflater = LayoutInflater.from(context);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(layoutInflater.inflate(R.layout.item_show_female_income, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		FemaleWithdrawalListEntity.WithdrawalListBean withdrawalListBean = beanList.get(position);

		// Type 0, 1 and 2 map to the pending, succeeded and failed labels. Any other value leaves
		// state empty, and the row then reads "提现[]".
		int type = withdrawalListBean.getType();
		String state = "";
		if (type == 0) {
			state = "待打款";
		} else if (type == 1) {
			state = "打款成功";
		} else if (type == 2) {
			state = "打款失败";
		}
		holder.tvIncomeType.setText("提现[" + state + "]");
		String timeFormat = TimeUtil.timeFormat(withdrawalListBean.getTime());
		// Prefixing with "" makes the argument a String, so setText treats it as text whatever
		// type the getter returns.
		holder.tvIncomeTypeTime.setText("" + timeFormat);
		holder.tvDetailNumber.setText("" + withdrawalListBean.getWithdrawalNumber());
	}

	@Override
	public int getItemCount() {
		return beanList == null ? 0 : beanList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_income_type)
		TextView tvIncomeType;
		@BindView(R.id.tv_income_type_time)
		TextView tvIncomeTypeTime;
		@BindView(R.id.tv_detail_number)
		TextView tvDetailNumber;

		ViewHolder(View itemView) {
			super(itemView);
			// Fills the @BindView fields from itemView; without this call they stay null and
			// onBindViewHolder fails on them.
			ButterKnife.bind(this, itemView);
		}
	}
}
