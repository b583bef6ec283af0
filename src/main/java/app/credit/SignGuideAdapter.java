/*
 * List adapter that shows sign-in reward rules as a vertical timeline. Each row shows a credit
 * amount built from the rule's format template and a day-range label. The connector line above the
 * first row and below the last row is hidden. A null or empty rule list gives zero rows. Each row
 * view is inflated once and then reused through a ViewHolder stored as its tag.
 */
package app.credit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.GetDailySignInfoData;
import com.platform.usercenter.tools.datastructure.Lists;

import java.util.List;

public class SignGuideAdapter extends BaseAdapter {


    public List<GetDailySignInfoData.RuleEntity> rules;

    public SignGuideAdapter(List<GetDailySignInfoData.RuleEntity> rules) {
        this.rules = rules;
    }

    @Override
    public int getCount() {
        // Null and empty lists both count as zero rows, so rules may be null.
        return Lists.isNullOrEmpty(rules) ? 0 : rules.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list returns null, but a position past the end still throws from List.get.
        return Lists.isNullOrEmpty(rules) ? null : rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the rules list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View rootView = null;
        // A new row is inflated without attaching to the parent and gets its holder as the tag. A
        // recycled row reads that holder back instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.credits_widget_credits_sign_guide_item, parent, false);
            holder.dateView = rootView.findViewById(R.id.credits_sign_guide_date);
            holder.creditAmountView = rootView.findViewById(R.id.credit_amount);
            holder.lineStartView = rootView.findViewById(R.id.credit_line_start);
            rootView.findViewById(R.id.credit_line_middle);
            holder.lineEndView = rootView.findViewById(R.id.credit_line_end);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }
        GetDailySignInfoData.RuleEntity dataList = Lists.isNullOrEmpty(rules) ? null : rules.get(position);
        int count = getCount();
        if (holder != null && dataList != null) {
            // With no template the amount is hidden but keeps its space (INVISIBLE); with no day
            // range the date is removed from the layout (GONE).
            if (TextUtils.isEmpty(dataList.unitDescTemplate)) {
                holder.creditAmountView.setVisibility(View.INVISIBLE);
            } else {
                holder.creditAmountView.setVisibility(View.VISIBLE);
                // Example: template "+%s" with creditsDesc "5" shows "+5". A specifier that
                // creditsDesc cannot fill, such as a second %s, makes String.format throw.
                holder.creditAmountView.setText(String.format(dataList.unitDescTemplate, dataList.creditsDesc));
            }
            if (TextUtils.isEmpty(dataList.daysRangeDesc)) {
                holder.dateView.setVisibility(View.GONE);
            } else {
                holder.dateView.setVisibility(View.VISIBLE);
                holder.dateView.setText(dataList.daysRangeDesc);
            }
            // Example with three rules: row 0 hides the start line, row 2 hides the end line, and
            // row 1 shows both. A single rule hides both lines.
            if (position == 0) {
                holder.lineStartView.setVisibility(View.INVISIBLE);
            } else {
                holder.lineStartView.setVisibility(View.VISIBLE);
            }
            if (position == (count - 1)) {
                holder.lineEndView.setVisibility(View.INVISIBLE);
            } else {
                holder.lineEndView.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }

    public static class ViewHolder {
        public TextView dateView;
        public TextView creditAmountView;
        public View lineStartView;
        public View lineEndView;
    }
}
