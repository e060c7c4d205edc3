/*
 * Binds a list of CitiesBean to a RecyclerView using a row layout the caller supplies. A letter
 * header appears only on the first row of each run of equal first letters. onCreateViewHolder
 * looks up the two text views once, and onBindViewHolder reads the list by position.
 */
package zhongxue.com.bean.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.CitiesBean;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ContactsViewHolder> {
    private List<CitiesBean> contacts;
    private int layoutId;

    public CityAdapter(List<CitiesBean> contacts, int layoutId) {
        this.contacts = contacts;
        this.layoutId = layoutId;
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        CitiesBean contact = contacts.get(position);

        // The header shows when the position is 0 or the previous row's letter differs, so letters
        // A, A, B put headers on rows 0 and 2. Rows that share a letter must be adjacent, or the
        // letter shows again.
        if (position != 0 && contacts.get(position - 1).firstLetter.equals(contact.firstLetter)){
            // Hiding is as needed as showing, because a recycled holder keeps the visibility of
            // the row it bound before.
            holder.tvIndex.setVisibility(View.GONE);
        }else{
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.firstLetter);
        }
            holder.tvName.setText(contact.name);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class ContactsViewHolder extends RecyclerView.ViewHolder{
        public TextView tvIndex;
        public TextView tvName;
        public ContactsViewHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
