/*
 * Feeds a ListView from a caller-supplied list of preformatted date and day-name pairs, inflating
 * or reusing one row per entry and writing both strings into it.
 */
package com.weltabex.agecalculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.agecalculator.R;

import java.util.List;

/**
 * Rows of the next birthdays list: each shows a date and its day name.
 */
public class NextBirthdayAdapter extends BaseAdapter {

    /**
     * One upcoming birthday, already formatted for display.
     */
    public static class DateEntry {
        final String date;
        final String dayName;

        public DateEntry(String date, String dayName) {
            this.date = date;
            this.dayName = dayName;
        }
    }

    private final Context context;
    /**
     * Public and held by reference, not copied, so the caller's list is what getCount and getView
     * read on every call.
     */
    public final List<DateEntry> entries;

    public NextBirthdayAdapter(Context context, List<DateEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays tied to an entry only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds both text views, so a row is inflated only when the list
        // passes none; false leaves attaching the row to the list.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_next_birthday, parent, false);
        DateEntry entry = entries.get(position);
        ((TextView) row.findViewById(R.id.txt_bday_date)).setText(entry.date);
        ((TextView) row.findViewById(R.id.txt_bday_day)).setText(entry.dayName);
        return row;
    }
}
