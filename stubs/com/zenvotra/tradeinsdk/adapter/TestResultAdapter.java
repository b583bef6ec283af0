// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenvotra.tradeinsdk.model.TestStep;

import java.util.List;
import java.util.Map;

/** The finished test as groups (failed, passed) of steps; tapping a failed step asks to run it again. */
public class TestResultAdapter extends BaseExpandableListAdapter {

    public interface RetryTestListener {
        void onUlangTestClicked(String testKey);
    }

    private final Context context;
    private final List<String> headers;
    private final Map<String, List<TestStep>> items;
    private final RetryTestListener listener;

    public TestResultAdapter(Context context, List<String> headers, Map<String, List<TestStep>> items, RetryTestListener listener) {
        this.context = context;
        this.headers = headers;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int group) {
        List<TestStep> steps = items.get(headers.get(group));
        return steps == null ? 0 : steps.size();
    }

    @Override
    public Object getGroup(int group) {
        return headers.get(group);
    }

    @Override
    public TestStep getChild(int group, int child) {
        return items.get(headers.get(group)).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setText(headers.get(group) + " (" + getChildrenCount(group) + ")");
        return text;
    }

    @Override
    public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        TestStep step = getChild(group, child);
        boolean failed = "fail".equals(step.status);
        text.setText(failed ? step.title + "  Ulangi" : step.title);
        text.setOnClickListener(failed ? v -> listener.onUlangTestClicked(step.key) : null);
        return text;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }
}
