package melvenia.twoplayerquiz;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each string in the item layout in the given font, and reports taps on a row's remove view
 * to the Listner with that row's position.
 */
public class ListAdapter extends ArrayAdapter<String> {
    Typeface font;
    Listner lis;

    public ListAdapter(Context context, ArrayList<String> Strings, Listner lis, Typeface font) {
        super(context, 0, Strings);
        this.font = font;
        this.lis = lis;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        String cell = getItem(position);
        if (convertView == null) {
            // A recycled view is used as it is; only a null convertView causes a new inflation.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item, parent, false);
        }
        TextView itemCaption = convertView.findViewById(R.id.ItemCaption);
        itemCaption.setTypeface(this.font);
        // The listener is set again on every call, so a recycled row reports its current position,
        // not the one it had before.
        convertView.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ListAdapter.this.lis.click(position);
            }
        });
        itemCaption.setText(cell);
        return convertView;
    }
}
