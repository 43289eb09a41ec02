/*
 * Abstract RecyclerView holder; subclasses fill their item view for the given adapter position.
 */
package app.permission;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(int position);

}
