/*
 * Abstract data-binding base for the house list screen: the constructor passes the binding
 * component, root view and local field count straight to ViewDataBinding and then keeps the two
 * tabs, their labels, the menu button, the list and the search box in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.house.HouseListViewModel;

/**
 * Base for the house list screen. Holds the views that HouseListActivity reads, and subclasses
 * store the model in mViewModel.
 */
public abstract class ActivityHouseListBinding extends ViewDataBinding {

    public final TextView menuButton;
    public final LinearLayout firstTab;
    public final TextView firstTabText;
    public final LinearLayout secondTab;
    public final TextView secondTabText;
    public final RecyclerView houseRecyclerView;
    public final EditText searchEditText;

    /**
     * Starts null and is never read or written by this base class itself.
     */
    public HouseListViewModel mViewModel;

    public ActivityHouseListBinding(Object component, View root, int localFieldCount,
            TextView menuButton, LinearLayout firstTab, TextView firstTabText,
            LinearLayout secondTab, TextView secondTabText, RecyclerView houseRecyclerView,
            EditText searchEditText) {
        // Java requires the super call first, so the view fields are set only after
        // ViewDataBinding is built.
        super(component, root, localFieldCount);
        this.menuButton = menuButton;
        this.firstTab = firstTab;
        this.firstTabText = firstTabText;
        this.secondTab = secondTab;
        this.secondTabText = secondTabText;
        this.houseRecyclerView = houseRecyclerView;
        this.searchEditText = searchEditText;
    }

}
