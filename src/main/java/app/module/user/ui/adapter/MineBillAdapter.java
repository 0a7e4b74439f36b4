/*
 * Backs a RecyclerView of bill rows with its own list of MineBillInfo. The presenter's pages are
 * added through addData, and clearData starts a new list. Each row shows the description, the
 * price with a currency sign, the creation time, and a paid or unpaid label.
 */
package app.module.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.ArrayList;
import java.util.List;

import app.module.user.R;

/** Rows of the order list: what was bought, its price, when, and whether it is paid. */
public class MineBillAdapter extends RecyclerView.Adapter<MineBillAdapter.Holder> {

    private final List<MineBillInfo> bills = new ArrayList<>();

    /**
     * This method and addData change only the backing list, so the caller must notify the adapter
     * before the RecyclerView shows the change.
     */
    public void clearData() {
        bills.clear();
    }

    /**
     * Appends after the current rows, so page 2 follows page 1 unless clearData ran in between.
     */
    public void addData(List<MineBillInfo> list) {
        bills.addAll(list);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MineBillInfo bill = bills.get(position);
        holder.desc.setText(bill.getDesc());
        // The price is joined to the sign as text, so a price of 9.9 shows as ¥9.9.
        holder.price.setText("¥" + bill.getPrice());
        holder.time.setText(bill.getCreateTime());
        // One of two fixed labels is chosen by isPaid().
        holder.state.setText(bill.isPaid() ? "已支付" : "未支付");
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView desc;
        final TextView price;
        final TextView time;
        final TextView state;

        Holder(View v) {
            super(v);
            desc = v.findViewById(R.id.tv_bill_desc);
            price = v.findViewById(R.id.tv_bill_price);
            time = v.findViewById(R.id.tv_bill_time);
            state = v.findViewById(R.id.tv_bill_state);
        }
    }
}
