/*
 * Holds a private copy of the items and a second list, shown, which is what the adapter reports.
 * The filter builds a new match list on a worker thread, and publishResults swaps it into shown on
 * the UI thread. Rows display String.valueOf(item), and matching uses that same text.
 */
package cn.selvorix.project.view.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggestions of an AutoCompleteTextView: the items whose text contains what is typed (in any
 * case), at most maxMatch of them (-1: all), each shown in a row of the given layout (a TextView).
 * It keeps a copy of the items, so the caller may empty or refill its list afterwards.
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {

    private Context mContext;
    private int resource;
    private List<T> objects;
    private List<T> shown;
    private int maxMatch;

    public SearchAdapter(Context mContext, int resource, List<T> objects, int maxMatch) {
        this.mContext = mContext;
        this.resource = resource;
        this.objects = new ArrayList<>(objects);
        // Until the first filter runs, shown is the full copy, so every item is listed.
        this.shown = this.objects;
        this.maxMatch = maxMatch;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public T getItem(int i) {
        return shown.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row layout's root must be a TextView, because the row is cast to one below.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(resource, viewGroup, false);
        }
        ((TextView) view).setText(String.valueOf(getItem(i)));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence typed) {
                // Both sides are upper-cased with Locale.ROOT, so matching ignores case the same
                // way under any device locale. Null typed text becomes "", which every item
                // contains.
                String part = typed == null ? "" : typed.toString().toUpperCase(Locale.ROOT);
                List<T> matches = new ArrayList<>();
                for (T item : objects) {
                    // Items keep their original order, and the cap only stops further additions.
                    // With maxMatch 2 and items "ab", "AB1", "xab", typing "Ab" matches all three
                    // but keeps "ab" and "AB1". With maxMatch 0 nothing is shown.
                    if ((maxMatch < 0 || matches.size() < maxMatch) && String.valueOf(item).toUpperCase(Locale.ROOT).contains(part)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence typed, FilterResults results) {
                // Replaces the list rather than editing it, so a getItem running on the UI thread
                // never sees a half-built list.
                shown = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
