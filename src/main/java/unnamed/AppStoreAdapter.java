/*
 * Backs a list view with one row per app entry, built from three parallel lists of ids, names and
 * image addresses that share a position index. getCount follows the ids list, while getView reads
 * names and image addresses at the same position, so those two lists must be at least as long as
 * ids. Each row is inflated once and then recycled, with a ViewHolder in the view's tag caching
 * its name and icon views. Glide loads the icon into the cached view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import telrevik.fingerlock.R;

public class AppStoreAdapter extends BaseAdapter {
    ArrayList<String> ids = new ArrayList<String>();
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> imageUrls = new ArrayList<String>();
    int screenWidth;
    SparseBooleanArray checkedStates;
    private Activity activity;
    private static LayoutInflater inflater = null;

    /**
     * Stores the caller's list references as given, so later changes to those lists change what
     * the adapter shows.
     */
    public AppStoreAdapter(Activity a, ArrayList<String> ids,
                           ArrayList<String> imageUrls, ArrayList<String> names) {
        activity = a;
        this.ids = ids;
        this.names = names;
        this.imageUrls = imageUrls;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        checkedStates = new SparseBooleanArray(this.ids.size());
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the row's data; callers that want a name or
        // image must index the lists.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // With no recycled row, a new one is inflated and its child views are looked up once and
        // cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.list_appstore, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.imglogo);
            holder.name = (TextView) convertView.findViewById(R.id.txtname);
            convertView.setTag(holder);
        } else {
            // A recycled row must carry the holder set in the branch above; a view with any other
            // tag would fail this cast.
            holder = (ViewHolder) convertView.getTag();
        }


        holder.name.setText(names.get(position));
        // Loading into the cached ImageView replaces whatever a recycled row showed before. The
        // launcher icon stands in while loading, centerCrop fills the view, and crossFade animates
        // the swap.
        Glide.with(activity).load(imageUrls.get(position))
                .centerCrop().placeholder(R.mipmap.ic_launcher).crossFade().into(holder.icon);

        System.gc();
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        ImageView icon;
    }

}
