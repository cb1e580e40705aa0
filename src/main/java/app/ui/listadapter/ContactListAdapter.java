package app.ui.listadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fakecall.ads.ContactRecord;

import com.evvirel.lovers.videocall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Adapter over its own copy of the contact list; each row shows the picture, name and number of
 * one ContactRecord.
 */
public class ContactListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ContactRecord> items = new ArrayList<>();
    public String[] colors;

    public ContactListAdapter(Context context, ArrayList<ContactRecord> pojoOfJsonArray) {
        this.context = context;
        // we get our full contact list from main activity, and store it in our data model.
        this.items.clear();
        // Only the entries are copied into this adapter's list, so later adds or removes on the
        // caller's list do not change the rows.
        this.items.addAll(pojoOfJsonArray);
        // for setting different color background list_first contacts
        colors = context.getResources().getStringArray(R.array.colors);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a record if the list is reordered.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem, null);
            // we allocate and store all needed variables in a ViewHolder
            viewHolder = new ViewHolder();
            viewHolder.colorCard = (CardView) convertView
                    .findViewById(R.id.setcolor);

            viewHolder.name = (TextView) convertView
                    .findViewById(R.id.name);
            viewHolder.number = (TextView) convertView
                    .findViewById(R.id.number);
            viewHolder.picture = (CircleImageView) convertView
                    .findViewById(R.id.pic);
            convertView.setTag(viewHolder);
        } else {
            // Get viewholder we already created,
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, so a recycled row takes the color of its new position. The colors
        // repeat once every entry of the array is used.
        viewHolder.colorCard.setCardBackgroundColor(Color
                .parseColor(colors[position % colors.length]));

        if (position <= 2) {
            // Uri.parse throws on a null string, so every record needs a non-null image.
            viewHolder.picture.setImageURI(Uri.parse(items.get(position).imagePath));
            viewHolder.name.setText(items.get(position).name);
            viewHolder.number.setText(items.get(position).number);
        } else {
            viewHolder.picture.setImageURI(Uri.parse(items.get(position).imagePath));
            viewHolder.name.setText(items.get(position).name);
            viewHolder.number.setText(items.get(position).number);
        }
        return convertView;
    }

    public class ViewHolder {
        public CardView colorCard;
        public CircleImageView picture;
        public TextView name;
        public TextView number;
    }

}
