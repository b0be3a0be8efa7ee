/*
 * Backs a RecyclerView with a public list of date and flag pairs; each bound row shows the date as
 * day-month-year and labels the flag as one-time or annual.
 */
package com.weltabex.agecalculator.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.agecalculator.R;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the holidays added on the working days screen: each row shows the date and whether it is
 * a one-time (true) or an annual (false) holiday.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayHolder> {

    /**
     * Looks up the two text views once per row, so binding only has to set their text.
     */
    static class HolidayHolder extends RecyclerView.ViewHolder {
        final TextView dateView;
        final TextView typeView;

        HolidayHolder(View row) {
            super(row);
            dateView = row.findViewById(R.id.txt_holiday_date);
            typeView = row.findViewById(R.id.txt_holiday_type);
        }
    }

    private final Context context;
    /**
     * Starts empty and is public, so the owner fills or replaces it; every count and bind reads it
     * as it is at that moment.
     */
    public List<Pair<LocalDate, Boolean>> holidays = new ArrayList<>();

    public HolidayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HolidayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolidayHolder(LayoutInflater.from(context).inflate(R.layout.item_holiday, parent, false));
    }

    @Override
    public void onBindViewHolder(HolidayHolder holder, int position) {
        Pair<LocalDate, Boolean> holiday = holidays.get(position);
        // The pattern gives zero-padded fields, e.g. 5 March 2024 shows as 05-03-2024.
        holder.dateView.setText(holiday.first.toString("dd-MM-yyyy"));
        holder.typeView.setText(holiday.second ? "One-time" : "Annual");
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }
}
